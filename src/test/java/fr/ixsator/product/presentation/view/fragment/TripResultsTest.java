package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.R;
import fr.ixsator.product.presentation.model.asyncPlanTrip.AsyncTripDetailSectionModel;
import fr.ixsator.product.presentation.model.entity.TripPointEntity;
import fr.ixsator.product.presentation.view.fragment.fragmentType.OtherFragmentType;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;

/**
 * Trip planner: once departure and arrival are chosen, the trip is planned through the trip planner hub and its results
 * listed (planned for 10:00, when the day's lines run); a result opens its details with its steps, is shared by the
 * address the stand-in gives it, a step tapped fits the map to its route, and the ride's vehicle is drawn live on it.
 */
public class TripResultsTest extends StartServices {

    @Test
    public void aTripPlannedFromDepartureToArrivalListsItsResultsAndAResultOpensAndIsShared() throws Exception {
        StartApp app = new StartApp();
        app.run(TripPlannerTest.TO_RESULTS);
        planAtTen(app, LocalDate.now().plusDays(1));
        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        assertEquals("Port, Port ", planner.binding.primaryButton.getText().toString());
        // The stand-in's solutions from Gare Centrale to Port at 10:00: bus 12 and tram T1 (in the order they leave), and walking all the way.
        List<String> lines = shown(planner.getView(), R.id.section_line_text, new ArrayList<>());
        lines.sort(null);
        assertEquals(List.of("12", "T1"), lines);
        assertEquals(3, shown(planner.getView(), R.id.trip_result_component, new ArrayList<>()).size());
        // The results have their room under the planner's header: each group's rows are laid out with a size.
        RecyclerView groups = planner.binding.tripList;
        assertTrue(groups.getChildCount() > 0);
        for (int i = 0; i < groups.getChildCount(); i++) {
            RecyclerView rows = groups.getChildAt(i).findViewById(R.id.rvTripSolutions);
            for (int j = 0; j < rows.getChildCount(); j++) {
                assertUsable(rows.getChildAt(j));
                // Each row tells its departure and arrival hours and its duration, the walk all the way too.
                assertTrue(((TextView) rows.getChildAt(j).findViewById(R.id.trip_hours)).getText().toString().matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d, \\d+ min"));
            }
        }

        // The tram solution, wherever the departure times put it in the list: its ride step, boarded at the departure stop.
        RecyclerView solutions = (RecyclerView) app.find("rvTripSolutions");
        int tram = -1;
        for (int i = 0; i < solutions.getChildCount(); i++) {
            if (shown(solutions.getChildAt(i), R.id.section_line_text, new ArrayList<>()).contains("T1")) {
                tram = solutions.getChildAdapterPosition(solutions.getChildAt(i));
            }
        }
        assertTrue(tram >= 0);
        // The tram's row given the walk all the way, as the list recycles its views, shows no price, not the tram's.
        int walk = -1;
        for (int i = 0; i < solutions.getChildCount(); i++) {
            if (shown(solutions.getChildAt(i), R.id.section_line_text, new ArrayList<>()).isEmpty()) {
                walk = solutions.getChildAdapterPosition(solutions.getChildAt(i));
            }
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) solutions.getAdapter();
        RecyclerView.ViewHolder tramRow = solutions.findViewHolderForAdapterPosition(tram);
        rows.bindViewHolder(tramRow, walk);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), shown(tramRow.itemView, R.id.amount_text_view, new ArrayList<>()));
        rows.bindViewHolder(tramRow, tram);
        shadowOf(Looper.getMainLooper()).idle();
        app.then("item:rvTripSolutions=" + tram + ";wait:3000");
        TripDetailsFragment details = SearchLineTest.shown(app, TripDetailsFragment.class);
        assertNotNull(StartApp.withText(details.getView(), "T1"));
        assertNotNull(StartApp.withText(details.getView(), "Gare Centrale"));
        // The details can be used: the steps sheet leaves the top of the map in sight, back and share show their
        // images, and the steps are laid out, the tram's badge with its line number.
        assertTrue(details.binding.stepsContainer.getTop() > 0);
        assertUsable(details.binding.routeImage);
        assertUsable(details.binding.tripHeaderIcon);
        assertTrue(details.binding.stepsRecycler.getChildCount() > 0);
        for (int i = 0; i < details.binding.stepsRecycler.getChildCount(); i++) {
            assertUsable(details.binding.stepsRecycler.getChildAt(i));
        }
        assertUsable(StartApp.withText(details.binding.stepsRecycler, "T1"));
        // The summary tells the trip's arrival time (the detail's arrival hour).
        String arrival = details.binding.postText.getText().toString();
        assertTrue(arrival, arrival.matches(".*" + java.util.regex.Pattern.quote(details.getString(R.string.trip_duration_arrival_title, ""))
                + "\\d{1,2}:\\d{2}"));

