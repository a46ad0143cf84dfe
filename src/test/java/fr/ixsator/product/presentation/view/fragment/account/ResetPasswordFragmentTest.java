package fr.ixsator.product.presentation.view.fragment.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;

import java.util.List;

import com.google.gson.JsonObject;


/**
 * A forgotten password: the reset mail (refused for an address no account holds), then the new password chosen through
 * the mail's link (refused for a link whose code was never sent).
 */
public class ResetPasswordFragmentTest extends StartServices {
    static final String FORGOTTEN = SignIn.FORM + ";tap:signInPrimaryText;type:editText=" + SignIn.EMAIL + ";tap:validateButtonView;wait:500";


    @Test
    public void theResetMailsLinkSetsTheNewPassword() throws Exception {
        StartApp app = new StartApp();
        // The form: what to type, the field and the validate button one below another, the button above the
        // bottom navigation when it is shown.
        app.run(StartApp.TO_MAIN + ";" + FORGOTTEN.substring(0, FORGOTTEN.indexOf(";type:")));
        View navigation = app.find("navigation");
        SignIn.assertStacked(app.find("accountCredentialsFormContentTitleView"), app.find("editText"), app.find("validateButtonView"));
        if (navigation.isShown()) {
            SignIn.assertStacked(app.find("validateButtonView"), navigation);
        }
        // An address that no account holds: the stand-in's refusal tells so, as the app shows a refusal's message.
        app.then("type:editText=nobody@example.net;tap:validateButtonView");
        View screen = app.current().getWindow().getDecorView();
        assertNotNull(StartApp.withText(screen, "Aucun compte n'existe avec cette adresse e-mail."));
        assertNull(StartApp.withText(screen, "Client Error"));
        app.then(FORGOTTEN.substring(FORGOTTEN.indexOf(";type:") + 1));

        List<JsonObject> mails = StandInServer.start().store().mails();
        assertEquals(SignIn.EMAIL, mails.get(0).get("to").getAsString());
        assertEquals("password", mails.get(0).get("kind").getAsString());
        assertNotNull(SignIn.shown(app, ResetPasswordActionDoneFragment.class));

        String link = mails.get(0).get("link").getAsString();
        // A password against the rules is told so in the field, the rules staying below it.
        app.then("view:" + link.replaceFirst("token=[^&]*", "token=0000") + ";type:editText=abc;tap:validateButtonView");
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(), "Ce mot de passe ne respecte pas les règles."));
        // A link whose code the stand-in never sent is refused with its message.
        app.then("type:editText=Ch4ngedPassword;tap:validateButtonView");
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(), "Ce lien de réinitialisation n'est plus valable."));
        app.then("view:" + link + ";type:editText=Ch4ngedPassword;tap:validateButtonView;wait:500");

        assertNotNull(SignIn.shown(app, ResetPasswordActionDoneFragment.class));
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(), "Votre mot de passe a été modifié."));
        assertTrue(app.uncaught.isEmpty());
    }
}
