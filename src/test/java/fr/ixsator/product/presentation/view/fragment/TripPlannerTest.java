package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import fr.ixsator.product.R;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;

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
}