        // Its CO2 (stand-in data: tram 4 g/km over the ride, car 190 g/km from departure to arrival): the ride's grams,
        // the car's, how many times less the ride emits, and the level icon (low: at most a third of the car's).
        List<AsyncTripDetailSectionModel> sections = new ArrayList<>();
        for (Object section : details.presenter.getModel().getTripDetailsSectionModelList()) {
            if (section instanceof AsyncTripDetailSectionModel) {
                sections.add((AsyncTripDetailSectionModel) section);
            }
        }
        AsyncTripDetailSectionModel ride = null;
        for (AsyncTripDetailSectionModel section : sections) {
            if ("T1".equals(section.getLine().getLineNumber())) {
                ride = section;
            }
        }
        assertNotNull(ride);
        long rideGrams = Math.round(km(ride.getMainTripPoint(), ride.getArrival()) * 4);
        long carGrams = Math.round(km(sections.get(0).getMainTripPoint(), sections.get(sections.size() - 1).getArrival()) * 190);
        assertTrue(rideGrams > 0 && rideGrams * 3 <= carGrams);
        assertEquals(details.getString(R.string.trip_duration_trip_duration_title, String.valueOf(rideGrams)),
                details.binding.stepsTitleText.getText().toString());
        assertEquals(details.getString(R.string.trip_duration_car_duration_title, String.valueOf(carGrams)),
                details.binding.summaryInformationText.getText().toString());
        assertEquals(details.getString(R.string.trip_duration_emissions_ratio, String.valueOf(Math.round(carGrams * 10.0 / rideGrams) / 10f).replace('.', ',')),
                details.binding.frequencyText.getText().toString());
        assertEquals(R.drawable.ic_treptiq_none,
                shadowOf(details.binding.stopNameText.getCompoundDrawablesRelative()[0]).getCreatedFromResId());

        // Shared: the stand-in's address of that result of the planned trip (its cache key, then its index).
        app.then("tap:image_view_trip_header");
        Intent chooser = app.lastStarted();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String url = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(url, url.startsWith("http://127.0.0.1:" + StandInServer.start().port() + "/trips/"));
        assertTrue(url, url.contains("/" + tram + "?typeTrip="));

