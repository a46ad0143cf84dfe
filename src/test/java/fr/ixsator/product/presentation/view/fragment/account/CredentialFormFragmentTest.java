package fr.ixsator.product.presentation.view.fragment.account;

import static org.junit.Assert.assertEquals;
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

import com.google.gson.JsonObject;

import fr.ixsator.product.presentation.view.activity.ActivateAccountActivity;

/** Account creation from the sign-in form: the account waits for its activation mail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = {
        "fr.ixsator.product.presentation.ProductApplication", "com.google.android.gms.common.GoogleApiAvailability"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CredentialFormFragmentTest {
    /** From the main screen: creates the account leo@example.org through the sign-in form. */
    public static final String CREATE = "tap:navigation_account;tap:secondaryText;type:emailEditText=leo@example.org"
            + ";type:passwordEditText=N3wPassword;tap:firstSwitch;tap:thirdSwitch;tap:submitButton;wait:1000";

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void creatingAnAccountSendsItsActivationMail() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + CREATE);

        assertEquals(ActivateAccountActivity.class, app.current().getClass());
        JsonObject mail = StandInServer.start().store().mails().get(0);
        assertEquals("leo@example.org", mail.get("to").getAsString());
        assertEquals("activation", mail.get("kind").getAsString());
    }

    @Test
    public void changingThePasswordConfirmsItThenDeletingTheAccountRemovesIt() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:credentials_button;tap:passwordEditText;type:passwordEditText="
                + SignIn.PASSWORD + ";type:secondInput=N3wPassw0rd;tap:submitButton;wait:500");

        assertEquals("Votre mot de passe a été modifié.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        app.then("tap:secondCard;dialog:;wait:500");

        assertNull(StandInServer.start().store().byEmail(SignIn.EMAIL));
        assertTrue(app.uncaught.isEmpty());
    }
}
