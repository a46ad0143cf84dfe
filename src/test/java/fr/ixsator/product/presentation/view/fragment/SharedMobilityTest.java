package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import fr.ixsator.product.host.ShadowFusedLocationApi;
import fr.ixsator.product.host.ShadowGoogleApiAvailability;
import fr.ixsator.product.host.ShadowGoogleApiClientBuilder;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.model.carSharing.CarSharingValidBookingModel;
import fr.ixsator.product.presentation.model.type.CarSharingBookingStatusUi;
import fr.ixsator.product.presentation.view.adapter.pager.CarSharingBookingPagerType;
import fr.ixsator.product.presentation.view.fragment.bikestation.RentBikeFragment;
import fr.ixsator.product.presentation.view.fragment.bikestation.UnlockBikeFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAroundMeFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingDetailFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingsFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingsListFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingCategoryVehicleFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingEditBookingFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingSearchFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingValidBookingFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.BikeStationInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.CarSharingOfferInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.CarSharingStationInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType;

/**
 * Shared mobility from the home map once the device has a position: a bike station's marker opens its info window,
 * whose banner (signed in with the account that holds the bike service) opens the bike rental with the service's
 * offers and the unlocking with the account's identification; the home map's bike shortcut lists the bike stations around with their free bikes and places, the carpooling
 * options chosen are kept in the trip options, and the taxi options chosen are kept for the next trip;
 * the car sharing shortcut lists the stations around the map's centre, a station's row and its marker open its info
 * window (closed again), and its search action, with that station selected, the form on the station, whose category
 * information lists the vehicle categories by family, and the vehicles free at the station, of the category chosen; a
 * vehicle found is
 * booked at the price of its dates and distance, listed with the coming bookings, opened (its vehicle's marker opening
 * the vehicle's window), its assistance called,
 * changed (its end and distance, priced again) and cancelled; a taxi quote of the taxi planner is opened and booked
 * within its validity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowGoogleApiAvailability.class, ShadowGoogleApiClientBuilder.class,
        ShadowFusedLocationApi.class}, instrumentedPackages = {"fr.ixsator.product.presentation.ProductApplication",
        "com.google.android.gms.common.GoogleApiAvailability", "com.google.android.gms.common.api.GoogleApiClient",
        "com.google.android.gms.internal.location.zzau"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SharedMobilityTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aBikeStationMarkerOpensItsInfoWindowThenTaxiOptionsAreKept() throws Exception {
        StartApp app = new StartApp();
        // Signed in with the stand-in's account that holds the bike service (eva@example.org, ticketing-data.json); its
        // services' list, seen once, keeps the services the app offers.
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS.replace(SignIn.EMAIL, "eva@example.org").replace(SignIn.PASSWORD, "Passw0rd2")
                + ";text:Mes services;wait:1500;tap:navigation_home;wait:1000;position:43.7005,7.2660;wait:1000");
        GoogleMap map = HomeMapTest.map(app);
        // Station Vélo Gare, a bike station (category BIKESTATION) of the stand-in's places.
        assertTrue(map.performMarkerClick(StopInfoWindowTest.marker(map, 43.704, 7.2625)));
        app.then("wait:2000");
        HomeMapFragment home = SearchLineTest.shown(app, HomeMapFragment.class);
        BikeStationInfoWindowFragment window = StopInfoWindowTest.child(home, BikeStationInfoWindowFragment.class);
        assertEquals("Station Vélo Gare", ((TextView) SearchLineTest.view(window, "primaryText")).getText().toString());
        assertEquals("Centre", ((TextView) SearchLineTest.view(window, "secondaryText")).getText().toString());

        // Its banner checks the bike service's subscription: the account holds it, so the bike rental opens with the
        // service's offers as the stand-in lists them and offers the unlocking, which shows the account's
        // identification and pin code at the bike stations.
        ((View) SearchLineTest.view(window, "serviceBanner")).performClick();
        app.then("wait:2000");
        RentBikeFragment rent = SearchLineTest.shown(app, RentBikeFragment.class);
        assertEquals(List.of("Ticket 24 h", "5,00 €", "Abonnement annuel", "35,00 €"), SearchLineTest.rows(
                SearchLineTest.view(rent, "recyclerView"), fr.ixsator.product.R.id.bikeSubscriptionTitle,
                fr.ixsator.product.R.id.bikeSubscriptionPrice));
        View unlock = SearchLineTest.view(rent, "loadingButton");
        assertEquals(View.VISIBLE, unlock.getVisibility());
        // The offers stand below the toolbar, the unlock button below them.
        RecyclerView offered = SearchLineTest.view(rent, "recyclerView");
        SignIn.assertStacked(rent.requireView().findViewById(0x7f0a0ab2), offered.getChildAt(0), offered.getChildAt(1), unlock);
        unlock.performClick();
        app.then("wait:2000");
        UnlockBikeFragment unlocking = SearchLineTest.shown(app, UnlockBikeFragment.class);
        assertEquals(List.of("06 123 456", "4821"), List.of(
                ((TextView) SearchLineTest.view(unlocking, "titleText")).getText().toString(),
                ((TextView) SearchLineTest.view(unlocking, "subtitleText")).getText().toString()));
        // Each code under its label, the pin code's below the identification's.
        SignIn.assertStacked(SearchLineTest.view(unlocking, "labelText"), SearchLineTest.view(unlocking, "titleText"),
                SearchLineTest.view(unlocking, "hintText"), SearchLineTest.view(unlocking, "subtitleText"));
        // The payment component, which this screen never fills, is not shown ("€" and a blank button).
        assertFalse(((View) SearchLineTest.view(unlocking, "accountPaymentComponent")).isShown());
        // The system back leaves the unlocking for the rental, and the rental for the map, as their toolbars' back does.
        app.then("back;wait:1000");
        SearchLineTest.shown(app, RentBikeFragment.class);
        app.then("back;wait:1000");
        // The account's unlock codes read the bike PIN of the unlocking.
        app.then("tap:navigation_account;wait:1000;item:menuRecyclerView=3;wait:2000");
        fr.ixsator.product.presentation.view.fragment.account.PinCodeFormFragment pin = StopInfoWindowTest.child(SearchLineTest.shown(app,
                fr.ixsator.product.presentation.view.fragment.ticketing.MyAccountPinCodeListFragment.class),
                fr.ixsator.product.presentation.view.fragment.account.PinCodeFormFragment.class);
        assertEquals("4821", ((TextView) SearchLineTest.view(pin, "pinCodeEditText")).getText().toString());
        app.then("tap:navigation_home;wait:1500");
        home = SearchLineTest.shown(app, HomeMapFragment.class);

        // The home map's bike shortcut lists the bike stations around, each with its free bikes and free places.
        StopInfoWindowTest.withDescription(home.getView(), "Vélos autour de moi").performClick();
        app.then("wait:3000");
        AroundMeFragment bikes = SearchLineTest.shown(app, AroundMeFragment.class);
        List<String> listed = new ArrayList<>();
        StopInfoWindowTest.texts(((fr.ixsator.product.databinding.FragmentAroundMeBottomSheetBinding)
                SearchLineTest.view(bikes, "bottomSheet")).recyclerView, listed);
        // Station Vélo Gare: 7 bikes of its 12 docks; the addresses around are no bike stations.
        assertEquals(listed.toString(), 3, listed.size());
        assertEquals(List.of("Station Vélo Gare", "7 vélos · 5 places · Centre"), listed.subList(0, 2));
        assertTrue(listed.toString(), metres(listed.get(2)) < 1000);

        // The taxi options (in this run: a third app run in the class runs out of heap): an English-speaking driver
        // asked for and a note for the driver typed, then the options left, are kept for the next trip.
        // First the carpooling options (opened as the carpooling planner's options icon does): the English-speaking
        // driver (asked by default) declined and a note typed, left by the toolbar's back, are kept in the trip options
        // that the taxi options show.
        app.then("navigate:showCarpoolingPlanTripOption;wait:500");
        fr.ixsator.product.presentation.view.fragment.carpooling.CarpoolingPlanTripOptionFragment carpooling = SearchLineTest.shown(
                app, fr.ixsator.product.presentation.view.fragment.carpooling.CarpoolingPlanTripOptionFragment.class);
        android.widget.CompoundButton english = SearchLineTest.view(carpooling, "sharingSwitch");
        assertTrue(english.isChecked());
        // The switch, then the note's label and its field, one below another.
        SignIn.assertStacked(english, SearchLineTest.view(carpooling, "departureText"), SearchLineTest.view(carpooling, "noteEditText"));
        english.performClick();
        ((TextView) SearchLineTest.view(carpooling, "noteEditText")).setText("Siège enfant");
        carpooling.requireView().findViewById(0x7f0a0ab2).performClick();
        app.then("wait:500");
        app.then("navigate:showTaxiPlanTripOption;wait:500");
        TaxiPlanTripOptionFragment options = SearchLineTest.shown(app, TaxiPlanTripOptionFragment.class);
        assertFalse(((android.widget.CompoundButton) SearchLineTest.view(options, "optionSwitch")).isChecked());
        assertEquals("Siège enfant", ((TextView) SearchLineTest.view(options, "noteInput")).getText().toString());
        ((View) SearchLineTest.view(options, "optionSwitch")).performClick();
        ((TextView) SearchLineTest.view(options, "noteInput")).setText("Deux valises");
        app.then("tap:my_preferences_back_button;wait:500;navigate:showTaxiPlanTripOption;wait:500");
        TaxiPlanTripOptionFragment again = SearchLineTest.shown(app, TaxiPlanTripOptionFragment.class);
        assertTrue(again != options);
        assertTrue(((android.widget.CompoundButton) SearchLineTest.view(again, "optionSwitch")).isChecked());
        assertEquals("Deux valises", ((TextView) SearchLineTest.view(again, "noteInput")).getText().toString());
        assertEquals(List.of(), app.uncaught);
    }

    @Test
    public void carSharingAroundMeThenASearchedVehicleBookedChangedAndCancelled() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";position:43.7005,7.2660;wait:1000");
        HomeMapFragment home = SearchLineTest.shown(app, HomeMapFragment.class);
        // The car sharing shortcut of the home map.
        home.onShortCutClick(ShortCutFragmentType.CAR_SHARING);
        app.then("wait:3000");
        CarSharingAroundMeFragment around = SearchLineTest.shown(app, CarSharingAroundMeFragment.class);
        List<String> shown = new ArrayList<>();
        StopInfoWindowTest.texts(SearchLineTest.view(around, "nearestTripPointList"), shown);
        // The stations within the map's radius, nearest first, with their details and distance; the port's and the
        // other city's stations lie beyond it.
        assertEquals(List.of("Place du Marché", "3 places, rue du marché"), shown.subList(0, 2));
        assertEquals(List.of("Gare Centrale", "2 places, parvis nord"), shown.subList(3, 5));
        assertTrue(shown.toString(), metres(shown.get(2)) < metres(shown.get(5)) && metres(shown.get(5)) < 1000);
        assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.equals("Port") || t.equals("Gare d'Antibes")));

        // The row of Gare Centrale opens the station's info window: its name, city and details.
        RecyclerView nearest = SearchLineTest.view(around, "nearestTripPointList");
        for (int i = 0; i < nearest.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            StopInfoWindowTest.texts(nearest.getChildAt(i), row);
            if (row.contains("Gare Centrale")) {
                nearest.getChildAt(i).performClick();
            }
        }
        app.then("wait:1500");
        CarSharingStationInfoWindowFragment station = StopInfoWindowTest.child(around, CarSharingStationInfoWindowFragment.class);
        assertEquals(List.of("Gare Centrale", "Nice", "2 places, parvis nord"), List.of(
                ((TextView) SearchLineTest.view(station, "nameView")).getText().toString(),
                ((TextView) SearchLineTest.view(station, "addressView")).getText().toString(),
                ((TextView) SearchLineTest.view(station, "descriptionView")).getText().toString()));
        // Closed again.
        ((View) SearchLineTest.view(station, "closeIcon")).performClick();
        app.then("wait:500");
        assertTrue(around.getChildFragmentManager().getFragments().stream().noneMatch(f -> f == station));

        // Its marker on the map opens the same window.
        app.then("marker:43.7048,7.2622;wait:1500");
        CarSharingStationInfoWindowFragment tapped = StopInfoWindowTest.child(around, CarSharingStationInfoWindowFragment.class);
        assertEquals("Gare Centrale", ((TextView) SearchLineTest.view(tapped, "nameView")).getText().toString());
        ((View) SearchLineTest.view(tapped, "closeIcon")).performClick();
        app.then("wait:500");

        // Its search action, Gare Centrale still selected by its marker: the form opens on that station and its city
        // (the categories' first one, S, chosen), and the search lists the vehicles of category S parked there.
        app.then("text:Réserver un véhicule;wait:2000");
        CarSharingSearchFragment search = SearchLineTest.shown(app, CarSharingSearchFragment.class);
        fr.ixsator.product.databinding.CarSharingSearchFormExpandedLayoutBinding form = SearchLineTest.view(search,
                "layoutSearchFormExpanded");
        assertEquals(List.of("Nice", "Gare Centrale", "2 places, parvis nord"), List.of(
                form.cityPreSelectedBinding.secondTextView.getText().toString(),
                form.stationPreSelectedBinding.primaryText.getText().toString(),
                form.stationPreSelectedBinding.secondaryText.getText().toString()));
        // The form is drawn over the around-me screen, which no longer shows; its parts stand one below another, above
        // its search button.
        assertTrue(around.getView() == null || !around.getView().isShown());
        SignIn.assertStacked(form.cityPreSelectedBinding.getRoot(), form.stationPreSelectedBinding.getRoot(),
                form.vehicleCategoryBinding.getRoot(), form.startDateBinding.getRoot(), form.endDateBinding.getRoot(),
                SearchLineTest.view(search, "btnValidateForm"));
        // Its category information (the view that its view binding wires to it) opens the categories by family: four
        // classical ones, one utility, one specific; its close icon closes it.
        search.requireView().findViewById(0x7f0a0270).performClick();
        app.then("wait:1000");
        CarSharingCategoryVehicleFragment categories = (CarSharingCategoryVehicleFragment) search.getChildFragmentManager()
                .findFragmentByTag(CarSharingCategoryVehicleFragment.TAG);
        RecyclerView kinds = SearchLineTest.view(categories, "rvAroundMeItems");
        List<String> families = new ArrayList<>();
        for (int i = 0; i < kinds.getChildCount(); i++) {
            TextView family = kinds.getChildAt(i).findViewById(fr.ixsator.product.R.id.categoryTitleLabel);
            families.add(family == null ? "-" : family.getText().toString());
        }
        assertEquals(List.of(search.getString(fr.ixsator.product.R.string.carsharing_category_classical), "-", "-", "-", "-",
                search.getString(fr.ixsator.product.R.string.carsharing_category_utility), "-",
                search.getString(fr.ixsator.product.R.string.carsharing_category_specific), "-"), families);
        categories.requireView().findViewById(0x7f0a02b9).performClick();
        app.then("wait:500");
        assertFalse(categories.isAdded());
        // The start picked (as the date and time pickers hand it): tomorrow at 10:00, a booking to come at any hour.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 10);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        search.presenter.onStartDateSelected(start.getTime());
        app.then("wait:500");
        ((View) SearchLineTest.view(search, "btnValidateForm")).performClick();
        app.then("wait:2000");
        RecyclerView offers = SearchLineTest.view(search, "rvAroundMeItems");
        assertEquals(List.of("Citadine bleue", "(S)", "Gare Centrale", "Citadine rouge", "(S)", "Gare Centrale"),
                SearchLineTest.rows(offers, fr.ixsator.product.R.id.vehicleNameLabel, fr.ixsator.product.R.id.vehicleCategoryLabel,
                        fr.ixsator.product.R.id.carSharingLocalisation));
        // The form searched is summed up above the vehicles found, whose rows take the room left below it.
        fr.ixsator.product.databinding.CarSharingSearchFormCollapsedLayoutBinding summed = SearchLineTest.view(search,
                "layoutSearchFormCollapsed");
        SignIn.assertStacked(summed.getRoot(), offers.getChildAt(0), offers.getChildAt(1));
        // The summary's start reads its day and its hour, the hour once.
        String begins = summed.startDateText.getText().toString();
        assertTrue(begins, begins.endsWith(", 10:00") && begins.indexOf("10:00") == begins.lastIndexOf("10:00"));

        // Its first vehicle booked.
        offers.getChildAt(0).performClick();
        // The system back leaves the booking to validate for the search, where the same vehicle is searched and taken again.
        app.then("wait:1500;back;wait:1000");
        SearchLineTest.shown(app, CarSharingSearchFragment.class).presenter.onStartDateSelected(start.getTime());
        app.then("wait:500;tap:btnValidateForm;wait:2000");
        ((RecyclerView) SearchLineTest.view(search, "rvAroundMeItems")).getChildAt(0).performClick();
        app.then("wait:1500");

        // The booking to validate: the price of its hours started (S: 3.50 an hour), then with the 40 km planned
        // (0.30 a km) once the distance is given.
        CarSharingValidBookingFragment valid = SearchLineTest.shown(app, CarSharingValidBookingFragment.class);
        CarSharingValidBookingModel model = valid.presenter.getCurrentModel();
        Date from = model.getCarSharingBookingEntity().getStartDate();
        long hours = (model.getCarSharingBookingEntity().getEndDate().getTime() - from.getTime() + 3_599_999) / 3_600_000;
        assertEquals(start.getTime(), from);
        Object summary = SearchLineTest.view(valid, "bookingSummaryLayout");
        TextView price = (TextView) summary.getClass().getField("priceView").get(summary);
        assertEquals(valid.getString(fr.ixsator.product.R.string.carsharing_booking_price, hours * 3.5), price.getText().toString());
        app.then("tap:carSharingBookingSummaryLayoutPriceView;dialog:40;wait:1500");
        double expected = hours * 3.5 + 40 * 0.3;
        assertEquals(valid.getString(fr.ixsator.product.R.string.carsharing_booking_price, expected), price.getText().toString());
        // The vehicle, then the summary, then the confirm button, which says what it does.
        TextView confirm = SearchLineTest.view(valid, "confirmButton");
        SignIn.assertStacked(((androidx.databinding.ViewDataBinding) SearchLineTest.view(valid, "vehicleInfoLayout")).getRoot(),
                ((androidx.databinding.ViewDataBinding) summary).getRoot(), confirm);
        assertEquals(valid.getString(fr.ixsator.product.R.string.carsharing_valid_booking_confirm), confirm.getText().toString());
        app.then("tap:carSharingValidBookingConfirmButton;wait:1500");
        // The success dialog's "Voir la réservation": the booking made, with its vehicle's category and plate as the
        // vehicle's detail gives them, its station and its price; the system back leaves it for the search, not for
        // the booking validated.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(fr.ixsator.product.R.id.dialog_right_button).performClick();
        app.then("wait:1500");
        CarSharingBookingDetailFragment made = SearchLineTest.shown(app, CarSharingBookingDetailFragment.class);
        Object madeVehicle = SearchLineTest.view(made, "layoutVehicleInfo");
        Object madeSummary = SearchLineTest.view(made, "layoutBookingSummary");
        assertEquals(List.of("Citadine bleue", "(S)", "AA-101-AA", "Gare Centrale", price.getText().toString()), List.of(
                ((TextView) madeVehicle.getClass().getField("titleText").get(madeVehicle)).getText().toString(),
                ((TextView) madeVehicle.getClass().getField("detailText").get(madeVehicle)).getText().toString(),
                ((TextView) madeVehicle.getClass().getField("statusText").get(madeVehicle)).getText().toString(),
                ((TextView) madeSummary.getClass().getField("titleView").get(madeSummary)).getText().toString(),
                ((TextView) madeSummary.getClass().getField("priceView").get(madeSummary)).getText().toString()));
        app.then("back;wait:1000");
        // Searched again from the same start, the vehicle booked then is no longer offered.
        SearchLineTest.shown(app, CarSharingSearchFragment.class).presenter.onStartDateSelected(start.getTime());
        app.then("wait:500;tap:btnValidateForm;wait:2000");
        assertEquals(List.of("Citadine rouge"), SearchLineTest.rows((RecyclerView) SearchLineTest.view(search, "rvAroundMeItems"),
                fr.ixsator.product.R.id.vehicleNameLabel));
        app.then("navigate:showCarSharingBookings;wait:1500");

        CarSharingBookingsFragment bookings = SearchLineTest.shown(app, CarSharingBookingsFragment.class);
        ((androidx.viewpager.widget.ViewPager) SearchLineTest.view(bookings, "viewPager")).setCurrentItem(1);
        app.then("wait:500");
        assertEquals(List.of(), SearchLineTest.rows(bookingList(bookings, CarSharingBookingPagerType.IN_PROGRESS),
                fr.ixsator.product.R.id.vehicleNameLabel));
        RecyclerView incoming = bookingList(bookings, CarSharingBookingPagerType.INCOMING);
        assertEquals(List.of("Citadine bleue", "Gare Centrale"), SearchLineTest.rows(incoming,
                fr.ixsator.product.R.id.vehicleNameLabel, fr.ixsator.product.R.id.carSharingLocalisation));
        assertTrue(SearchLineTest.rows(incoming, fr.ixsator.product.R.id.bookingStartDate).get(0).endsWith("10:00"));
        // The tabs stand below the toolbar and above their pages, whose list shows the booking.
        SignIn.assertStacked(SearchLineTest.view(bookings, "tabs"), incoming.getChildAt(0));
        incoming.getChildAt(0).performClick();
        app.then("wait:1500");

        // Its detail: to come, its vehicle's category as the vehicle's detail gives it, the price booked; cancelled.
        CarSharingBookingDetailFragment detail = SearchLineTest.shown(app, CarSharingBookingDetailFragment.class);
        assertEquals(detail.getString(CarSharingBookingStatusUi.INCOMING.getLabel()),
                ((TextView) SearchLineTest.view(detail, "title")).getText().toString());
        Object vehicle = SearchLineTest.view(detail, "layoutVehicleInfo");
        assertEquals("(S)", ((TextView) vehicle.getClass().getField("detailText").get(vehicle)).getText().toString());
        Object booked = SearchLineTest.view(detail, "layoutBookingSummary");
        assertEquals(detail.getString(fr.ixsator.product.R.string.carsharing_booking_price, expected),
                ((TextView) booked.getClass().getField("priceView").get(booked)).getText().toString());
        // Its status, vehicle and summary stand one below another, then its actions.
        SignIn.assertStacked(SearchLineTest.view(detail, "title"), ((androidx.databinding.ViewDataBinding) vehicle).getRoot(),
                ((androidx.databinding.ViewDataBinding) booked).getRoot(), SearchLineTest.view(detail, "btnSecondaryAction"),
                SearchLineTest.view(detail, "txtCancelReservation"));

        // Its map shows the booked vehicle at its station, Gare Centrale; its marker opens the vehicle's window with its
        // name, category and plate.
        app.then("marker:43.7048,7.2622;wait:1000");
        Object offer = SearchLineTest.view(StopInfoWindowTest.child(detail, CarSharingOfferInfoWindowFragment.class), "vehicleInfoLayout");
        assertEquals(List.of("Citadine bleue", "(S)", "AA-101-AA"), List.of(
                ((TextView) offer.getClass().getField("titleText").get(offer)).getText().toString(),
                ((TextView) offer.getClass().getField("detailText").get(offer)).getText().toString(),
                ((TextView) offer.getClass().getField("statusText").get(offer)).getText().toString()));

        // Its assistance: the number that the stand-in gives is offered to the dialer.
        Object toolbar = SearchLineTest.view(detail, "toolbarLayout");
        ((View) toolbar.getClass().getField("extraIcon").get(toolbar)).performClick();
        app.then("wait:1000");
        assertEquals(android.content.Intent.ACTION_DIAL, app.lastStarted().getAction());
        assertEquals("tel:+33 4 93 00 00 00", app.lastStarted().getData().toString());

        // Changed: an end before its start gives the start plus one minute, as the search form does; an end 2 hours
        // after its start is kept (at most a week after it); it now ends 26 hours after its start and 60 km are
        // planned; the stand-in prices it again (S: 3.50 an hour, 0.30 a km) and the detail shows that price.
        View edit = SearchLineTest.view(detail, "btnSecondaryAction");
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        app.then("wait:1500");
        CarSharingEditBookingFragment editing = SearchLineTest.shown(app, CarSharingEditBookingFragment.class);
        Object changing = SearchLineTest.view(editing, "bookingSummaryEditableLayout");
        editing.presenter.onEndDateSelected(new Date(from.getTime() - 2 * 3_600_000L));
        app.then("wait:500");
        assertEquals("1 min", ((TextView) changing.getClass().getField("durationView").get(changing)).getText().toString());
        editing.presenter.onEndDateSelected(new Date(from.getTime() + 2 * 3_600_000L));
        app.then("wait:500");
        assertEquals("2h00", ((TextView) changing.getClass().getField("durationView").get(changing)).getText().toString());
        editing.presenter.onEndDateSelected(new Date(from.getTime() + 26 * 3_600_000L));
        app.then("wait:500");
        assertEquals("26h00", ((TextView) changing.getClass().getField("durationView").get(changing)).getText().toString());
        editing.requireView().findViewById(0x7f0a09b8).performClick();
        app.then("dialog:60;wait:500");
        editing.requireView().findViewById(fr.ixsator.product.R.id.updateButtonView).performClick();
        app.then("wait:2000");
        double changed = 26 * 3.5 + 60 * 0.3;
        detail = SearchLineTest.shown(app, CarSharingBookingDetailFragment.class);
        booked = SearchLineTest.view(detail, "layoutBookingSummary");
        assertEquals(detail.getString(fr.ixsator.product.R.string.carsharing_booking_price, changed),
                ((TextView) booked.getClass().getField("priceView").get(booked)).getText().toString());

        View cancel = SearchLineTest.view(detail, "txtCancelReservation");
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        app.then("wait:1500");
        // Its detail shows it cancelled, without its change and cancel actions.
        assertEquals(List.of(detail.getString(CarSharingBookingStatusUi.CANCELLED.getLabel()), false), List.of(
                ((TextView) SearchLineTest.view(detail, "title")).getText().toString(), cancel.isShown()));
        app.then("navigate:showCarSharingBookings;wait:1500");
        bookings = SearchLineTest.shown(app, CarSharingBookingsFragment.class);
        ((androidx.viewpager.widget.ViewPager) SearchLineTest.view(bookings, "viewPager")).setCurrentItem(2);
        app.then("wait:500");
        assertEquals(List.of(), SearchLineTest.rows(bookingList(bookings, CarSharingBookingPagerType.INCOMING),
                fr.ixsator.product.R.id.vehicleNameLabel));
        assertEquals(List.of("Citadine bleue", "Gare Centrale"), SearchLineTest.rows(bookingList(bookings, CarSharingBookingPagerType.CANCELLED),
                fr.ixsator.product.R.id.vehicleNameLabel, fr.ixsator.product.R.id.carSharingLocalisation));
        assertEquals(List.of(), app.uncaught);
    }

    /**
     * A taxi quote of the taxi planner (TripPlannerTest) opened: its details show the ride from the pickup to the
     * drop-off, the fleet and its estimate, and the countdown to the end of the quote's validity; booked, the stand-in
     * books that fleet's quote for the signed-in passenger, with the passengers and luggage asked in the planner, at the
     * fleet's price for the distance, and the app says so.
     */
    @Test
    public void aTaxiQuoteOpenedIsBookedWithinItsValidity() throws Exception {
        StartApp app = new StartApp();
        View results = TripPlannerTest.plannedFromOpenService(app, "Taxi", "Gare Centrale, Avenue Thiers;wait:1500",
                "Port de Nice, Quai Lunel");
        // The passengers and luggage that the planner shows, asked with the quotes.
        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        int passengers = Integer.parseInt(((TextView) SearchLineTest.view(planner, "distanceText")).getText().toString());
        int luggage = Integer.parseInt(((TextView) SearchLineTest.view(planner, "durationText")).getText().toString());
        // The addresses' buttons read the name, then the city (the address's last part), no comma left at their end.
        assertEquals("Port de Nice, Quai Lunel, Nice", planner.binding.primaryButton.getText().toString().trim());
        StartApp.clickable(StartApp.withText(results, "Taxis Azur")).performClick();
        app.then("wait:2000");
        TripDetailsFragment details = SearchLineTest.shown(app, TripDetailsFragment.class);
        View shown = details.requireView();
        assertTrue(StartApp.withText(shown, "Gare Centrale, Avenue Thiers, Nice") != null);
        assertTrue(StartApp.withText(shown, "Port de Nice, Quai Lunel, Nice") != null);
        assertEquals("Taxis Azur", details.binding.linkedModeText.getText().toString());
        assertEquals("8,18\u00a0€ - 9,82\u00a0€", details.binding.userDetailsText.getText().toString());
        // The fleet and the price, each with its label, come before the ride and its RÉSERVER CE TAXI.
        assertEquals(details.getString(fr.ixsator.product.R.string.trip_details_taxi_price), details.binding.userDetailsTitle.getText().toString());
        assertTrue(HomeMapTest.bottom(details.binding.userDetailsText) <= HomeMapTest.top(details.binding.stepsRecycler));

        // The countdown shows the minutes and seconds left until the quote's validity ends: the quote stays valid for
        // the 600 seconds that the stand-in gives (trip-data.json).
        ValidityOfferFragment validity = null;
        for (androidx.fragment.app.Fragment f : details.getChildFragmentManager().getFragments()) {
            if (f instanceof ValidityOfferFragment) {
                validity = (ValidityOfferFragment) f;
            }
        }
        String[] left = ((TextView) SearchLineTest.view(validity, "titleText")).getText().toString().split(":");
        long secondsLeft = (((fr.ixsator.product.presentation.model.entity.TaxiTripResultEntity) details.tripResultItem)
                .getValidityEndDate().getTime() - System.currentTimeMillis()) / 1000;
        long shownSeconds = Integer.parseInt(left[0]) * 60 + Integer.parseInt(left[1]);
        assertTrue(String.join(":", left) + " for " + secondsLeft + " s", Math.abs(shownSeconds - secondsLeft) <= 3);
        assertTrue(secondsLeft + " s", secondsLeft > 540 && secondsLeft <= 600);

        // Booked: the stand-in holds the booking of that fleet's quote, from the pickup to the drop-off, for the
        // signed-in passenger, at the low price of the estimate shown; the app says it is booked.
        app.then("tap:bookButton;wait:2000");
        List<com.google.gson.JsonObject> booked = fr.ixsator.product.host.server.TripRoutes.taxiBookings(StandInServer.start());
        assertEquals(1, booked.size());
        com.google.gson.JsonObject booking = booked.get(0);
        assertEquals("Taxis Azur", booking.getAsJsonObject("fleetInfo").get("name").getAsString());
        assertEquals("Gare Centrale, Avenue Thiers, Nice", booking.getAsJsonObject("origin").get("displayAddress").getAsString());
        assertEquals("Port de Nice, Quai Lunel, Nice", booking.getAsJsonObject("destination").get("displayAddress").getAsString());
        assertEquals(8.18, booking.getAsJsonObject("quote").get("total").getAsDouble(), 0.001);
        assertEquals(SignIn.EMAIL, booking.getAsJsonObject("passengers").getAsJsonArray("passengerDetails").get(0)
                .getAsJsonObject().get("email").getAsString());
        // With the passengers and luggage of the quote: the passengers beside the one booking, and the luggage.
        assertEquals(passengers - 1, booking.getAsJsonObject("passengers").get("additional_passengers").getAsInt());
        assertEquals(luggage, booking.getAsJsonObject("passengers").getAsJsonObject("luggage").get("total").getAsInt());
        // One countdown still, the details shown again with the answer.
        assertEquals(1, details.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ValidityOfferFragment).count());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(StartApp.withText(dialog.getWindow().getDecorView(),
                details.getString(fr.ixsator.product.R.string.ticketing_taxi_success_booking_dialog_title)) != null);
        // Its button closes it and ends the booking: back to the taxi shortcut's screen, which this trip (opened from
        // the open services) did not pass, so the details stay.
        StartApp.withText(dialog.getWindow().getDecorView(), details.getString(fr.ixsator.product.R.string.general_ok_got_it))
                .performClick();
        app.then("wait:500");
        assertFalse(dialog.isShowing());
        assertTrue(SearchLineTest.shown(app, TripDetailsFragment.class) == details);
        assertEquals(List.of(), app.uncaught);
    }

    /** The list of that tab of the bookings. */
    static RecyclerView bookingList(CarSharingBookingsFragment bookings, CarSharingBookingPagerType type) throws Exception {
        for (androidx.fragment.app.Fragment tab : bookings.getChildFragmentManager().getFragments()) {
            if (tab instanceof CarSharingBookingsListFragment && field(tab, "bookingPagerType") == type) {
                return field(tab, "bookingList");
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** The car sharing search form, opened from the around-me screen, with the city Nice and that station of it chosen. */
    static CarSharingSearchFragment searchAt(StartApp app, String station) throws Exception {
        app.then("text:Réserver un véhicule;wait:2000;choose:Nice;wait:1000");
        CarSharingSearchFragment search = SearchLineTest.shown(app, CarSharingSearchFragment.class);
        Spinner stations = app.current().findViewById(fr.ixsator.product.R.id.spinner);
        for (int i = 0; i < stations.getCount(); i++) {
            if (station.equals(stations.getItemAtPosition(i))) {
                stations.setSelection(i);
            }
        }
        return search;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** A distance as shown: "345 m" or "1.2 km". */
    private static double metres(String text) {
        String[] parts = text.replace(',', '.').split(" ");
        return Double.parseDouble(parts[0]) * (parts[1].equals("km") ? 1000 : 1);
    }
}
