package fr.ixsator.product.presentation.view.fragment.ticketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

import fr.ixsator.product.host.ShadowGoogleApiAvailability;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.server.StandInServer;

/**
 * The wallet tab of the main screen: its tickets page lists the tickets that the signed-in account holds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = {
        "fr.ixsator.product.presentation.ProductApplication", "com.google.android.gms.common.GoogleApiAvailability"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WalletFragmentTest {

    private final StartApp app = new StartApp();

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theWalletTabListsTheTicketsOfTheSignedInAccount() throws Exception {
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:build_menu;wait:2000");
        View screen = app.current().findViewById(android.R.id.content);

        assertNotNull(SignIn.shown(app, WalletFragment.class));
        assertNotNull(StartApp.withText(screen, "10 single journeys"));
        assertNotNull(StartApp.withText(screen, "Urban network"));
        assertEquals(Collections.emptyList(), app.uncaught);
    }
}
