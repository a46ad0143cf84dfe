package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.R;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;

/**
 * Trip planner options: from the planned trip, the options screen opens; a filter switched on there is kept, and once
 * the screen is left the trip is planned again with it.
 */
public class TripOptionsTest extends StartServices {

    @Test
    public void anOptionSwitchedOnPlansTheTripAgainWithIt() throws Exception {
        StartApp app = new StartApp();
        app.run(TripPlannerTest.TO_RESULTS);
        StandInServer.Store store = StandInServer.start().store();
        JsonObject first = store.lastPlanRequest();
        assertEquals("0", first.getAsJsonObject("Options").get("Accessibility").getAsString());

        // The options screen, opened from the planner: accessible transit switched on, then left by its back button.
        app.then("tap:collapseIcon;wait:1500");
        SearchLineTest.shown(app, DefaultPlanTripOptionFragment.class);
        app.then("tap:accessibilitySwitch;wait:500");
        assertTrue(((CompoundButton) app.find("accessibilitySwitch")).isChecked());
        app.then("tap:toolbar_back;wait:3000");

        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        JsonObject again = store.lastPlanRequest();
        assertNotSame(first, again);
        assertEquals("1", again.getAsJsonObject("Options").get("Accessibility").getAsString());
        List<String> solutions = TripResultsTest.shown(planner.getView(), R.id.trip_result_component, new ArrayList<>());
        assertTrue(solutions.size() > 0);
        assertEquals(List.of(), app.uncaught);
    }
}
