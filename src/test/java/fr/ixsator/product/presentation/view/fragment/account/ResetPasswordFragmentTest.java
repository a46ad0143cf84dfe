package fr.ixsator.product.presentation.view.fragment.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import java.util.List;

import com.google.gson.JsonObject;


/** A forgotten password: the reset mail, then the new password chosen through the mail's link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = {
        "fr.ixsator.product.presentation.ProductApplication", "com.google.android.gms.common.GoogleApiAvailability"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ResetPasswordFragmentTest {
    static final String FORGOTTEN = "tap:navigation_account;tap:primaryText;type:editText=" + SignIn.EMAIL + ";tap:validateButtonView;wait:500";

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theResetMailsLinkSetsTheNewPassword() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + FORGOTTEN);

        List<JsonObject> mails = StandInServer.start().store().mails();
        assertEquals(SignIn.EMAIL, mails.get(0).get("to").getAsString());
        assertEquals("password", mails.get(0).get("kind").getAsString());
        assertNotNull(SignIn.shown(app, ResetPasswordActionDoneFragment.class));

        String link = mails.get(0).get("link").getAsString();
        app.then("view:" + link + ";type:editText=Ch4ngedPassword;tap:validateButtonView;wait:500");

        assertNotNull(SignIn.shown(app, ResetPasswordActionDoneFragment.class));
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(), "Votre mot de passe a été modifié."));
        assertTrue(app.uncaught.isEmpty());
    }
}
