package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.R;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;

/** Trip details: a listed result opened shows its steps, from the detail the trip planner hub pushes. */
public class TripDetailsTest extends StartServices {

    @Test
    public void anOpenedResultShowsItsSteps() throws Exception {
        StartApp app = new StartApp();
        app.run(TripPlannerTest.TO_RESULTS);
        // The tram solution, wherever the departure times put it in the list.
        RecyclerView solutions = (RecyclerView) app.find("rvTripSolutions");
        int tram = -1;
        for (int i = 0; i < solutions.getChildCount(); i++) {
            if (TripResultsTest.shown(solutions.getChildAt(i), R.id.section_line_text, new ArrayList<>()).contains("T1")) {
                tram = solutions.getChildAdapterPosition(solutions.getChildAt(i));
            }
        }
        assertTrue(tram >= 0);
        app.then("item:rvTripSolutions=" + tram + ";wait:3000");
        TripDetailsFragment details = SearchLineTest.shown(app, TripDetailsFragment.class);
        // Its ride step: the tram boarded at the departure stop.
        assertNotNull(StartApp.withText(details.getView(), "T1"));
        assertNotNull(StartApp.withText(details.getView(), "Gare Centrale"));
        assertEquals(List.of(), app.uncaught);
    }
}
