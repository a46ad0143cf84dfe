package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.R;
import fr.ixsator.product.host.ShadowFusedLocationApi;
import fr.ixsator.product.host.ShadowGoogleApiClientBuilder;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.model.entity.PointEntity;
import fr.ixsator.product.presentation.view.fragment.fragmentType.OtherFragmentType;

/**
 * Trip planner: the time of the trip is chosen in the time picker (arrive by), and the trip is planned again for it.
 * The device has Play services' location provider (the location stand-in's shadows), so a position handed to it
 * reaches the app: the departure's search offers it first ("my position"), and chosen it is the trip's departure.
 */
@Config(shadows = {ShadowGoogleApiClientBuilder.class, ShadowFusedLocationApi.class}, instrumentedPackages = {
        "com.google.android.gms.common.api.GoogleApiClient", "com.google.android.gms.internal.location.zzau"})
public class TripTimeTest extends StartServices {

    @Test
    public void anArrivalTimeChosenPlansTheTripAgain() throws Exception {
        StartApp app = new StartApp();
        app.run(TripPlannerTest.TO_RESULTS);
        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        String leaving = ((TextView) app.find("byTripResultTextView2")).getText().toString();
        List<String> lines = TripResultsTest.shown(planner.getView(), R.id.section_line_text, new ArrayList<>());
        StandInServer.Store store = StandInServer.start().store();
        // Planned to leave at the time (date type code 68).
        assertEquals("68", store.lastPlanRequest().get("TypeDate").getAsString());
        // The time picker, opened from the trip's time: arrive by, validated.
        app.then("tap:byTripResultTextView2;wait:500");
        // The picker covers the planner with its own background; the date and the time, each under the leave at /
        // arrive by choice, are shown with a size.
        androidx.fragment.app.Fragment picker = planner.getChildFragmentManager().findFragmentByTag(OtherFragmentType.TIME_PICKER.getTag());
        assertNotNull(picker.requireView().getBackground());
        android.view.View leave = SearchLineTest.view(picker, "firstButton");
        android.view.View date = SearchLineTest.view(picker, "titleText");
        android.view.View hour = SearchLineTest.view(picker, "subtitleText");
        TripResultsTest.assertUsable(leave);
        TripResultsTest.assertUsable(date);
        TripResultsTest.assertUsable(hour);
        assertTrue(TripResultsTest.below(date, leave) && TripResultsTest.below(hour, date));
        // The hour reads in the device's 12 or 24-hour form, its AM / PM once ("5:46 PM", not "17:46pm").
        assertTrue(((TextView) hour).getText().toString().matches("(1[0-2]|[1-9]):\\d\\d[\\s\\u202f][AP]M|([01]?\\d|2[0-3]):\\d\\d"));
        app.then("tap:buttonSecond;tap:timePickerValidateButton;wait:3000");
        assertNull(planner.getChildFragmentManager().findFragmentByTag(OtherFragmentType.TIME_PICKER.getTag()));
        String arriving = ((TextView) app.find("byTripResultTextView2")).getText().toString();
        System.out.println("time: " + leaving + " -> " + arriving + "; lines " + lines + " -> "
                + TripResultsTest.shown(planner.getView(), R.id.section_line_text, new ArrayList<>()));
        assertNotEquals(leaving, arriving);
        // Planned again, to arrive by the time (date type code 65): solutions listed for it.
        assertEquals("65", store.lastPlanRequest().get("TypeDate").getAsString());
        assertTrue(TripResultsTest.shown(planner.getView(), R.id.trip_result_component, new ArrayList<>()).size() > 0);

        // The device's position, handed while the home map follows it, is offered at the top of the departure's search;
        // chosen, the departure is the device's position.
        app.then("tap:navigation_home;wait:1000;position:43.7005,7.2660;wait:1000;tap:quick_access_button;wait:1500;"
                + "tap:departure_button;wait:1500");
        planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        String myPosition = planner.getString(R.string.search_mapui_current_position);
        assertNotNull(StartApp.withText(planner.getView(), myPosition));
        app.then("text:" + myPosition + ";wait:1500");
        assertEquals(planner.getString(R.string.search_item_my_position), planner.binding.secondaryButton.getText().toString());
        PointEntity departure = planner.presenter.getCurrentModel().getTripEntity().getDeparture();
        assertTrue(departure.isMyPosition());
        assertEquals(43.7005, departure.getLatitude(), 1e-9);
        assertEquals(7.2660, departure.getLongitude(), 1e-9);
        // At the airport, 4 km from the network's centre, the device's position is offered too.
        app.then("tap:navigation_home;wait:1000;position:43.6800,7.2300;wait:1000;tap:quick_access_button;wait:1500;"
                + "tap:departure_button;wait:1500");
        assertNotNull(StartApp.withText(SearchLineTest.shown(app, TripPlannerFragment.class).getView(), myPosition));
        assertEquals(List.of(), app.uncaught);
    }
}
