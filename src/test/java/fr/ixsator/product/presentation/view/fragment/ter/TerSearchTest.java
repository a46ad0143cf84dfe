package fr.ixsator.product.presentation.view.fragment.ter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static fr.ixsator.product.presentation.view.fragment.HomeMapTest.bottom;
import static fr.ixsator.product.presentation.view.fragment.HomeMapTest.top;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.host.server.TerRoutes;
import fr.ixsator.product.host.server.TicketingRoutes;
import fr.ixsator.product.presentation.view.fragment.account.CreditCardFormFragment;
import fr.ixsator.product.presentation.view.fragment.basket.BasketFragment;
import fr.ixsator.product.presentation.view.custom.PriceView;
import fr.ixsator.product.presentation.view.fragment.account.TerDiscountCardFragment;

/**
 * Train tickets: the choice of the kind of ticket; a zone subscription searched by its zone, trains and period up to
 * its offer, with a discount card added to the account; a trip subscription by its two stations; the search by trip
 * between two stations chosen in the place search, up to its results screen, and a zone's day ticket from the tickets
 * tab; a discount card chosen for the search, a train ordered for the traveller, the order paid from the basket (the
 * payment set paid by the test) and its ticket opened from the wallet.
 */
public class TerSearchTest extends StartServices {

    private static final String TO_TER_TYPE = StartApp.TO_MAIN + ";" + SignIn.STEPS + ";navigate:showTerType;wait:1000";

    @Test
    public void kindOfTicketShowsItsChoices() throws Exception {
        StartApp app = new StartApp();
        // the account's discount card, opened from the account before it has one: no error, only the empty card
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";text:Carte de réduction train");
        assertNull(StartApp.withText(app.current().getWindow().getDecorView(), app.current().getString(fr.ixsator.product.R.string.error_default_message)));
        // the train service of the open-service list (the account subscribes to it) leads to the kind of ticket
        app.then("back;wait:1000;tap:build_menu;wait:1500;text:En cours;wait:1000"
                + ";tap:wallet_open_service_button;wait:1500");
        StartApp.clickable(StartApp.withText(SignIn.shown(app, fr.ixsator.product.presentation.view.fragment.ticketing.WalletFragment.class)
                .requireView(), "Trains régionaux")).performClick();
        app.then("wait:1500");

        TerTypeFragment type = SignIn.shown(app, TerTypeFragment.class);
        assertNotNull(type);
        assertNotNull(StartApp.withText(type.requireView(), "Billet avec réservation"));
        assertNotNull(StartApp.withText(type.requireView(), "Abonnement avec réservation"));

        app.then("tap:terTypeSubscriptionCard;wait:1500");
        TerSearchFragment search = SignIn.shown(app, TerSearchFragment.class);
        assertNotNull(search);

        // a subscription is searched by product: the products of the subscription family on sale (ter-data.json) are
        // listed, the tickets not
        search.getBinding().buttonFifth.performClick();
        app.then("wait:1500");
        TerProductListFragment products = SignIn.shown(app, TerProductListFragment.class);
        assertNotNull(products);
        assertEquals("Abonnement avec réservation", products.getBinding().toolbarContent.titleText.getText().toString());
        int listed = 0;
        for (JsonElement e : read("stubs/server/ter-data.json").getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            boolean shown = StartApp.withText(products.requireView(), product.get("label").getAsString()) != null;
            assertEquals(product.get("label").getAsString(), "ABONNEMENT".equals(product.get("family").getAsString()), shown);
            listed += shown ? 1 : 0;
        }
        assertEquals(2, listed);

        // the zone subscription chosen opens its search form, titled with the product, without an arrival
        JsonObject data = read("stubs/server/ter-data.json");
        StartApp.clickable(StartApp.withText(products.requireView(), "Abonnement annuel zone Azur")).performClick();
        app.then("wait:1000");
        TerSearchOfferFragment offerForm = SignIn.shown(app, TerSearchOfferFragment.class);
        assertNotNull(offerForm);
        assertNotNull(StartApp.withText(offerForm.requireView(), "Abonnement annuel zone Azur"));
        assertEquals(View.GONE, offerForm.getBinding().layoutThird.getVisibility());

