package fr.ixsator.product.presentation.view.activity;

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

import fr.ixsator.product.presentation.view.fragment.account.CredentialFormFragmentTest;

/** The activation screen sends the activation mail again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = {
        "fr.ixsator.product.presentation.ProductApplication", "com.google.android.gms.common.GoogleApiAvailability"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ActivateAccountActivityTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void resendingSendsASecondActivationMail() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + CredentialFormFragmentTest.CREATE + ";tap:action_done_resend;wait:500");

        assertEquals(2, StandInServer.start().store().mails().size());
        assertEquals("leo@example.org", StandInServer.start().store().mails().get(1).get("to").getAsString());
    }
}
