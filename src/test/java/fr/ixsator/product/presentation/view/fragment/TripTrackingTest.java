package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import fr.ixsator.product.R;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.host.server.TripRoutes;
import fr.ixsator.product.presentation.model.asyncPlanTrip.AsyncTripDetailSectionModel;
import fr.ixsator.product.presentation.model.plantrip.TripDetailsModel;
import fr.ixsator.product.presentation.view.custom.PriceView;
import fr.ixsator.product.presentation.view.fragment.fareprofiles.TripFaresDetailsFragment;
import fr.ixsator.product.presentation.view.fragment.fragmentType.FareProfileFragmentType;

/**
 * Trip details of a planned result: its fares, and following it (trip tracking with its get-off alarm) until it is
 * unfollowed.
 */
public class TripTrackingTest extends StartServices {

    /**
     * A result of a trip planned for Saturday 10:00 (a weekend departure can be followed): its fares open from the
     * details, which can still be followed back from the trip's events; followed once the user allows the location
     * asked, the server's tracker refreshes its sections and a get-off alarm is set at the tram's arrival stop;
     * unfollowed and followed again by its button; opened again from the home screen and unfollowed from the
     * recalculation menu, the planner opens again on the trip's arrival and the alarm is gone.
     */
    @Test
    public void aWeekendResultShowsItsFaresIsFollowedWithAGetOffAlarmAndUnfollowed() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        StartApp app = new StartApp();
        app.run(TripPlannerTest.TO_RESULTS);
        LocalDate saturday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SATURDAY));
        TripResultsTest.planAtTen(app, saturday);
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
        TripDetailsModel model = details.presenter.getModel();
        assertEquals(saturday, model.getDepartureDatetime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate());

        // Fares: the stand-in's single fare for the tram ride, shown with one currency symbol.
        assertEquals("1,70 \u20ac", shownPrice(details.binding.profiledFareComponent.findViewById(R.id.price)));
        details.binding.profiledFareComponent.performClick();
        app.then("wait:500");
        TripFaresDetailsFragment fares = (TripFaresDetailsFragment) details.getChildFragmentManager()
                .findFragmentByTag(FareProfileFragmentType.TRIP_FARES_DETAILS.getTag());
        assertNotNull(fares);
        assertEquals("1,70 \u20ac", SearchLineTest.<PriceView>view(fares, "priceView").getContentDescription().toString());
        // Its priced section (the tram ride) shows the same price, one symbol after the decimals.
        RecyclerView sections = SearchLineTest.view(fares, "recyclerView");
        RecyclerView.Adapter<RecyclerView.ViewHolder> sectionAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) sections.getAdapter();
        assertEquals(1, sectionAdapter.getItemCount());
        RecyclerView.ViewHolder pricedSection = sectionAdapter.createViewHolder(sections, sectionAdapter.getItemViewType(0));
        sectionAdapter.bindViewHolder(pricedSection, 0);
        assertEquals("1,70 \u20ac", shownPrice(pricedSection.itemView.findViewById(R.id.priceView)));
        SearchLineTest.<View>view(fares, "imageView").performClick();
        app.then("wait:300");

        // Back from the trip's reported events (system back leaves them), the follow button is there again, its label
        // readable on its white.
        app.then("tap:image_view_delay;wait:1500;back;wait:1500");
        assertEquals(details, SearchLineTest.shown(app, TripDetailsFragment.class));
        assertNotEquals(Color.WHITE, details.binding.placeText.getCurrentTextColor());
        // Followed: the button waits while the location is asked, which the user allows; it turns to stop following, and
        // the refreshed sections set the get-off alarm at the stop where the tram is left, between departure and arrival.
        assertEquals(View.VISIBLE, details.binding.timeSummaryContainer.getVisibility());
        assertEquals(details.getString(R.string.trip_tracking_start_cta), details.binding.placeText.getText().toString());
        Set<String> trackers = TripRoutes.trackers(StandInServer.start());
        details.binding.timeSummaryContainer.performClick();
        app.then("wait:1000");
        assertEquals(View.VISIBLE, details.binding.timeSummaryContainer.getVisibility());
        ShadowActivity.PermissionsRequest asked = shadowOf(app.current()).getLastRequestedPermission();
        shadowOf(application).grantPermissions(asked.requestedPermissions);
        app.current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        app.then("wait:3000");
        assertTrue(details.tripTrackingController.isTracking());
        assertEquals(trackers.size() + 1, TripRoutes.trackers(StandInServer.start()).size());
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
        // When it goes off, the get-off notification names that stop.
        shadowOf(application.getSystemService(AlarmManager.class)).fireAlarm(getOff.get(0));
        app.then("wait:500");
        Notification posted = shadowOf(application.getSystemService(NotificationManager.class)).getNotification(9);
        assertNotNull(posted);
        assertEquals(details.getString(R.string.trip_tracking_stop_approaching_notification_text, details.getResources().getInteger(R.integer.current_trip_offset_in_stops), alightStop),
                shadowOf(posted).getContentText().toString());
        // A blocking push (a delay over the threshold) about the followed trip, while its details are shown, opens the
        // blocking dialog.
        app.then("push:default={\"title\":\"Retard\",\"body\":\"{\\\"type\\\":\\\"DelayExceedingThreshold\\\",\\\"text\\\":\\\"Votre tram a 8 min de retard\\\"}\"};wait:1000");
        android.app.Dialog blocking = ShadowDialog.getLatestDialog();
        assertTrue(blocking != null && blocking.isShowing());
        assertNotNull(StartApp.withText(blocking.getWindow().getDecorView(), details.getString(R.string.tracking_trip_blocking_title)));
        blocking.dismiss();
        // Unfollowed by its button, the details drop the followed trip's labels; then followed again.
        details.binding.timeSummaryContainer.performClick();
        app.then("wait:3000");
        assertFalse(details.binding.bannerText.isShown() || details.binding.frequencyTimeText.isShown());
        details.binding.timeSummaryContainer.performClick();
        app.then("wait:3000");

        // The followed trip opened again from the home screen's button, and unfollowed there: the planner again, on the
        // trip's arrival; no get-off alarm left.
        app.then("tap:navigation_home;wait:1500;tap:followed_trip_button;wait:3000");
        details = SearchLineTest.shown(app, TripDetailsFragment.class);
        details.binding.recalculationMenuIcon.performClick();
        details.binding.recalculationMenu.secondOption.performClick();
        app.then("wait:3000");
        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        assertTrue(List.of(planner.binding.secondaryButton.getText().toString(), planner.binding.primaryButton.getText().toString())
                .contains("Port, Port "));
        assertFalse(details.tripTrackingController.isTracking());
        assertEquals(List.of(), getOffAlarms(application));
        // The stand-in's tracker was stopped too (unsubscribed under its id).
        assertEquals(trackers, TripRoutes.trackers(StandInServer.start()));
        assertTrue(app.uncaught.toString(), app.uncaught.isEmpty());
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


    /** The price a PriceView shows: the texts of its shown parts, one after the other. */
    static String shownPrice(View priceView) {
        StringBuilder out = new StringBuilder();
        android.view.ViewGroup parts = (android.view.ViewGroup) ((android.view.ViewGroup) priceView).getChildAt(0);
        for (int i = 0; i < parts.getChildCount(); i++) {
            View part = parts.getChildAt(i);
            if (part.getVisibility() == View.VISIBLE && part instanceof android.widget.TextView) {
                out.append(((android.widget.TextView) part).getText());
            }
        }
        return out.toString().replace('\u00a0', ' ');
    }
}
