package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import fr.ixsator.product.R;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.view.fragment.carpooling.CarpoolingSendMessageFragment;
import fr.ixsator.product.presentation.view.fragment.carpooling.CarpoolingTripDetailFragment;
import fr.ixsator.product.presentation.view.fragment.fragmentType.TripPlannerFragmentType;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletFragment;

/** Trip planner: from the home map's "where are you going" entry, a departure searched and chosen. */
public class TripPlannerTest extends StartServices {

    /** From the main screen to a departure searched and chosen: Gare Centrale. */
    static final String TO_DEPARTURE = StartApp.TO_MAIN + ";tap:quick_access_button;wait:1500;tap:departure_button;wait:500;search:Gare;wait:1500;"
            + "text:Gare Centrale;wait:500";

    /** Then the arrival searched and chosen, Port: the trip is planned and its results listed. */
    public static final String TO_RESULTS = TO_DEPARTURE + ";tap:primaryButton;wait:500;search:Por;wait:1500;text:Port;wait:3000";


    /**
     * A departure searched and chosen is shown in the planner; the search offers it again among the recent points,
     * and an address kept among the favourites beside it.
     */
    @Test
    public void aSearchedDepartureIsShownInThePlanner() throws Exception {
        StartApp app = new StartApp();
        app.run(TO_DEPARTURE);
        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        // The header's controls can be seen: each icon shows an image, on a header that is not the favourite heart's white.
        for (int icon : new int[] {R.id.tripPlannerIconSecond, R.id.iconThird, R.id.iconImageThree, R.id.collapseIcon, R.id.tripPlannerCloseIcon}) {
            assertNotNull(((ImageView) planner.requireView().findViewById(icon)).getDrawable());
        }
        assertNotEquals(Color.WHITE, ((ColorDrawable) planner.binding.headerLayout.getBackground()).getColor());
        // The stop found for "Gare", with its locality; no arrival yet, so nothing is planned.
        assertEquals("Gare Centrale, Centre ", planner.binding.secondaryButton.getText().toString());
        assertEquals(planner.getString(R.string.trip_planner_introduction_arrival), planner.binding.primaryButton.getText().toString());

        // The arrival's search, before any term is typed, offers the departure just chosen among the recent points.
        app.then("tap:primaryButton;wait:1500");
        View suggestions = suggestions(planner);
        assertNotNull(StartApp.withText(suggestions, "Gare Centrale"));
        // The search field is open, where a user sees what is typed.
        TripResultsTest.assertUsable(StartApp.first(planner.requireView().findViewById(R.id.searchLayout), androidx.appcompat.widget.SearchView.class)
                .findViewById(androidx.appcompat.R.id.search_src_text));

        // An address kept among the favourites is offered too when the departure is searched again, beside the recent
        // stop; chosen, it becomes the departure.
        app.then("back;wait:500;tap:navigation_favorites;wait:1500;text:Ajouter un favori;tap:searchAddressButton;"
                + "search:Rue;wait:1500;text:12 Rue de la République;tap:addAddressButton;wait:1500");
        app.then("tap:navigation_home;wait:1000;tap:quick_access_button;wait:1500;tap:departure_button;wait:1500");
        planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        suggestions = suggestions(planner);
        assertNotNull(StartApp.withText(suggestions, "12 Rue de la République"));
        assertNotNull(StartApp.withText(suggestions, "Gare Centrale"));
        app.then("text:12 Rue de la République;wait:1000");
        assertEquals("12 Rue de la République, Centre ", planner.binding.secondaryButton.getText().toString());
        // To Gare Centrale (tomorrow at 10:00, when the tram runs): the tram from Place du Marché, and no ride from Gare
        // Centrale itself back to Place du Marché with a walk back.
        app.then("tap:primaryButton;wait:500;search:gare c;wait:1500;text:Gare Centrale;wait:3000");
        TripResultsTest.planAtTen(app, LocalDate.now().plusDays(1));
        assertEquals(List.of("T1"), TripResultsTest.shown(planner.getView(), R.id.section_line_text, new ArrayList<>()));
        // The header's heart, tapped, looks otherwise liked than not liked (as drawn, under its tint).
        Bitmap notLiked = drawn(planner.binding.likeButton);
        app.then("tap:favoriteLikeButton;wait:1000");
        assertFalse(notLiked.sameAs(drawn(planner.binding.likeButton)));

        // An arrival that matches nothing is told so, not as a lost connection; Paris-Orly, with no ride there and
        // hours away on foot, gives no solution.
        app.then("tap:primaryButton;wait:500;search:zzqx;wait:1500");
        assertNotNull(StartApp.withText(planner.requireView(), planner.getString(R.string.error_no_result_description)));
        app.then("search:orly;wait:1500;text:Paris-Orly;wait:4000");
        assertNotNull(StartApp.withText(planner.requireView(), planner.getString(R.string.error_no_solution_description)));
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    /**
     * The carpooling planner: the signed-in account subscribes to carpooling (ticketing-data.json), so its row on the
     * wallet's open-service screen (which nothing in the code opens yet, so the test opens it) opens the planner in
     * its carpooling behaviour; a departure and an arrival chosen list the carpooling operator's offers between
     * them (trip-data.json): Julie's, from near Gare Centrale to near Port, at 0.10 per km over its 2.1 km; Marc's
     * starts far from Gare Centrale and is not listed. Julie's offer opens its detail; its send-message button opens
     * the form with a message written from the trip and the account, which reaches the stand-in for Julie's journey.
     */
    @Test
    public void theCarpoolingPlannerListsTheOffersBetweenTheChosenPoints() throws Exception {
        StartApp app = new StartApp();
        // The account holds no phone number: the message offers its address alone.
        org.robolectric.util.ReflectionHelpers.setField(StandInServer.start().store().byEmail(SignIn.EMAIL), "phone", "");
        View results = plannedFromOpenService(app, "Covoiturage", "Gare Centrale;wait:500", "Port");
        assertNotNull(StartApp.withText(results, "Julie"));
        assertNotNull(StartApp.withText(results, "Place de la Gare"));
        assertNotNull(StartApp.withText(results, "0,21\u00a0€"));
        assertNull(StartApp.withText(results, "Marc"));

        StartApp.clickable(StartApp.withText(results, "Julie")).performClick();
        app.then("wait:1000");
        CarpoolingTripDetailFragment detail = SearchLineTest.shown(app, CarpoolingTripDetailFragment.class);
        assertEquals("Julie", SearchLineTest.<TextView>view(detail, "driverName").getText().toString());
        assertEquals("0,21\u00a0€", SearchLineTest.<TextView>view(detail, "priceText").getText().toString());
        assertEquals("3", SearchLineTest.<TextView>view(detail, "seatsText").getText().toString());
        detail.requireView().findViewById(R.id.carpoolingDetailTripLayoutActionButton).performClick();
        app.then("wait:500");
        CarpoolingSendMessageFragment form = (CarpoolingSendMessageFragment) detail.getChildFragmentManager().getFragments().get(0);
        String message = SearchLineTest.<TextView>view(form, "messageInput").getText().toString();
        assertTrue(message, message.contains("Julie") && message.contains("Place de la Gare") && message.contains(SignIn.EMAIL));
        // the trip's dates worded once: "votre trajet du 20/12/26 au 18/02/27"
        assertTrue(message, message.matches("(?s).*votre trajet du \\d\\d/\\d\\d/\\d\\d au \\d\\d/\\d\\d/\\d\\d de .*"));
        assertTrue(message, message.endsWith("Vous pouvez me joindre à " + SignIn.EMAIL + "."));
        // The device's back closes the form, back on the trip's detail, which opens it again.
        app.then("back;wait:500");
        assertEquals(detail, SearchLineTest.shown(app, CarpoolingTripDetailFragment.class));
        detail.requireView().findViewById(R.id.carpoolingDetailTripLayoutActionButton).performClick();
        app.then("wait:500");
        form = (CarpoolingSendMessageFragment) detail.getChildFragmentManager().getFragments().get(0);
        SearchLineTest.<View>view(form, "sendButton").performClick();
        app.then("wait:1500");
        assertEquals(Collections.emptyList(), detail.getChildFragmentManager().getFragments());
        JsonObject sent = StandInServer.start().store().carpoolingMessages().get(0);
        assertEquals(SignIn.EMAIL, sent.get("from").getAsString());
        assertEquals(71, sent.get("driver").getAsInt());
        assertEquals(301, sent.get("journey").getAsInt());
        assertEquals(message, sent.get("details").getAsString());
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    /**
     * The taxi planner: the signed-in account subscribes to taxis (ticketing-data.json), so the taxi row of the
     * wallet's open-service screen opens the planner in its taxi behaviour; the departure and the arrival are the
     * taxi operator's addresses found by text (trip-data.json), and each fleet seating the passenger quotes the
     * 2.09 km between them from its base fare and its price by the kilometre, a fifth more at most. Both places are
     * then offered among the recent taxi places.
     */
    @Test
    public void theTaxiPlannerListsTheFleetsQuotesBetweenTheChosenAddresses() throws Exception {
        StartApp app = new StartApp();
        View results = plannedFromOpenService(app, "Taxi", "Gare Centrale, Avenue Thiers;wait:1500",
                "Port de Nice, Quai Lunel");
        assertNotNull(StartApp.withText(results, "Taxis Azur"));
        assertNotNull(StartApp.withText(results, "8,18\u00a0€ - 9,82\u00a0€"));
        assertNotNull(StartApp.withText(results, "Van Riviera"));
        assertNotNull(StartApp.withText(results, "11,22\u00a0€ - 13,46\u00a0€"));
        // 'Actualiser' under the quotes, four minutes on, searches again: new quotes, with their own countdown.
        androidx.fragment.app.FragmentManager children = SearchLineTest.shown(app, TripPlannerFragment.class).getChildFragmentManager();
        Object validity = children.findFragmentByTag(TripPlannerFragmentType.VALIDITY_OFFER.getTag());
        app.then("wait:240000;text:Actualiser;wait:3000");
        androidx.fragment.app.Fragment refreshed = children.findFragmentByTag(TripPlannerFragmentType.VALIDITY_OFFER.getTag());
        assertNotEquals(validity, refreshed);
        // The countdown replaced stops: past its end (the 600 s of trip-data.json), the shown quotes' still runs, no search.
        app.then("wait:420000");
        assertEquals(refreshed.requireArguments().getLong("VALIDITY_END_DATE"), children.findFragmentByTag(
                TripPlannerFragmentType.VALIDITY_OFFER.getTag()).requireArguments().getLong("VALIDITY_END_DATE"));
        // The shown quotes run out while a quote's details are open: back, the planner has searched again, quotes shown.
        app.then("text:Taxis Azur;wait:2000;wait:240000;back;wait:3000");
        assertNotNull(StartApp.withText(SearchLineTest.shown(app, TripPlannerFragment.class).binding.tripList, "Taxis Azur"));
        // The departure's search, before any term is typed, offers the taxi places chosen before (the taxi history).
        app.then("tap:departure_button;wait:1500");
        View suggestions = suggestions(SearchLineTest.shown(app, TripPlannerFragment.class));
        assertNotNull(StartApp.withText(suggestions, "Gare Centrale, Avenue Thiers"));
        assertNotNull(StartApp.withText(suggestions, "Port de Nice, Quai Lunel"));
        // An address that matches nothing is told so.
        app.then("search:Zzqx;wait:1500");
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(), app.current().getString(R.string.error_no_result_description)));
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    /**
     * Signed in, the service's row on the wallet's open-service screen (which lists the services that the sign-in read)
     * opens the planner; the departure found by "Gare" and the arrival found by "Port" are chosen by their texts, and
     * the planner's result list is returned.
     */
    static View plannedFromOpenService(StartApp app, String service, String departure, String arrival) throws Exception {
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:build_menu;wait:1500");
        SignIn.shown(app, WalletFragment.class);
        // The service's row tapped by its text, the one that the open services show over the wallet's pages.
        app.then("text:En cours;wait:1000;tap:wallet_open_service_button;wait:500;text:" + service
                + ";wait:2000;tap:departure_button;wait:500;search:Gare;wait:1500;text:" + departure
                + ";tap:primaryButton;wait:500;search:Por;wait:1500;text:" + arrival + ";wait:3000");
        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        assertNotNull(planner);
        return planner.binding.tripList;
    }

    /** The list of the trip point search shown over the planner. */
    private static View suggestions(TripPlannerFragment planner) throws Exception {
        for (androidx.fragment.app.Fragment f : planner.getChildFragmentManager().getFragments()) {
            if (f instanceof SearchTripPointFragment && f.isVisible()) {
                return SearchLineTest.view(f, "recyclerView");
            }
        }
        throw new AssertionError("no trip point search shown");
    }

    /** That view as it is drawn, its tint applied. */
    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
