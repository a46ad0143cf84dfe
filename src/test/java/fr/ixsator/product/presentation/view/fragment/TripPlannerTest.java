package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import java.util.Collections;

import org.junit.Test;

import fr.ixsator.product.R;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.fragment.ticketing.OpenServiceFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletFragment;

/** Trip planner: from the home map's "where are you going" entry, a departure searched and chosen. */
public class TripPlannerTest extends StartServices {

    /** From the main screen to a departure searched and chosen: Gare Centrale. */
    static final String TO_DEPARTURE = StartApp.TO_MAIN + ";tap:quick_access_button;wait:1500;tap:departure_button;wait:500;search:Gare;wait:1500;"
            + "text:Gare Centrale;wait:500";

    /** Then the arrival searched and chosen, Port: the trip is planned and its results listed. */
    static final String TO_RESULTS = TO_DEPARTURE + ";tap:primaryButton;wait:500;search:Port;wait:1500;text:Port;wait:3000";


    @Test
    public void aSearchedDepartureIsShownInThePlanner() throws Exception {
        StartApp app = new StartApp();
        app.run(TO_DEPARTURE);
        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        // The stop found for "Gare", with its locality; no arrival yet, so nothing is planned.
        assertEquals("Gare Centrale, Centre ", planner.binding.secondaryButton.getText().toString());
        assertEquals(planner.getString(R.string.trip_planner_introduction_arrival), planner.binding.primaryButton.getText().toString());
    }

    /**
     * The carpooling planner: the signed-in account subscribes to carpooling (ticketing-data.json), so its row on the
     * wallet's open-service screen (which nothing in the code opens yet, so the test opens it) opens the planner in
     * its carpooling behaviour; a departure and an arrival chosen list the carpooling operator's offers between
     * them (trip-data.json): Julie's, from near Gare Centrale to near Port, at 0.10 per km over its 2.1 km; Marc's
     * starts far from Gare Centrale and is not listed.
     */
    @Test
    public void theCarpoolingPlannerListsTheOffersBetweenTheChosenPoints() throws Exception {
        StartApp app = new StartApp();
        View results = plannedFromOpenService(app, "Covoiturage", "Gare Centrale;wait:500", "Port");
        assertNotNull(StartApp.withText(results, "Julie"));
        assertNotNull(StartApp.withText(results, "Place de la Gare"));
        assertNotNull(StartApp.withText(results, "0.21"));
        assertNull(StartApp.withText(results, "Marc"));
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    /**
     * The taxi planner: the signed-in account subscribes to taxis (ticketing-data.json), so the taxi row of the
     * wallet's open-service screen opens the planner in its taxi behaviour; the departure and the arrival are the
     * taxi operator's addresses found by text (trip-data.json), and each fleet seating the passenger quotes the
     * 2.09 km between them from its base fare and its price by the kilometre, a fifth more at most.
     */
    @Test
    public void theTaxiPlannerListsTheFleetsQuotesBetweenTheChosenAddresses() throws Exception {
        StartApp app = new StartApp();
        View results = plannedFromOpenService(app, "Taxi", "Gare Centrale, Avenue Thiers, Nice;wait:1500",
                "Port de Nice, Quai Lunel, Nice");
        assertNotNull(StartApp.withText(results, "Taxis Azur"));
        assertNotNull(StartApp.withText(results, "8.18 - 9.82 EUR"));
        assertNotNull(StartApp.withText(results, "Van Riviera"));
        assertNotNull(StartApp.withText(results, "11.22 - 13.46 EUR"));
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    /**
     * Signed in, the service's row on the wallet's open-service screen opens the planner; the departure found by
     * "Gare" and the arrival found by "Port" are chosen by their texts, and the planner's result list is returned.
     */
    static View plannedFromOpenService(StartApp app, String service, String departure, String arrival) throws Exception {
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:services_button;wait:1000;tap:build_menu;wait:1500");
        WalletFragment wallet = SignIn.shown(app, WalletFragment.class);
        wallet.openServiceFragment();
        app.then("wait:500");
        StartApp.clickable(StartApp.withText(openServices(wallet), service)).performClick();
        app.then("wait:2000;tap:departure_button;wait:500;search:Gare;wait:1500;text:" + departure
                + ";tap:primaryButton;wait:500;search:Port;wait:1500;text:" + arrival + ";wait:3000");
        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        assertNotNull(planner);
        return planner.binding.tripList;
    }

    private static View openServices(WalletFragment wallet) {
        for (androidx.fragment.app.Fragment f : wallet.getChildFragmentManager().getFragments()) {
            if (f instanceof OpenServiceFragment) {
                return f.requireView();
            }
        }
        return null;
    }
}