        // The map: the tram ride's step, tapped, fits the map to its route, from the stop where it is boarded through its
        // stops to the one where it is left (the camera's target is the middle of that route's box).
        RecyclerView steps = details.binding.stepsRecycler;
        RecyclerView.Adapter<RecyclerView.ViewHolder> stepAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) steps.getAdapter();
        int rideStep = sections.indexOf(ride);
        RecyclerView.ViewHolder rideHolder = stepAdapter.createViewHolder(steps, stepAdapter.getItemViewType(rideStep));
        stepAdapter.bindViewHolder(rideHolder, rideStep);
        rideHolder.itemView.performClick();
        app.then("wait:1000");
        double south = 90, north = -90, west = 180, east = -180;
        for (LatLng point : ride.getGeometries().get(ride.getGeometries().size() - 1)) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
        }
        assertTrue(north > south && east > west);
        SupportMapFragment mapFragment = (SupportMapFragment) details.getChildFragmentManager().findFragmentById(details.binding.fragmentContainer.getId());
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        CameraPosition camera = map[0].getCameraPosition();
        assertEquals((west + east) / 2, camera.target.longitude, 1e-9);
        assertTrue(camera.toString(), camera.target.latitude > south && camera.target.latitude < north);

        // The tram of the ride, live from the vehicles hub, is drawn on the map where the hub places it: with the hub's
        // clock one minute after the tram leaves the boarding stop on the day planned, a third of the way (1 of its 3
        // minutes) to the next stop of its route.
        List<LatLng> route = ride.getGeometries().get(ride.getGeometries().size() - 1);
        LatLng expected = new LatLng(route.get(0).latitude + (route.get(1).latitude - route.get(0).latitude) / 3,
                route.get(0).longitude + (route.get(1).longitude - route.get(0).longitude) / 3);
        StandInServer server = StandInServer.start();
        server.vehiclesAt(LocalDate.now().plusDays(1).atTime(java.time.LocalTime.parse(ride.getHour().getHour()).plusMinutes(1)));
        List<LatLng> markers = new ArrayList<>();
        try {
            // the hub sends the journey's vehicles every 10 seconds of real time
            for (int i = 0; i < 80 && markers.stream().noneMatch(m -> Math.abs(m.latitude - expected.latitude) < 1e-9
                    && Math.abs(m.longitude - expected.longitude) < 1e-9); i++) {
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idle();
                markers.clear();
                for (com.google.android.gms.maps.model.Marker marker : map[0].getMarkers()) {
                    markers.add(marker.getPosition());
                }
            }
        } finally {
            server.vehiclesAt(null);
        }
        assertTrue(expected + " in " + markers, markers.stream().anyMatch(m ->
                Math.abs(m.latitude - expected.latitude) < 1e-9 && Math.abs(m.longitude - expected.longitude) < 1e-9));

        // The device's back leaves the details.
        app.then("back;wait:1000");
        assertNull(fr.ixsator.product.host.SignIn.shown(app, TripDetailsFragment.class));

        // Planned again at 20:55: the bus 12 leaving Gare Centrale at 21:08 is its last run (it leaves Stade at 21:00, the
        // line's last), so its row lists no next departure; the tram, running till 23:30, lists its next two.
        planAt(app, LocalDate.now().plusDays(1), 20, 55);
        solutions = (RecyclerView) app.find("rvTripSolutions");
        List<String> nextByLine = new ArrayList<>();
        for (int i = 0; i < solutions.getChildCount(); i++) {
            List<String> line = shown(solutions.getChildAt(i), R.id.section_line_text, new ArrayList<>());
            nextByLine.add(line + " " + shown(solutions.getChildAt(i), R.id.second_departure_hour,
                    shown(solutions.getChildAt(i), R.id.first_departure_hour, new ArrayList<>())).size());
        }
        nextByLine.sort(null);
        assertEquals(List.of("[12] 0", "[T1] 2", "[] 0"), nextByLine);
        assertTrue(app.uncaught.toString(), app.uncaught.isEmpty());
    }

    /** The view is on screen with a size, so that a user sees it and can tap it. */
    static void assertUsable(View view) {
        assertTrue(view + " is shown with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    }

    /** The view lies below the other one on screen, not over it. */
    static boolean below(View view, View other) {
        int[] at = new int[2];
        int[] otherAt = new int[2];
        view.getLocationInWindow(at);
        other.getLocationInWindow(otherAt);
        return at[1] >= otherAt[1] + other.getHeight();
    }

    /** The great-circle distance between two points in km. */
    private static double km(TripPointEntity a, TripPointEntity b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h)) / 1000;
    }

    /** The trip planned again to leave at 10:00 on that day, through the time picker's date and time dialogs. */
    public static void planAtTen(StartApp app, LocalDate day) throws Exception {
        planAt(app, day, 10, 0);
    }

    /** The trip planned again to leave at that hour on that day, through the time picker's date and time dialogs. */
    static void planAt(StartApp app, LocalDate day, int hour, int minute) throws Exception {
        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        app.then("tap:byTripResultTextView2;wait:500");
        Fragment picker = planner.getChildFragmentManager().findFragmentByTag(OtherFragmentType.TIME_PICKER.getTag());
        SearchLineTest.<View>view(picker, "titleText").performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.then("wait:300");
        SearchLineTest.<View>view(picker, "subtitleText").performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.then("wait:300");
        SearchLineTest.<View>view(picker, "fourthButton").performClick();
        app.then("wait:3000");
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
