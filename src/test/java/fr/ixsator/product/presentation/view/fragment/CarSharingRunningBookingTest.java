package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Date;
import java.util.List;

import fr.ixsator.product.host.ShadowFusedLocationApi;
import fr.ixsator.product.host.ShadowGoogleApiAvailability;
import fr.ixsator.product.host.ShadowGoogleApiClientBuilder;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.server.MobilityRoutes;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.model.type.CarSharingBookingStatusUi;
import fr.ixsator.product.presentation.view.adapter.pager.CarSharingBookingPagerType;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAssessmentFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingDetailFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingsFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingsListFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingSearchFragment;
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType;

/**
 * The running car sharing booking (its own app run: beside SharedMobilityTest's runs it overflows the test heap): a
 * vehicle booked from the car sharing shortcut at the earliest start runs once that start has passed; the around-me
 * screen's bookings list it as running, its detail opens and closes the doors as the stand-in holds them, and its
 * assessment reaches the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowGoogleApiAvailability.class, ShadowGoogleApiClientBuilder.class,
        ShadowFusedLocationApi.class}, instrumentedPackages = {"fr.ixsator.product.presentation.ProductApplication",
        "com.google.android.gms.common.GoogleApiAvailability", "com.google.android.gms.common.api.GoogleApiClient",
        "com.google.android.gms.internal.location.zzau"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CarSharingRunningBookingTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aBookingBegunOpensAndClosesItsDoorsAndTakesAnAssessment() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";position:43.7005,7.2660;wait:1000");
        SearchLineTest.shown(app, HomeMapFragment.class).onShortCutClick(ShortCutFragmentType.CAR_SHARING);
        app.then("wait:3000");
        // No booking runs yet: the around-me screen's bookings show none running.
        app.then("text:Mes réservations;wait:2000");
        CarSharingBookingsFragment bookings = SearchLineTest.shown(app, CarSharingBookingsFragment.class);
        assertEquals(List.of(), SearchLineTest.rows(bookingList(bookings, CarSharingBookingPagerType.IN_PROGRESS),
                fr.ixsator.product.R.id.vehicleNameLabel));
        app.then("back;wait:1000");

        // A vehicle of Gare Centrale (Nice) booked from the earliest start the search form allows (its default).
        app.then("text:Réserver un véhicule;wait:2000;choose:Nice;wait:1000");
        CarSharingSearchFragment search = SearchLineTest.shown(app, CarSharingSearchFragment.class);
        Spinner stations = app.current().findViewById(fr.ixsator.product.R.id.spinner);
        for (int i = 0; i < stations.getCount(); i++) {
            if ("Gare Centrale".equals(stations.getItemAtPosition(i))) {
                stations.setSelection(i);
            }
        }
        app.then("wait:500");
        Date begins = search.presenter.getCurrentModel().getStartDate();
        ((View) SearchLineTest.view(search, "btnValidateForm")).performClick();
        app.then("wait:2000");
        RecyclerView offers = SearchLineTest.view(search, "rvAroundMeItems");
        assertEquals("Citadine rouge", SearchLineTest.rows(offers, fr.ixsator.product.R.id.vehicleNameLabel).get(1));
        offers.getChildAt(1).performClick();
        app.then("wait:1500;tap:confirmButton;wait:1500");
        // The success dialog's other button: the bookings, where it is to come until its start has passed.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(fr.ixsator.product.R.id.dialog_left_button).performClick();
        app.then("wait:1500");
        bookings = SearchLineTest.shown(app, CarSharingBookingsFragment.class);
        Thread.sleep(Math.max(0, begins.getTime() - System.currentTimeMillis() + 1000));

        // Begun: the bookings opened again list it as running.
        app.then("back;wait:1000;text:Mes réservations;wait:2000");
        bookings = SearchLineTest.shown(app, CarSharingBookingsFragment.class);
        RecyclerView running = bookingList(bookings, CarSharingBookingPagerType.IN_PROGRESS);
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
        app.then("wait:1500");
        CarSharingAssessmentFragment assessment = SearchLineTest.shown(app, CarSharingAssessmentFragment.class);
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
        assertEquals(List.of(), app.uncaught);
    }

    /** The list of that tab of the bookings. */
    private static RecyclerView bookingList(CarSharingBookingsFragment bookings, CarSharingBookingPagerType type) throws Exception {
        for (androidx.fragment.app.Fragment tab : bookings.getChildFragmentManager().getFragments()) {
            if (tab instanceof CarSharingBookingsListFragment) {
                java.lang.reflect.Field pager = tab.getClass().getDeclaredField("bookingPagerType");
                pager.setAccessible(true);
                if (pager.get(tab) == type) {
                    java.lang.reflect.Field list = tab.getClass().getDeclaredField("bookingList");
                    list.setAccessible(true);
                    return (RecyclerView) list.get(tab);
                }
            }
        }
        throw new AssertionError("no tab " + type);
    }
}
