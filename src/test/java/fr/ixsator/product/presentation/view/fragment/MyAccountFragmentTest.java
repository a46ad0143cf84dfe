package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import fr.ixsator.product.host.ShadowGoogleApiAvailability;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.server.StandInServer;

/** Signing out from my account. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = {
        "fr.ixsator.product.presentation.ProductApplication", "com.google.android.gms.common.GoogleApiAvailability"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyAccountFragmentTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void signingOutShowsTheSignInFormAgain() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:disconnect_button;wait:1000;tap:navigation_home;tap:navigation_account");

        assertNotNull(SignIn.shown(app, SignInFragment.class));
        assertNull(SignIn.shown(app, MyAccountFragment.class));
    }
}
