package fr.ixsator.product.presentation.view.fragment.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;

import fr.ixsator.product.R;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;

import com.google.gson.JsonObject;

import fr.ixsator.product.presentation.view.activity.ActivateAccountActivity;

/** Account creation from the sign-in form: the account waits for its activation mail; a password changed. */
public class CredentialFormFragmentTest extends StartServices {
    /** From the main screen: creates the account leo@example.org through the sign-in form. */
    public static final String CREATE = SignIn.FORM + ";tap:signInSecondaryText;type:emailEditText=leo@example.org"
            + ";type:passwordEditText=N3wPassword;tap:credentielFormFirstSwitch;tap:credentielFormThirdSwitch;tap:credentielFormSubmitButton;wait:1000";


    @Test
    public void creatingAnAccountSendsItsActivationMail() throws Exception {
        StartApp app = new StartApp();
        // A password shorter than the policies' minimum: the rules under the field, which the sign-in form asked the
        // policies for, stay to tell what it lacks.
        String form = CREATE.substring(0, CREATE.indexOf(";type:"));
        app.run(StartApp.TO_MAIN + ";" + form + ";type:passwordEditText=ab1");
        TextView rules = (TextView) app.find("accountCredentialsFormContentTitleView");
        assertTrue(rules.isShown());
        assertTrue(rules.getText().toString(), rules.getText().toString().contains(app.current().getResources()
                .getQuantityString(R.plurals.password_policy_min_number_of_characters, 8, 8)));

        app.then(CREATE.substring(form.length() + 1));

        assertEquals(ActivateAccountActivity.class, app.current().getClass());
        JsonObject mail = StandInServer.start().store().mails().get(0);
        assertEquals("leo@example.org", mail.get("to").getAsString());
        assertEquals("activation", mail.get("kind").getAsString());
    }

    @Test
    public void changingThePasswordConfirmsItThenDeletingTheAccountRemovesIt() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";item:menuRecyclerView=1");
        // the toolbar's arrow leaves it (a touch on it reaches the back button bound under it)
        app.then("tap:backIcon;wait:500");
        assertNull(SignIn.shown(app, CredentialFormFragment.class));
        app.then("item:menuRecyclerView=1");
        // My account's password row, as it reads before the change-password form is opened from it
        String row = passwordRow(app);
        app.then("tap:passwordEditText;type:passwordEditText=" + SignIn.PASSWORD + ";type:accountCredentialsFormContentSecondInput=Short1");

        // Shorter than the policies' minimum (8 characters, stand-in data): refused with the policies' text and
        // the form cannot be sent.
        View form = SignIn.shown(app, CredentialFormFragment.class).requireView();
        assertFalse(form.findViewById(R.id.credentielFormSubmitButton).isEnabled());
        CharSequence error = ((TextInputLayout) form.findViewById(R.id.accountCredentialsFormContentSecondInputLayout)).getError();
        assertTrue(String.valueOf(error), String.valueOf(error).contains(app.current().getResources()
                .getQuantityString(R.plurals.password_policy_min_number_of_characters, 8, 8)));

        app.then("type:accountCredentialsFormContentSecondInput=N3wPassw0rd;tap:credentielFormSubmitButton;wait:500");

        assertEquals("Votre mot de passe a été modifié.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // back on My account, the row reads as it did: its hint, its text unmasked
        assertEquals("Mot de passe / Modifier le mot de passe", row);
        assertEquals(row, passwordRow(app));
        // Opened again, the form is as at its first opening: its emptied confirm field shows no error before anything is typed.
        app.then("tap:passwordEditText");
        assertNull(((TextInputLayout) SignIn.shown(app, CredentialFormFragment.class).requireView().findViewById(R.id.accountCredentialsFormContentSecondInputLayout)).getError());

        app.then("tap:backIcon;wait:500;tap:secondCard;dialog:;wait:500");

        assertNull(StandInServer.start().store().byEmail(SignIn.EMAIL));
        assertTrue(app.uncaught.isEmpty());
    }

    /** The password row of the credential form as shown: its hint, then its text through its transformation. */
    private static String passwordRow(StartApp app) {
        View form = SignIn.shown(app, CredentialFormFragment.class).requireView();
        TextView field = form.findViewById(R.id.passwordEditText);
        CharSequence text = field.getTransformationMethod() == null ? field.getText()
                : field.getTransformationMethod().getTransformation(field.getText(), field);
        return ((TextInputLayout) form.findViewById(R.id.inputHelper)).getHint() + " / " + text;
    }
}
