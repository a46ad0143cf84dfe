package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * Trip planner options: from the planned trip, the options screen opens; a filter switched on and a transport mode
 * switched off there are kept, and once the screen is left the trip is planned again with them.
 */
public class TripOptionsTest extends StartServices {

    @Test
    public void optionsChangedPlanTheTripAgainWithThem() throws Exception {
        StartApp app = new StartApp();
        app.run(TripPlannerTest.TO_RESULTS);
        StandInServer.Store store = StandInServer.start().store();
        JsonObject first = store.lastPlanRequest();
        assertEquals("0", first.getAsJsonObject("Options").get("Accessibility").getAsString());

        // The options screen, opened from the planner: accessible transit switched on, the bus (the first public
        // transport mode) switched off, then left by its back button.
        app.then("tap:collapseIcon;wait:1500");
        SearchLineTest.shown(app, DefaultPlanTripOptionFragment.class);
        app.then("tap:accessibilitySwitch;wait:500;tap:publicTransportEditSwitch;wait:500");
        assertTrue(((CompoundButton) app.find("accessibilitySwitch")).isChecked());
        assertFalse(((CompoundButton) app.find("publicTransportEditSwitch")).isChecked());
        app.then("tap:toolbar_back;wait:3000");

        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        JsonObject again = store.lastPlanRequest();
        assertNotSame(first, again);
        assertEquals("1", again.getAsJsonObject("Options").get("Accessibility").getAsString());
        // The modes still switched on, by their category ids: train 1, metro 6, tram 7, boat 10; no bus (9).
        List<Integer> modes = new ArrayList<>();
        again.getAsJsonObject("Options").getAsJsonArray("AuthorizedModes").forEach(mode -> modes.add(mode.getAsInt()));
        modes.sort(null);
        assertEquals(List.of(1, 6, 7, 10), modes);
        // The stand-in plans with those modes only: the tram is left, the bus is not.
        assertEquals(List.of("T1"), TripResultsTest.shown(planner.getView(), R.id.section_line_text, new ArrayList<>()));
        assertEquals(List.of(), app.uncaught);
    }
}