        // its zones (ter-data.json) whose label holds the text typed are listed; the one chosen is the departure
        offerForm.getBinding().buttonFirst.performClick();
        app.then("wait:1500");
        TerLocationSearchFragment places = child(offerForm, TerLocationSearchFragment.class);
        assertNotNull(places);
        StartApp.first(places.requireView(), android.widget.EditText.class).setText("est");
        app.then("wait:500");
        JsonObject zone = listedByText(places.requireView(), data.getAsJsonArray("zones"), "est");
        app.then("text:" + zone.get("label").getAsString() + ";wait:1500");
        assertEquals(zone.get("label").getAsString(), offerForm.getBinding().buttonFirst.getText().toString());

        // the trains in the zone, one a departure of the day (ter-data.json); the second one checked is kept
        assertEquals(View.VISIBLE, offerForm.getBinding().layoutSecond.getVisibility());
        offerForm.getBinding().buttonSecond.performClick();
        app.then("wait:1000");
        TerSelectServicesDialogFragment trains = (TerSelectServicesDialogFragment)
                offerForm.getChildFragmentManager().findFragmentByTag(TerSelectServicesDialogFragment.TAG);
        assertNotNull(trains);
        androidx.recyclerview.widget.RecyclerView list = trains.getBinding().servicesList;
        assertEquals(data.getAsJsonArray("departures").size(), list.getAdapter().getItemCount());
        String second = "TER " + data.getAsJsonArray("departures").get(1).getAsString();
        StartApp.clickable(StartApp.withText(list, second)).performClick();
        assertEquals("Valider", trains.getBinding().confirmButton.getText().toString());
        trains.getBinding().confirmButton.performClick();
        app.then("wait:1000");
        assertEquals(second, offerForm.getBinding().buttonSecond.getText().toString());

        // a period of the subscription, then the offer: the zone's price per day for the product's days
        offerForm.getBinding().buttonFifth.performClick();
        app.then("wait:500");
        androidx.appcompat.app.AlertDialog periods = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        periods.getListView().performItemClick(periods.getListView().getChildAt(0), 0, 0);
        app.then("wait:500");

        // a discount card added to the account from the form (saved by the stand-in), shown on the form and again
        // when its screen opens once more, from the account
        offerForm.getBinding().buttonSixth.performClick();
        app.then("wait:1500");
        TerDiscountCardFragment cardScreen = lastShown(app, TerDiscountCardFragment.class);
        assertNotNull(cardScreen);
        // titled, its notice and its button worded; the card search covers it, its toolbar first, its field open
        assertEquals("Carte de réduction train", cardScreen.getBinding().toolbarContentLayout.titleText.getText().toString());
        assertEquals(false, cardScreen.getBinding().informativeLayout.titleText.getText().toString().isEmpty());
        assertEquals("Valider", cardScreen.getBinding().actionButton.getText().toString());
        cardScreen.getBinding().cardView.performClick();
        app.then("wait:1000;search:jeune;wait:500");
        TerDiscountCardSearchFragment cardSearch = child(cardScreen, TerDiscountCardSearchFragment.class);
        assertEquals(cardScreen.requireView().getHeight(), cardSearch.requireView().getHeight());
        assertTrue(bottom(cardSearch.getBinding().toolbarContentLayout.getRoot()) <= top(cardSearch.getBinding().searchView)
                && !cardSearch.getBinding().searchView.isIconified());
        JsonObject card = null;
        for (JsonElement e : data.getAsJsonArray("discountCards")) {
            card = e.getAsJsonObject().get("label").getAsString().toLowerCase(java.util.Locale.ROOT).contains("jeune") ? e.getAsJsonObject() : card;
        }
        StartApp.clickable(StartApp.withText(cardScreen.requireView(), card.get("label").getAsString())).performClick();
        app.then("wait:1500");
        assertEquals(card.get("label").getAsString(), TerRoutes.card(StandInServer.start(), SignIn.EMAIL));
        assertEquals(card.get("label").getAsString(), offerForm.getBinding().buttonSixth.getText().toString());
        offerForm.getBinding().buttonSixth.performClick();
        app.then("wait:1500");
        cardScreen = lastShown(app, TerDiscountCardFragment.class);
        assertEquals(card.get("label").getAsString(), cardScreen.getBinding().titleText.getText().toString());
        cardScreen.getBinding().toolbarContentLayout.backIcon.performClick();
        app.then("wait:1000");

