package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import fr.ixsator.product.R;
import fr.ixsator.product.host.ShadowGoogleApiAvailability;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.server.StandInServer;

/** Trip planner: from the home map's "where are you going" entry, a departure searched and chosen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = {
        "fr.ixsator.product.presentation.ProductApplication", "com.google.android.gms.common.GoogleApiAvailability"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TripPlannerTest {

    /** From the main screen to a departure searched and chosen: Gare Centrale. */
    static final String TO_DEPARTURE = StartApp.TO_MAIN + ";tap:quick_access_button;wait:1500;tap:departure_button;wait:500;search:Gare;wait:1500;"
            + "text:Gare Centrale;wait:500";

    /** Then the arrival searched and chosen, Port: the trip is planned and its results listed. */
    static final String TO_RESULTS = TO_DEPARTURE + ";tap:primaryButton;wait:500;search:Port;wait:1500;text:Port;wait:3000";

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aSearchedDepartureIsShownInThePlanner() throws Exception {
        StartApp app = new StartApp();
        app.run(TO_DEPARTURE);
        TripPlannerFragment planner = SearchLineTest.shown(app, TripPlannerFragment.class);
        // The stop found for "Gare", with its locality; no arrival yet, so nothing is planned.
        assertEquals("Gare Centrale, Centre ", planner.binding.secondaryButton.getText().toString());
        assertEquals(planner.getString(R.string.trip_planner_introduction_arrival), planner.binding.primaryButton.getText().toString());
    }
}
