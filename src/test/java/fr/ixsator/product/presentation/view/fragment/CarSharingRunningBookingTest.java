package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

import fr.ixsator.product.host.ShadowFusedLocationApi;
import fr.ixsator.product.host.ShadowGoogleApiClientBuilder;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.MobilityRoutes;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.model.type.CarSharingBookingStatusUi;
import fr.ixsator.product.presentation.view.adapter.pager.CarSharingBookingPagerType;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAssessmentFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingDetailFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingsFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingSearchFragment;
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType;

/**
 * The running car sharing booking (its own app run: beside SharedMobilityTest's runs it overflows the test heap): a
 * vehicle booked from the car sharing shortcut at the earliest start runs once that start has passed; the around-me
 * screen's bookings list it as running, its detail opens and closes the doors as the stand-in holds them, and its
 * assessment reaches the stand-in.
 */
@Config(shadows = {ShadowGoogleApiClientBuilder.class, ShadowFusedLocationApi.class}, instrumentedPackages = {
        "com.google.android.gms.common.api.GoogleApiClient", "com.google.android.gms.internal.location.zzau"})
public class CarSharingRunningBookingTest extends StartServices {

    @Test
    public void aBookingBegunOpensAndClosesItsDoorsAndTakesAnAssessment() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";position:43.7005,7.2660;wait:1000");
        SearchLineTest.shown(app, HomeMapFragment.class).onShortCutClick(ShortCutFragmentType.CAR_SHARING);
        app.then("wait:3000");
        // No booking runs yet: the around-me screen's bookings show none running.
        app.then("text:Mes réservations;wait:2000");
        CarSharingBookingsFragment bookings = SearchLineTest.shown(app, CarSharingBookingsFragment.class);
        assertEquals(List.of(), SearchLineTest.rows(SharedMobilityTest.bookingList(bookings, CarSharingBookingPagerType.IN_PROGRESS),
                fr.ixsator.product.R.id.vehicleNameLabel));
        app.then("back;wait:1000");

        // A vehicle of Gare Centrale (Nice) booked from the earliest start the search form allows (its default).
        CarSharingSearchFragment search = SharedMobilityTest.searchAt(app, "Gare Centrale");
        app.then("wait:500");
        // Opened without a station, its station list shows the station chosen.
        android.widget.Spinner stations = app.current().findViewById(fr.ixsator.product.R.id.spinner);
        assertEquals(List.of(true, "Gare Centrale"), List.of(stations.isShown(), ((TextView) stations.getSelectedView()).getText().toString()));
        Date begins = search.presenter.getCurrentModel().getStartDate();
        // On the minute, as shown and as an end picked is: the period priced is the one shown.
        assertEquals(0, begins.getTime() % 60_000);
        ((View) SearchLineTest.view(search, "btnValidateForm")).performClick();
        app.then("wait:2000");
        RecyclerView offers = SearchLineTest.view(search, "rvAroundMeItems");
        assertEquals("Citadine rouge", SearchLineTest.rows(offers, fr.ixsator.product.R.id.vehicleNameLabel).get(1));
        offers.getChildAt(1).performClick();
        app.then("wait:1500;tap:carSharingValidBookingConfirmButton;wait:1500");
        // The success dialog's other button: the bookings, where it is to come until its start has passed.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(fr.ixsator.product.R.id.dialog_left_button).performClick();
        app.then("wait:1500");
        bookings = SearchLineTest.shown(app, CarSharingBookingsFragment.class);
        Thread.sleep(Math.max(0, begins.getTime() - System.currentTimeMillis() + 1000));

        // Begun: the bookings opened again (back from them leads to the search) list it as running.
        app.then("back;wait:1000;navigate:showCarSharingBookings;wait:2000");
        bookings = SearchLineTest.shown(app, CarSharingBookingsFragment.class);
        RecyclerView running = SharedMobilityTest.bookingList(bookings, CarSharingBookingPagerType.IN_PROGRESS);
        assertEquals(List.of("Citadine rouge", "Gare Centrale"), SearchLineTest.rows(running,
                fr.ixsator.product.R.id.vehicleNameLabel, fr.ixsator.product.R.id.carSharingLocalisation));
        running.getChildAt(0).performClick();
        app.then("wait:1500");

        // Its detail: running; its doors open, then close again, as the stand-in holds them when read again.
        CarSharingBookingDetailFragment detail = SearchLineTest.shown(app, CarSharingBookingDetailFragment.class);
        assertEquals(detail.getString(CarSharingBookingStatusUi.IN_PROGRESS.getLabel()),
                ((TextView) SearchLineTest.view(detail, "title")).getText().toString());
        TextView doors = SearchLineTest.view(detail, "btnPrimaryAction");
        assertEquals(View.VISIBLE, doors.getVisibility());
        assertEquals(detail.getString(fr.ixsator.product.R.string.carsharing_booking_open_doors), doors.getText().toString());
        doors.performClick();
        app.then("wait:1500");
        assertEquals(detail.getString(fr.ixsator.product.R.string.carsharing_booking_close_doors), doors.getText().toString());
        doors.performClick();
        app.then("wait:1500");
        assertEquals(detail.getString(fr.ixsator.product.R.string.carsharing_booking_open_doors), doors.getText().toString());

        // Its assessment: the comment written reaches the stand-in for this booking, and the form says it was sent.
        View assess = SearchLineTest.view(detail, "btnTertiaryAction");
        assertEquals(View.VISIBLE, assess.getVisibility());
        assess.performClick();
        // The system back leaves it for the detail, which opens it again.
        app.then("wait:1500;back;wait:1000");
        ((View) SearchLineTest.view(SearchLineTest.shown(app, CarSharingBookingDetailFragment.class), "btnTertiaryAction")).performClick();
        app.then("wait:1500");
        CarSharingAssessmentFragment assessment = SearchLineTest.shown(app, CarSharingAssessmentFragment.class);
        // The picture to take and the comment field below it, in the form that scrolls above the sending button.
        View comment = assessment.requireView().findViewById(fr.ixsator.product.R.id.commentEditText);
        SignIn.assertStacked(assessment.requireView().findViewById(fr.ixsator.product.R.id.pictureImage), comment);
        View form = comment;
        while (!(form instanceof androidx.core.widget.NestedScrollView)) {
            form = (View) form.getParent();
        }
        SignIn.assertStacked(form, assessment.requireView().findViewById(0x7f0a0164));
        ((TextView) assessment.requireView().findViewById(fr.ixsator.product.R.id.commentEditText)).setText("Rayure portière avant");
        // Sent by the view that its view binding wires to the sending (id 0x7f0a0164).
        assessment.requireView().findViewById(0x7f0a0164).performClick();
        app.then("wait:1500");
        List<com.google.gson.JsonObject> sent = MobilityRoutes.assessments(StandInServer.start());
        assertEquals(1, sent.size());
        assertEquals("Rayure portière avant", sent.get(0).get("comments").getAsString());
        assertEquals(detail.presenter.getCurrentModel().getBookingEntity().getBookingId(), sent.get(0).get("bookingId").getAsInt());
        assertEquals(assessment.getString(fr.ixsator.product.R.string.carsharing_assessment_submitted),
                ((TextView) SearchLineTest.view(assessment, "descriptionView")).getText().toString());
        // Sent, the form keeps the message and the button that closes it, which leaves without sending it again.
        assertEquals(List.of(false, false), List.of(comment.isShown(), assessment.requireView().findViewById(0x7f0a0164).isShown()));
        // Its loading is over: the button can be tapped and the wheel is gone.
        assertEquals(List.of(true, View.GONE), List.of(((View) SearchLineTest.view(assessment, "submitButton")).isClickable(),
                ((View) SearchLineTest.view(assessment, "progressBar")).getVisibility()));
        app.then("tap:submitButton;wait:1000");
        SearchLineTest.shown(app, CarSharingBookingDetailFragment.class);
        assertEquals(1, MobilityRoutes.assessments(StandInServer.start()).size());
        assertEquals(List.of(), app.uncaught);
    }

}