        assertTrue(offerForm.getBinding().buttonSeventh.isEnabled());
        offerForm.getBinding().buttonSeventh.performClick();
        app.then("wait:2000");
        TerTicketDetailFragment detail = SignIn.shown(app, TerTicketDetailFragment.class);
        assertNotNull(detail);
        JsonObject product = null;
        for (JsonElement e : data.getAsJsonArray("products")) {
            product = "Abonnement annuel zone Azur".equals(e.getAsJsonObject().get("label").getAsString()) ? e.getAsJsonObject() : product;
        }
        double price = Math.max(data.get("minPrice").getAsDouble(),
                Math.round(zone.get("dayPrice").getAsDouble() * product.get("durationDays").getAsInt() * 100) / 100.0);
        assertTrue(showsPrice(detail.requireView(), Math.round(price * (100 - card.get("reductionPercent").getAsInt()))));
        assertNotNull(StartApp.withText(detail.requireView(), zone.get("label").getAsString()));

        // the monthly subscription of a trip: its departure among the line's stations, its arrival among the others,
        // a period, then its offer: the trip's fare for each of the product's days
        app.then("navigate:showTerProductList;wait:1500");
        products = lastShown(app, TerProductListFragment.class);
        StartApp.clickable(StartApp.withText(products.requireView(), "Abonnement mensuel TER")).performClick();
        app.then("wait:1000");
        offerForm = lastShown(app, TerSearchOfferFragment.class);
        assertEquals(View.VISIBLE, offerForm.getBinding().layoutThird.getVisibility());
        offerForm.getBinding().buttonFirst.performClick();
        app.then("wait:1500");
        places = child(offerForm, TerLocationSearchFragment.class);
        StartApp.clickable(StartApp.withText(places.requireView(), "Gare Centrale")).performClick();
        app.then("wait:1500");
        offerForm.getBinding().buttonThird.performClick();
        app.then("wait:1500");
        places = child(offerForm, TerLocationSearchFragment.class);
        assertEquals(null, StartApp.withText(places.requireView(), "Gare Centrale"));
        StartApp.clickable(StartApp.withText(places.requireView(), "Stade")).performClick();
        app.then("wait:1500");
        assertEquals("Stade", offerForm.getBinding().buttonThird.getText().toString());
        offerForm.getBinding().buttonFifth.performClick();
        app.then("wait:500");
        periods = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        periods.getListView().performItemClick(periods.getListView().getChildAt(0), 0, 0);
        app.then("wait:500");
        offerForm.getBinding().buttonSeventh.performClick();
        app.then("wait:2000");
        detail = lastShown(app, TerTicketDetailFragment.class);
        assertNotNull(detail);
        double km = Math.abs(stationKm(data, "Gare Centrale") - stationKm(data, "Stade"));
        double fare = Math.max(data.get("minPrice").getAsDouble(), Math.round(km * data.get("pricePerKm").getAsDouble() * 100) / 100.0);
        int days = 0;
        for (JsonElement e : data.getAsJsonArray("products")) {
            days = "Abonnement mensuel TER".equals(e.getAsJsonObject().get("label").getAsString()) ? e.getAsJsonObject().get("durationDays").getAsInt() : days;
        }
        assertTrue(showsPrice(detail.requireView(), Math.round(fare * days * 100)));
        assertNotNull(StartApp.withText(detail.requireView(), "Gare Centrale"));
        assertNotNull(StartApp.withText(detail.requireView(), "Stade"));
        assertTrue(app.uncaught.toString(), app.uncaught.isEmpty());
    }

    @Test
    public void searchByTripTakesTheStationsChosenToItsResults() throws Exception {
        StartApp app = new StartApp();
        app.run(TO_TER_TYPE + ";tap:terTypeTicketCard;wait:1000");

        TerTicketParentFragment parent = SignIn.shown(app, TerTicketParentFragment.class);
        assertNotNull(parent);
        TerSearchFragment form = tripForm(parent);
        assertNotNull(form);

        form.getBinding().buttonFirst.performClick();
        app.then("wait:300;search:Gare;wait:1000;text:Gare Centrale;wait:500");
        form.getBinding().buttonSecond.performClick();
        app.then("wait:300;search:Stad;wait:1000;text:Stade;wait:500");
        assertEquals("Gare Centrale", form.getBinding().buttonFirst.getText().toString());
        assertEquals("Stade", form.getBinding().buttonSecond.getText().toString());

        form.getBinding().buttonFifth.performClick();
        app.then("wait:1500");

        TerByTripResultFragment result = SignIn.shown(app, TerByTripResultFragment.class);
        assertNotNull(result);
        assertNotNull(StartApp.withText(result.requireView(), "Gare Centrale → Stade"));
        assertNotNull(StartApp.withText(result.requireView(), "Billet avec réservation"));

        // a train listed: its fare and duration from the stations' distance along the line (ter-data.json)
        JsonObject data;
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/server/ter-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        double km = Math.abs(stationKm(data, "Gare Centrale") - stationKm(data, "Stade"));
        double price = Math.max(data.get("minPrice").getAsDouble(),
                Math.round(km * data.get("pricePerKm").getAsDouble() * 100) / 100.0);
        int minutes = (int) Math.ceil(km * 60 / data.get("kmPerHour").getAsDouble());
        PriceView shownPrice = StartApp.first(result.requireView(), PriceView.class);
        assertNotNull(shownPrice);
        assertEquals(Math.round(price * 100), shownPrice.getAmount());
        assertNotNull(StartApp.withText(result.requireView(), minutes + " min"));
        assertNotNull(StartApp.withText(result.requireView(), data.get("network").getAsString()));
        // the system back, as the arrow, leaves the results for the search
        app.then("back;wait:1000");
        assertNull(SignIn.shown(app, TerByTripResultFragment.class));

        // the tickets tab searches the tickets on sale by product: the day ticket of a zone, for a day chosen, costs
        // the zone's price for one day, never less than the least fare
        app.then("navigate:showTerType;wait:1000;tap:terTypeTicketCard;wait:1500");
        parent = lastShown(app, TerTicketParentFragment.class);
        parent.getFragment().binding.tabLayout.getTabAt(1).select();
        app.then("wait:1000");
        TerSearchFragment tickets = null;
        for (Fragment f : parent.getFragment().getChildFragmentManager().getFragments()) {
            tickets = f instanceof TerSearchFragment && ((TerSearchFragment) f).getBinding().layoutFirst.getVisibility() != View.VISIBLE
                    ? (TerSearchFragment) f : tickets;
        }
        assertNotNull(tickets);
        tickets.getBinding().buttonFifth.performClick();
        app.then("wait:1500");
        TerProductListFragment products = lastShown(app, TerProductListFragment.class);
        assertNull(StartApp.withText(products.requireView(), "Abonnement annuel zone Azur"));
        StartApp.clickable(StartApp.withText(products.requireView(), "Billet journée zone Azur")).performClick();
        app.then("wait:1000");
        TerSearchOfferFragment offerForm = lastShown(app, TerSearchOfferFragment.class);
        offerForm.getBinding().buttonFirst.performClick();
        app.then("wait:1500");
        TerLocationSearchFragment places = child(offerForm, TerLocationSearchFragment.class);
        JsonObject zone = data.getAsJsonArray("zones").get(0).getAsJsonObject();
        StartApp.clickable(StartApp.withText(places.requireView(), zone.get("label").getAsString())).performClick();
        app.then("wait:1500");
        // the form's rows stand one below another, the search button under them
        assertTrue(bottom(offerForm.getBinding().buttonFirst) <= top(offerForm.getBinding().buttonFifth));
        assertTrue(bottom(offerForm.getBinding().buttonSixth) <= top(offerForm.getBinding().buttonSeventh));
        offerForm.getBinding().buttonFifth.performClick();
        app.then("wait:500;dialog:;wait:500");
        offerForm.getBinding().buttonSeventh.performClick();
        app.then("wait:2000");
        TerTicketDetailFragment detail = lastShown(app, TerTicketDetailFragment.class);
        assertNotNull(detail);
        assertNotNull(StartApp.withText(detail.requireView(), zone.get("label").getAsString()));
        // the detail's rows one below another, its Continue button above the bottom bar
        assertTrue(bottom(detail.requireView().findViewById(fr.ixsator.product.R.id.tickets_detail_layout_departure))
                <= top(detail.requireView().findViewById(fr.ixsator.product.R.id.tickets_detail_layout_date)));
        assertTrue(bottom(detail.requireView().findViewById(fr.ixsator.product.R.id.terTicketsDetailButtonFirst)) <= top(app.find("navigation")));
        // the ticket's type in the toolbar, within the bar; a non-stop day ticket has no empty via row
        View type = detail.requireView().findViewById(fr.ixsator.product.R.id.toolbarContentLayoutSubtitleText);
        assertTrue(type.isShown() && bottom(type) <= bottom((View) type.getParent()));
        assertTrue(!detail.requireView().findViewById(fr.ixsator.product.R.id.tickets_detail_layout_via).isShown());
        assertTrue(showsPrice(detail.requireView(), Math.round(100 * Math.max(data.get("minPrice").getAsDouble(),
                Math.round(zone.get("dayPrice").getAsDouble() * 100) / 100.0))));
        assertTrue(app.uncaught.toString(), app.uncaught.isEmpty());
    }

    @Test
    public void anOfferChosenWithADiscountCardIsOrderedForTheTravellerPaidFromTheBasketAndItsTicketShown() throws Exception {
        StartApp app = new StartApp();
        app.run(TO_TER_TYPE + ";tap:terTypeTicketCard;wait:1000");
        TerSearchFragment form = tripForm(SignIn.shown(app, TerTicketParentFragment.class));
        assertNotNull(form);
        // the traveller's age, in whole years today, from the account's birth date (stubs/server/account-data.json)
        JsonObject account = read("stubs/server/account-data.json").getAsJsonArray("accounts").get(0).getAsJsonObject();
        LocalDate birth = LocalDate.parse(account.get("birthDate").getAsString().substring(0, 10));
        String age = form.getBinding().searchInput.getText().toString();

        // the stations first, then the discount cards that the fares accept (ter-data.json) whose label holds the text
        // typed are listed, the others not
        form.getBinding().buttonFirst.performClick();
        app.then("wait:300;search:Gare;wait:1000;text:Gare Centrale;wait:500");
        form.getBinding().buttonSecond.performClick();
        app.then("wait:300;search:Stad;wait:1000;text:Stade;wait:500");
        form.getBinding().buttonFourth.performClick();
        app.then("wait:1000");
        TerDiscountCardFragment cardScreen = SignIn.shown(app, TerDiscountCardFragment.class);
        assertNotNull(cardScreen);
        cardScreen.getBinding().cardView.performClick();
        app.then("wait:1000;search:azur;wait:500");
        JsonObject data = read("stubs/server/ter-data.json");
        JsonObject chosen = listedByText(cardScreen.requireView(), data.getAsJsonArray("discountCards"), "azur");
        assertNotNull(chosen);
        app.then("text:" + chosen.get("label").getAsString() + ";wait:1000");

        // back on the one form (no second copy of the pager), the card is chosen and the stations kept
        TerTicketParentFragment parent = SignIn.shown(app, TerTicketParentFragment.class);
        assertEquals(1, parent.getChildFragmentManager().getFragments().size());
        form = tripForm(parent);
        assertNotNull(form);
        assertEquals(chosen.get("label").getAsString(), form.getBinding().buttonFourth.getText().toString());
        assertEquals("Gare Centrale", form.getBinding().buttonFirst.getText().toString());
        assertEquals("Stade", form.getBinding().buttonSecond.getText().toString());
        // the form's rows stand one below another under the pager's tabs, each shown, the search button last
        View tabs = form.requireParentFragment().requireView().findViewById(fr.ixsator.product.R.id.terTicketsTabLayout);
        View[] rows = {tabs, form.getBinding().buttonFirst, form.getBinding().buttonSecond, form.getBinding().buttonThird,
                form.getBinding().searchInput, form.getBinding().buttonFourth, form.getBinding().buttonFifth};
        for (int i = 1; i < rows.length; i++) {
            assertTrue(i + "", rows[i].isShown() && rows[i].getHeight() > 0 && bottom(rows[i - 1]) <= top(rows[i]));
        }
        form.getBinding().buttonFifth.performClick();
        app.then("wait:1500");

        // the trains' fare, less the card's share
        TerByTripResultFragment result = SignIn.shown(app, TerByTripResultFragment.class);
        assertNotNull(result);
        double km = Math.abs(stationKm(data, "Gare Centrale") - stationKm(data, "Stade"));
        double price = Math.max(data.get("minPrice").getAsDouble(),
                Math.round(km * data.get("pricePerKm").getAsDouble() * 100) / 100.0);
        long cents = Math.round(price * (100 - chosen.get("reductionPercent").getAsInt()));
        assertEquals(cents, StartApp.first(result.requireView(), PriceView.class).getAmount());

        // the first train chosen: its ticket at that fare
        app.then("item:ter_by_trip_list=0;wait:1000");
        TerTicketDetailFragment detail = SignIn.shown(app, TerTicketDetailFragment.class);
        assertNotNull(detail);
        LocalDate today = LocalDate.now(detail.getDateTimeManager().getTimeZone().toZoneId());
        assertEquals(String.valueOf(Period.between(birth, today).getYears()), age);
        assertTrue(showsPrice(detail.requireView(), cents));
        // its distance written as the app writes distances, in French
        assertNotNull(StartApp.withText(detail.requireView(), String.format(java.util.Locale.FRANCE, "%.1f km", km)));

        // the fare's terms of sale (ter-data.json) open over the detail and close again
        ((View) detail.requireView().findViewById(fr.ixsator.product.R.id.informative_link).getParent()).performClick();
        app.then("wait:1000");
        TerTermsOfSaleFragment terms = child(detail, TerTermsOfSaleFragment.class);
        assertNotNull(terms);
        assertEquals(android.text.Html.fromHtml(data.get("termsOfSale").getAsString(), android.text.Html.FROM_HTML_MODE_LEGACY).toString(),
                terms.binding.textSecond.getText().toString());
        terms.binding.closeButton.performClick();
        app.then("wait:1000");
        assertEquals(null, child(detail, TerTermsOfSaleFragment.class));

        // the personal information, filled from the account, then the order
        app.then("tap:terTicketsDetailButtonFirst;wait:1000");
        TerPersonalInfoFragment info = SignIn.shown(app, TerPersonalInfoFragment.class);
        assertNotNull(info);
        View screen = info.requireView();
        assertNotNull(StartApp.withText(screen, account.get("firstName").getAsString()));
        assertNotNull(StartApp.withText(screen, account.get("lastName").getAsString()));
        assertNotNull(StartApp.withText(screen, String.format("%02d/%02d/%d", birth.getDayOfMonth(), birth.getMonthValue(), birth.getYear())));
        // the e-mail is shown in its field, the submit button above the bottom bar
        View email = screen.findViewById(fr.ixsator.product.R.id.emailEditText);
        View emailField = screen.findViewById(fr.ixsator.product.R.id.accountCredentialsFormContentFirstInputLayout);
        assertTrue(email.isShown() && email.getHeight() > 0);
        assertTrue(top(emailField) <= top(email) && bottom(email) <= bottom(emailField));
        assertTrue(bottom(screen.findViewById(fr.ixsator.product.R.id.terPersonalInfoSubmitButton)) <= top(app.find("navigation")));
        app.then("tap:terPersonalInfoSubmitButton;wait:1500;dialog:;wait:1500");

        // the basket now holds the train ticket, at the fare ordered, not paid, under the train's header with its route
        screen = info.requireView();
        assertNotNull(StartApp.withText(screen, "Billet TER"));
        assertTrue(showsPrice(screen, cents));
        SignIn.assertStacked(StartApp.withText(screen, app.current().getString(fr.ixsator.product.R.string.account_mobility_subscription_train_description)),
                StartApp.withText(screen, "Billet TER"), StartApp.withText(screen, "Gare Centrale → Stade"));

        // paid from the basket: the card form asks for the order of the basket's whole total
        BasketFragment basket = child(info, BasketFragment.class);
        assertNotNull(basket);
        long total = basket.binding.priceView.getAmount();
        app.then("tap:checkoutButton;wait:2000");
        CreditCardFormFragment card = child(info, CreditCardFormFragment.class);
        assertNotNull(card);
        View entry = card.binding.creditCardForm.cardEntry;
        type(entry, fr.ixsator.product.R.string.card_entry_holder_name, "ANA MARTIN");
        type(entry, fr.ixsator.product.R.string.card_entry_number, "4111111111111111");
        type(entry, fr.ixsator.product.R.string.card_entry_expiry, LocalDate.now().plusYears(3).format(DateTimeFormatter.ofPattern("MM/yy")));
        for (android.widget.CompoundButton accept : new android.widget.CompoundButton[]{card.binding.creditCardForm.saveSwitch,
                card.binding.creditCardForm.defaultSwitch, card.binding.creditCardForm.billingSwitch}) {
            if (accept.isShown() && !accept.isChecked()) {
                accept.performClick();
            }
        }
        type(entry, fr.ixsator.product.R.string.card_entry_cvv, "123");
        app.then("wait:300");
        assertTrue(card.binding.payButton.isEnabled());
        // the payment service, set paid by this test, takes the order
        com.hipay.fullservice.core.client.GatewayClient.payOrders(true);
        try {
            app.then("tap:payButton;wait:4000");
        } finally {
            com.hipay.fullservice.core.client.GatewayClient.payOrders(false);
        }
        List<JsonObject> sent = TicketingRoutes.prePayments(StandInServer.start());
        assertEquals(1, sent.size());
        assertEquals(total, Math.round(sent.get(0).get("Amount").getAsDouble() * 100));

        // paid: the train ticket is in the wallet; opened, it shows the ticket as a controller reads it
        app.then("tap:navigation_favorites;wait:1500;tap:build_menu;wait:2500;text:Billet TER;wait:2000");
        ActiveTicketInformationFragment ticket = SignIn.shown(app, ActiveTicketInformationFragment.class);
        assertNotNull(ticket);
        String holder = account.get("firstName").getAsString() + " " + account.get("lastName").getAsString();
        assertTrue(ticket.binding.ticketNumberText.getText().toString().startsWith("TER-"));
        assertEquals("Gare Centrale → Stade", ticket.binding.zoneText.getText().toString());
        assertEquals(holder, ticket.binding.holderText.getText().toString());
        String code = ticket.binding.codeText.getText().toString();
        assertTrue(code, code.startsWith(ticket.binding.ticketNumberText.getText() + ";Gare Centrale;Stade;") && code.endsWith(";" + holder));
        assertEquals(String.format(java.util.Locale.FRANCE, "%.2f €", cents / 100.0), ticket.binding.priceText.getText().toString());
        // the ticket is drawn under its toolbar, whose back button stays in sight above the bottom bar
        assertTrue(bottom(ticket.binding.toolbarContent.getRoot()) <= top(ticket.binding.titleText));
        assertTrue(ticket.binding.toolbarContent.backIcon.isShown()
                && bottom(ticket.binding.toolbarContent.backIcon) <= top(app.find("navigation")));
        // scrolled down, the ticket's code comes into sight above the bottom bar
        ((android.widget.ScrollView) ticket.requireView().findViewById(fr.ixsator.product.R.id.contentScrollView)).fullScroll(View.FOCUS_DOWN);
        app.then("wait:300");
        assertTrue(top(ticket.binding.codeText) >= bottom(ticket.binding.toolbarContent.getRoot())
                && bottom(ticket.binding.codeText) <= top(app.find("navigation")));
        assertTrue(app.uncaught.toString(), app.uncaught.isEmpty());
    }

    /** The shown fragment of that class on the app's screen that was added last, or null. */
    private static <T extends Fragment> T lastShown(StartApp app, Class<T> type) {
        T last = null;
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            last = type.isInstance(f) && f.isVisible() ? type.cast(f) : last;
        }
        return last;
    }

    /** The shown child of that class of the fragment given, or null. */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Types the text into the field of the card entry whose hint is that string. */
    private static void type(View view, int hint, String text) {
        if (view instanceof android.widget.EditText && view.getContext().getString(hint).contentEquals(((android.widget.EditText) view).getHint())) {
            view.requestFocus();
            ((android.widget.EditText) view).setText(text);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            type(((android.view.ViewGroup) view).getChildAt(i), hint, text);
        }
    }

    /** Checks that the items whose label holds the text typed are listed and the others not; gives the last listed. */
    private static JsonObject listedByText(View view, com.google.gson.JsonArray items, String typed) {
        JsonObject listed = null;
        for (JsonElement e : items) {
            String label = e.getAsJsonObject().get("label").getAsString();
            boolean shown = StartApp.withText(view, label) != null;
            assertEquals(label, label.toLowerCase(java.util.Locale.ROOT).contains(typed), shown);
            listed = shown ? e.getAsJsonObject() : listed;
        }
        return listed;
    }

    private static JsonObject read(String path) throws java.io.IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static boolean showsPrice(View view, long cents) {
        if (view instanceof PriceView && view.isShown() && ((PriceView) view).getAmount() == cents) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (showsPrice(((android.view.ViewGroup) view).getChildAt(i), cents)) {
                return true;
            }
        }
        return false;
    }

    private static double stationKm(JsonObject data, String name) {
        for (JsonElement e : data.getAsJsonArray("stations")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject().get("km").getAsDouble();
            }
        }
        throw new AssertionError(name);
    }

    /** The search form of the tabs' trip search (its stations row is shown). */
    private static TerSearchFragment tripForm(TerTicketParentFragment parent) {
        for (Fragment f : parent.getFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof TerSearchFragment
                    && ((TerSearchFragment) f).getBinding().layoutFirst.getVisibility() == View.VISIBLE) {
                return (TerSearchFragment) f;
            }
        }
        return null;
    }
}
