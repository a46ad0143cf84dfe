package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.R;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;

/** Trip planner: once departure and arrival are chosen, the trip is planned through the trip planner hub and its results listed. */
public class TripResultsTest extends StartServices {

    @Test
    public void aTripPlannedFromDepartureToArrivalListsItsResults() throws Exception {
        StartApp app = new StartApp();
        app.run(TripPlannerTest.TO_RESULTS);
        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        assertEquals("Port, Port ", planner.binding.primaryButton.getText().toString());
        // The stand-in's solutions from Gare Centrale to Port: bus 12 and tram T1 (in the order they leave), and walking all the way.
        List<String> lines = shown(planner.getView(), R.id.section_line_text, new ArrayList<>());
        lines.sort(null);
        assertEquals(List.of("12", "T1"), lines);
        assertEquals(3, shown(planner.getView(), R.id.trip_result_component, new ArrayList<>()).size());
        assertTrue(app.uncaught.toString(), app.uncaught.isEmpty());
    }

    /** The texts of the shown views with this id (or the views' ids when they hold no text), in order. */
    static List<String> shown(View view, int id, List<String> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view instanceof TextView ? ((TextView) view).getText().toString() : String.valueOf(id));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown(((ViewGroup) view).getChildAt(i), id, found);
        }
        return found;
    }
}
