package fr.ixsator.product.presentation.view.fragment.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.AccountRoutes;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.databinding.FragmentCarSharingAroundMeBinding;
import fr.ixsator.product.databinding.FragmentSubscriptionServiceBinding;
import fr.ixsator.product.presentation.view.fragment.HomeMapFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAroundMeFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.MyAccountPinCodeListFragment;
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletConsumptionFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletFragment;

/**
 * From the account menu: the personal info form edited and saved, the driver licence saved, then the mobility services with a service's description and terms, and back;
 * then the wallet's consumption page, a service's usages and the monthly budget. The car sharing screen's banner starts
 * a subscription to the service: its description and terms (which subscribe it), a private vehicle, then a PIN code.
 */
public class MobilityServicesTest extends StartServices {

    @Test
    public void personalInfoThenServicesWithTheirDescriptionAndTerms() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";item:menuRecyclerView=0;wait:1000");

        AccountEditFragment edit = SignIn.shown(app, AccountEditFragment.class);
        assertNotNull(edit);
        // The edit screen's toolbar names the form; the toolbar's action, which only the card form gives an action, is not shown.
        assertNotNull(StartApp.withText(edit.requireView(), "Informations personnelles"));
        assertEquals(View.GONE, app.find("toolbar_action_button").getVisibility());
        assertNotNull(StartApp.withText(edit.requireView(), "Ana"));
        assertNotNull(StartApp.withText(edit.requireView(), "Martin"));
        assertNotNull(StartApp.withText(edit.requireView(), edit.getString(fr.ixsator.product.R.string.account_my_mobility_info_title)));
        assertFalse(app.find("firstInput").isEnabled());

        // Edited: a postal code is five characters, with four the form cannot be saved; saved, the stand-in's record
        // holds what was typed and the form is read-only again.
        app.then("tap:buttonEditAccount;tap:secondRadioButton;type:personalInfoContainerLayoutSecondInput=Anaïs;type:firstInput=3 rue des Lilas;type:fourthInput=0600;type:accountMobilityInfoFormContentSecondInput=Nice;"
                + "type:accountMobilityInfoFormContentThirdInput=0612345678");
        assertFalse(app.find("acceptButtonEditAccount").isEnabled());
        app.then("type:fourthInput=06000;tap:acceptButtonEditAccount;wait:1000");
        JsonObject person = StandInServer.start().store().person(SignIn.EMAIL);
        assertEquals("3 rue des Lilas", person.get("address").getAsString());
        assertEquals("Nice", person.get("city").getAsString());
        assertEquals("Martin", person.get("lastName").getAsString());
        assertEquals(View.GONE, app.find("acceptButtonEditAccount").getVisibility());
        assertFalse(app.find("firstInput").isEnabled());
        // Back on the account menu, its header reads the name saved.
        app.then("back;wait:500");
        assertEquals("Anaïs Martin", ((android.widget.TextView) app.find("subtitleView")).getText().toString());
        // Opened again, the form shows the address, postal code and phone saved, the phone's country on France (+33),
        app.then("item:menuRecyclerView=0;wait:1500");
        assertEquals("3 rue des Lilas", ((android.widget.TextView) app.find("firstInput")).getText().toString());
        assertEquals("06000", ((android.widget.TextView) app.find("fourthInput")).getText().toString());
        com.hbb20.CountryCodePicker phone = (com.hbb20.CountryCodePicker) app.find("countryPicker");
        assertEquals("+33612345678", phone.getFullNumberWithPlus());
        assertEquals("FR", phone.getDefaultCountryNameCode());
        // and the title chosen (M.), which the app sends as its id
        assertTrue(((android.widget.RadioButton) app.find("secondRadioButton")).isChecked());

        // The driver licence: edited, its number is saved by the stand-in and the form is read-only again.
        app.then("back;wait:500;item:menuRecyclerView=2;wait:1500;tap:buttonEditAccount;type:numberEditText=120775300421;"
                + "tap:acceptButtonEditAccount;wait:2000");
        JsonObject licence = AccountRoutes.licenceOf(StandInServer.start(), SignIn.EMAIL);
        assertNotNull(licence);
        assertEquals("120775300421", licence.get("number").getAsString());
        assertEquals(View.GONE, app.find("acceptButtonEditAccount").getVisibility());
        // Opened again, the licence is read back with its emission date: its number shows.
        app.then("back;wait:500;item:menuRecyclerView=2;wait:1500");
        assertEquals("120775300421", ((android.widget.TextView) app.find("numberEditText")).getText().toString());

        app.then("back;wait:500;text:Mes services;wait:1000");

        assertNotNull(StartApp.withText(SignIn.shown(app, ServiceListFragment.class).requireView(), "Mes services"));
        assertEquals(6, ((RecyclerView) app.find("openServiceRecyclerView")).getAdapter().getItemCount());

        app.then("item:openServiceRecyclerView=0;wait:1000");

        ServiceDescriptionFragment description = SignIn.shown(app, ServiceDescriptionFragment.class);
        assertNotNull(description);
        assertNotNull(StartApp.withText(description.requireView(), "Vélo Azur, 300 vélos dans la ville"));

        app.then("tap:firstLabel;wait:500");

        ServiceCguAndCgvFragment terms = SignIn.shown(app, ServiceCguAndCgvFragment.class);
        assertNotNull(terms);
        assertNotNull(StartApp.withText(terms.requireView(), "Conditions générales de vente"));
        WebView web = StartApp.first(terms.requireView(), WebView.class);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("CGV de Vélo Azur"));

        // Back leaves the terms for the description, then the description for the list.
        app.then("back;wait:500");
        assertNotNull(SignIn.shown(app, ServiceDescriptionFragment.class));
        app.then("back;wait:500");
        assertNull(SignIn.shown(app, ServiceDescriptionFragment.class));
        assertNotNull(SignIn.shown(app, ServiceListFragment.class));
        // Each service has its partner: the taxi's description names it too.
        app.then("item:openServiceRecyclerView=4;wait:1000");
        assertNotNull(StartApp.withText(SignIn.shown(app, ServiceDescriptionFragment.class).requireView(), "Taxis Azur, taxis et vans à la demande"));
        app.then("back;wait:500");
        // The device's back then leaves the list for the account menu.
        app.then("back;wait:500");
        assertNull(SignIn.shown(app, ServiceListFragment.class));

        // The wallet's consumption page: what the account's usages cost (the stand-in's data), in all and by
        // service, against the monthly budget; a service opens its usages.
        app.then("tap:build_menu;wait:2000;text:Consommation;wait:1500");
        WalletConsumptionFragment consumption = page(app, WalletConsumptionFragment.class);
        assertFalse(consumption.binding.toolbarContent.getRoot().isShown());
        assertEquals(String.format("%.2f", 1.5 + 0.75 + 9.2), consumption.binding.amountInCurrency.amountView.getText().toString());
        assertEquals("40", consumption.binding.budgetSelectItem.valueView.getText().toString());
        View bikes = StartApp.withText(consumption.requireView(), "Vélos en libre-service");
        assertEquals("2,25", ((View) bikes.getParent()).findViewById(bikes.getResources().getIdentifier(
                "consumptionPerServiceItemPriceView", "id", bikes.getContext().getPackageName())).getContentDescription().toString().substring(0, 4));

        app.then("text:Vélos en libre-service;wait:1500");
        ConsumptionDetailsFragment details = SignIn.shown(app, ConsumptionDetailsFragment.class);
        assertNotNull(details);
        assertEquals(details.getString(fr.ixsator.product.R.string.account_consumption_total_amount, 2.25),
                details.binding.valueText.getText().toString());
        assertEquals(2, details.binding.recyclerView.getAdapter().getItemCount());
        assertNotNull(StartApp.withText(details.requireView(), "Station Port - Station Garibaldi"));
        assertNull(StartApp.withText(details.requireView(), "Auto Azur - Gare"));

        // The budget slid to 60 € (the seek bar's listener told of the drag) reaches the stand-in and is shown
        // again when the page comes back.
        app.then("back;wait:1000");
        consumption = page(app, WalletConsumptionFragment.class);
        SeekBar budget = consumption.binding.budgetSelectItem.budgetSeekBar;
        SeekBar.OnSeekBarChangeListener drag = ReflectionHelpers.getField(budget, "mOnSeekBarChangeListener");
        drag.onStartTrackingTouch(budget);
        budget.setProgress(60);
        drag.onStopTrackingTouch(budget);
        // Once the stand-in took it, the summary is asked again and the page leaves its loading state.
        app.then("wait:1000");
        assertFalse(consumption.binding.progressBar.isShown());
        app.then("tap:navigation_account;wait:1000;tap:build_menu;wait:2000;text:Consommation;wait:1500");
        assertEquals("60", page(app, WalletConsumptionFragment.class).binding.budgetSelectItem.valueView.getText().toString());

        assertTrue(app.uncaught.isEmpty());
    }

    /**
     * Signed in, the car sharing screen's banner asks to subscribe: the stand-in answers that the service is not
     * subscribed and that no private vehicle and no PIN code are held for it, so the subscription shows the service's
     * description and terms (accepted, the service is subscribed), the private vehicle form, then the PIN code form;
     * what is typed is kept by the stand-in. Then the banner opens the service.
     */
    @Test
    public void carSharingBannerSubscriptionShowsTheTermsThenAPinCodeKeptByTheStandIn() throws Exception {
        StartApp app = new StartApp();
        // Straight after the sign-in, which keeps the account's services, the services not subscribed too.
        app.run(StartApp.TO_MAIN + ";position:43.7005,7.2660;wait:1000;" + SignIn.STEPS + ";tap:navigation_home;wait:1500");
        SignIn.shown(app, HomeMapFragment.class).onShortCutClick(ShortCutFragmentType.CAR_SHARING);
        app.then("wait:3000");
        CarSharingAroundMeFragment around = SignIn.shown(app, CarSharingAroundMeFragment.class);
        FragmentCarSharingAroundMeBinding aroundBinding = ReflectionHelpers.getField(around, "binding");
        aroundBinding.serviceBannerComponent.performClick();
        app.then("wait:3000");

        SubscriptionServiceFragment subscription = find(around, SubscriptionServiceFragment.class);
        assertNotNull(subscription);
        FragmentSubscriptionServiceBinding steps = ReflectionHelpers.getField(subscription, "binding");
        ServiceDescriptionFragment description = find(subscription, ServiceDescriptionFragment.class);
        assertNotNull(description);
        assertNotNull(StartApp.withText(description.requireView(), "Auto Azur, 40 voitures en partage"));
        // Three steps: the description, the private vehicle, then the PIN code form, which ends the subscription.
        assertEquals(subscription.getString(fr.ixsator.product.R.string.subscription_my_service),
                steps.toolbarContent.titleText.getText().toString());
        assertEquals(subscription.getString(fr.ixsator.product.R.string.action_continue), steps.subscribeButton.getText().toString());
        steps.subscribeButton.performClick();
        app.then("wait:1500");
        // Accepted, the description's step subscribed the service.
        assertTrue(AccountRoutes.subscribed(StandInServer.start(), SignIn.EMAIL, "2a7e9c10-5d3b-4e8f-8c21-6f4a3b2d1e52"));

        PrivateVehicleFormFragment vehicle = find(subscription, PrivateVehicleFormFragment.class);
        assertNotNull(vehicle);
        assertEquals(subscription.getString(fr.ixsator.product.R.string.account_private_vehicles_add_title),
                steps.toolbarContent.titleText.getText().toString());
        assertEquals(subscription.getString(fr.ixsator.product.R.string.action_continue), steps.subscribeButton.getText().toString());
        ((EditText) vehicle.requireView().findViewById(vehicle.getResources().getIdentifier(
                "secondaryEditText", "id", vehicle.requireContext().getPackageName()))).setText("AB-123-CD");
        ((EditText) vehicle.requireView().findViewById(vehicle.getResources().getIdentifier(
                "primaryEditText", "id", vehicle.requireContext().getPackageName()))).setText("Renault");
        app.then("wait:300");
        steps.subscribeButton.performClick();
        app.then("wait:1500");
        JsonObject car = AccountRoutes.vehicleOf(StandInServer.start(), SignIn.EMAIL);
        assertNotNull(car);
        assertEquals("AB-123-CD", car.get("licensePlate").getAsString());
        assertEquals("Renault", car.get("brand").getAsString());

        PinCodeFormFragment pin = find(subscription, PinCodeFormFragment.class);
        assertNotNull(pin);
        assertEquals(subscription.getString(fr.ixsator.product.R.string.account_subscription_service_finish),
                steps.subscribeButton.getText().toString());
        EditText code = pin.requireView().findViewById(pin.getResources().getIdentifier(
                "pinCodeEditText", "id", pin.requireContext().getPackageName()));
        code.setText("4821");
        app.then("wait:300");
        steps.subscribeButton.performClick();
        app.then("wait:1500");
        assertEquals("4821", AccountRoutes.pinCodeOf(StandInServer.start(), SignIn.EMAIL, "2a7e9c10-5d3b-4e8f-8c21-6f4a3b2d1e52"));
        // Once the steps end, the subscription is checked again and the steps close; subscribed, the banner that
        // invites to subscribe goes.
        app.then("wait:6000");
        assertNull(find(around, SubscriptionServiceFragment.class));
        assertEquals(View.GONE, aroundBinding.serviceBannerComponent.getVisibility());

        // Back on the account tab, the account menu's unlock codes row lists the car sharing service, the one entry with a
        // PIN, and opens its PIN code read from the stand-in; the entry's button opens it to be changed.
        app.then("tap:navigation_account;wait:1000;item:menuRecyclerView=3;wait:2000");
        MyAccountPinCodeListFragment list = SignIn.shown(app, MyAccountPinCodeListFragment.class);
        assertNotNull(list);
        assertEquals("Codes de déverrouillage", list.binding.toolbarContent.titleText.getText().toString());
        assertEquals(View.VISIBLE, list.binding.carSharingItem.getRoot().getVisibility());
        assertEquals(list.getString(fr.ixsator.product.R.string.account_mobility_subscription_carsharing_description),
                list.binding.carSharingItem.titleText.getText().toString());
        assertEquals(View.GONE, list.binding.bikeItem.getRoot().getVisibility());
        assertEquals("4821", pinCodeShown(list));
        app.then("tap:fragment_my_account_pin_code_list_car_sharing_pin_code_button;wait:2000;tap:buttonEditAccount;wait:500");
        EditText edited = pinCodeField(SignIn.shown(app, AccountEditFragment.class));
        assertEquals("4821", edited.getText().toString());
        edited.setText("5930");
        app.then("wait:300;tap:acceptButtonEditAccount;wait:2000");
        assertEquals("5930", AccountRoutes.pinCodeOf(StandInServer.start(), SignIn.EMAIL, "2a7e9c10-5d3b-4e8f-8c21-6f4a3b2d1e52"));
        // the system back, as the arrow, leaves the PIN code for the list, which shows the PIN code saved, then the list
        app.then("back;wait:1000");
        assertEquals("5930", pinCodeShown(list));
        app.then("back;wait:1000");
        assertNull(SignIn.shown(app, MyAccountPinCodeListFragment.class));
        assertTrue(app.uncaught.isEmpty());
    }

    /** The PIN code that the list's PIN code form shows, read-only. */
    private static String pinCodeShown(MyAccountPinCodeListFragment list) {
        EditText code = pinCodeField(list);
        assertFalse(code.isEnabled());
        return code.getText().toString();
    }

    /** The PIN code field of the PIN code form under that fragment. */
    private static EditText pinCodeField(Fragment parent) {
        PinCodeFormFragment pin = find(parent, PinCodeFormFragment.class);
        assertNotNull(pin);
        return pin.requireView().findViewById(pin.getResources().getIdentifier(
                "pinCodeEditText", "id", pin.requireContext().getPackageName()));
    }

    /** The first child fragment of that class under the fragment, at any depth, or null. */
    private static <T extends Fragment> T find(Fragment f, Class<T> type) {
        for (Fragment g : f.getChildFragmentManager().getFragments()) {
            if (type.isInstance(g)) {
                return type.cast(g);
            }
            T t = find(g, type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The wallet's page of that class. */
    private static <T extends Fragment> T page(StartApp app, Class<T> type) {
        for (Fragment f : SignIn.shown(app, WalletFragment.class).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the wallet");
    }
}
