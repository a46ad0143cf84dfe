package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.R;
import fr.ixsator.product.presentation.model.asyncPlanTrip.AsyncTripDetailSectionModel;
import fr.ixsator.product.presentation.model.plantrip.TripDetailsModel;
import fr.ixsator.product.presentation.view.custom.PriceView;
import fr.ixsator.product.presentation.view.fragment.fareprofiles.TripFaresDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.fragmentType.FareProfileFragmentType;
import fr.ixsator.product.presentation.view.fragment.fragmentType.OtherFragmentType;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;

/**
 * Trip planner: once departure and arrival are chosen, the trip is planned through the trip planner hub and its results
 * listed (planned for 10:00, when the day's lines run); a result opens its details with its steps, and is shared by the
 * address the stand-in gives it.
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

        // The tram solution, wherever the departure times put it in the list: its ride step, boarded at the departure stop.
        RecyclerView solutions = (RecyclerView) app.find("rvTripSolutions");
        int tram = -1;
        for (int i = 0; i < solutions.getChildCount(); i++) {
            if (shown(solutions.getChildAt(i), R.id.section_line_text, new ArrayList<>()).contains("T1")) {
                tram = solutions.getChildAdapterPosition(solutions.getChildAt(i));
            }
        }
        assertTrue(tram >= 0);
        app.then("item:rvTripSolutions=" + tram + ";wait:3000");
        TripDetailsFragment details = SearchLineTest.shown(app, TripDetailsFragment.class);
        assertNotNull(StartApp.withText(details.getView(), "T1"));
        assertNotNull(StartApp.withText(details.getView(), "Gare Centrale"));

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
        assertTrue(app.uncaught.toString(), app.uncaught.isEmpty());
    }

    /**
     * A result of a trip planned for Saturday 10:00 (a weekend departure can be followed): its fares open from the
     * details; followed, the server's tracker refreshes its sections and a get-off alarm is set at the tram's arrival
     * stop; unfollowed from the recalculation menu, the planner opens again and the alarm is gone.
     */
    @Test
    public void aWeekendResultShowsItsFaresIsFollowedWithAGetOffAlarmAndUnfollowed() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StartApp app = new StartApp();
        app.run(TripPlannerTest.TO_RESULTS);
        LocalDate saturday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SATURDAY));
        planAtTen(app, saturday);
        RecyclerView solutions = (RecyclerView) app.find("rvTripSolutions");
        int tram = -1;
        for (int i = 0; i < solutions.getChildCount(); i++) {
            if (shown(solutions.getChildAt(i), R.id.section_line_text, new ArrayList<>()).contains("T1")) {
                tram = solutions.getChildAdapterPosition(solutions.getChildAt(i));
            }
        }
        assertTrue(tram >= 0);
        app.then("item:rvTripSolutions=" + tram + ";wait:3000");
        TripDetailsFragment details = SearchLineTest.shown(app, TripDetailsFragment.class);
        TripDetailsModel model = details.presenter.getModel();
        assertEquals(saturday, model.getDepartureDatetime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate());

        // Fares: the stand-in's single fare for the tram ride.
        details.binding.profiledFareComponent.performClick();
        app.then("wait:500");
        TripFaresDetailsFragment fares = (TripFaresDetailsFragment) details.getChildFragmentManager()
                .findFragmentByTag(FareProfileFragmentType.TRIP_FARES_DETAILS.getTag());
        assertNotNull(fares);
        assertEquals("1,70 \u20ac", SearchLineTest.<PriceView>view(fares, "priceView").getContentDescription().toString());
        SearchLineTest.<View>view(fares, "imageView").performClick();
        app.then("wait:300");

        // Followed: the button turns to stop following, and the refreshed sections set the get-off alarm at the stop
        // where the tram is left, between departure and arrival.
        assertEquals(View.VISIBLE, details.binding.timeSummaryContainer.getVisibility());
        assertEquals(details.getString(R.string.trip_tracking_start_cta), details.binding.placeText.getText().toString());
        details.binding.timeSummaryContainer.performClick();
        app.then("wait:3000");
        assertTrue(details.tripTrackingController.isTracking());
        assertEquals(details.getString(R.string.stop_tracking_trip), details.binding.placeText.getText().toString());
        assertEquals(View.VISIBLE, details.binding.routeIcon.getVisibility());
        String alightStop = null;
        for (Object section : model.getTripDetailsSectionModelList()) {
            if (section instanceof AsyncTripDetailSectionModel && "T1".equals(((AsyncTripDetailSectionModel) section).getLine().getLineNumber())) {
                alightStop = ((AsyncTripDetailSectionModel) section).getArrival().getName();
            }
        }
        assertNotNull(alightStop);
        List<ShadowAlarmManager.ScheduledAlarm> getOff = getOffAlarms(application);
        assertEquals(1, getOff.size());
        assertEquals(alightStop, shadowOf(getOff.get(0).operation).getSavedIntent().getStringExtra("EXTRA_STOP_NAME"));
        long at = getOff.get(0).getTriggerAtMs();
        assertTrue(at > model.getDepartureDatetime().getTime() && at <= model.getArrivalDatetime().getTime());

        // Unfollowed: the planner again, no get-off alarm left.
        details.binding.recalculationMenuIcon.performClick();
        details.binding.recalculationMenu.secondOption.performClick();
        app.then("wait:3000");
        SearchLineTest.shown(app, TripPlannerFragment.class);
        assertFalse(details.tripTrackingController.isTracking());
        assertEquals(List.of(), getOffAlarms(application));
        assertTrue(app.uncaught.toString(), app.uncaught.isEmpty());
    }

    /** The trip planned again to leave at 10:00 on that day, through the time picker's date and time dialogs. */
    static void planAtTen(StartApp app, LocalDate day) throws Exception {
        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        app.then("tap:textView2_7f0a0a94;wait:500");
        Fragment picker = planner.getChildFragmentManager().findFragmentByTag(OtherFragmentType.TIME_PICKER.getTag());
        SearchLineTest.<View>view(picker, "titleText").performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SearchLineTest.<View>view(picker, "subtitleText").performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SearchLineTest.<View>view(picker, "fourthButton").performClick();
        app.then("wait:3000");
    }

    private static List<ShadowAlarmManager.ScheduledAlarm> getOffAlarms(Context context) {
        List<ShadowAlarmManager.ScheduledAlarm> found = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (alarm.operation != null && "fr.ixsator.maas.GET_OFF_STOP".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                found.add(alarm);
            }
        }
        return found;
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
