package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.R;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.view.fragment.fragmentType.OtherFragmentType;

/** Trip planner: the time of the trip is chosen in the time picker (arrive by), and the trip is planned again for it. */
public class TripTimeTest extends StartServices {

    @Test
    public void anArrivalTimeChosenPlansTheTripAgain() throws Exception {
        StartApp app = new StartApp();
        app.run(TripPlannerTest.TO_RESULTS);
        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        String leaving = ((TextView) app.find("textView2_7f0a0a94")).getText().toString();
        List<String> lines = TripResultsTest.shown(planner.getView(), R.id.section_line_text, new ArrayList<>());
        StandInServer.Store store = StandInServer.start().store();
        // Planned to leave at the time (date type code 68).
        assertEquals("68", store.lastPlanRequest().get("TypeDate").getAsString());
        // The time picker, opened from the trip's time: arrive by, validated.
        app.then("tap:textView2_7f0a0a94;wait:500;tap:buttonSecond;tap:id_7f0a0a93;wait:3000");
        assertNull(planner.getChildFragmentManager().findFragmentByTag(OtherFragmentType.TIME_PICKER.getTag()));
        String arriving = ((TextView) app.find("textView2_7f0a0a94")).getText().toString();
        System.out.println("time: " + leaving + " -> " + arriving + "; lines " + lines + " -> "
                + TripResultsTest.shown(planner.getView(), R.id.section_line_text, new ArrayList<>()));
        assertNotEquals(leaving, arriving);
        // Planned again, to arrive by the time (date type code 65): solutions listed for it.
        assertEquals("65", store.lastPlanRequest().get("TypeDate").getAsString());
        assertTrue(TripResultsTest.shown(planner.getView(), R.id.trip_result_component, new ArrayList<>()).size() > 0);
        assertEquals(List.of(), app.uncaught);
    }
}
