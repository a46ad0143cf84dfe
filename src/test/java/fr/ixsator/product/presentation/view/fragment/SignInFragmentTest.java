package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.fragment.account.AccountMenuFragment;
import fr.ixsator.product.presentation.view.fragment.account.AccountMobilityCguFragment;
import fr.ixsator.product.presentation.view.fragment.account.CredentialFormFragment;

/**
 * Sign-in from the account tab with the stand-in's account; a refused password, a Facebook and a Google sign-in
 * (each cancelled, then with an identity: the new account's credential form), then the guest mode that a partner
 * allows: a guest account is signed in, asked for the mobility terms (declined by back, then accepted), then shown
 * the guest's account menu.
 */
public class SignInFragmentTest extends StartServices {

    @Test
    public void signingInOpensTheAccountMenuWithThatEmail() throws Exception {
        StartApp app = new StartApp();
        // The form shows its fields and its button one below another, each where it can be typed in or tapped.
        app.run(StartApp.TO_MAIN + ";" + SignIn.FORM);
        SignIn.assertStacked(app.find("emailEditText"), app.find("passwordEditText"), app.find("signInActionButton"));
        // The guest's mobility terms backed out of first: the sign-in that follows is the account's, not a guest's.
        app.then("tap:tertiaryButton;wait:1500;back;wait:1000");
        app.then(SignIn.STEPS.replace(SignIn.FORM + ";", ""));

        assertNotNull(SignIn.shown(app, AccountMenuFragment.class));
        // Each of the menu's requests (the account, its fare profiles) is answered: no error snack bar shows.
        assertNull(StartApp.first(app.current().getWindow().getDecorView(),
                com.google.android.material.snackbar.Snackbar.SnackbarLayout.class));
        // The menu's header stands above the account's email, not over it.
        SignIn.assertStacked(app.find("accountMenuHeader"),
                StartApp.withText(app.current().getWindow().getDecorView(), SignIn.EMAIL));
    }

    @Test
    public void aWrongPasswordLeavesTheSignInFormThenAGuestSignsIn() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS.replace(SignIn.PASSWORD, "Wr0ngPassword"));

        assertNotNull(SignIn.shown(app, SignInFragment.class));
        assertNull(SignIn.shown(app, AccountMenuFragment.class));

        // Facebook: cancelled unless an identity is handed over; the account the backend makes for it opens its credential form
        app.then("tap:signInPrimaryButton;wait:1000");
        assertNotNull(SignIn.shown(app, SignInFragment.class));
        LoginManager.signInNextAs("fb-token-1", "bea@example.org");
        app.then("tap:signInPrimaryButton;wait:1500");
        assertNotNull(SignIn.shown(app, CredentialFormFragment.class));
        app.then("back;wait:1000");
        assertNotNull(SignIn.shown(app, SignInFragment.class));

        // Google: its sign-in screen is started for a result; a result without an account is cancelled, the account
        // it hands back opens the credential form of the account the backend makes for it
        assertEquals(View.VISIBLE, app.find("signInSecondaryButton").getVisibility());
        app.then("tap:signInSecondaryButton;wait:300");
        Intent google = app.lastStarted();
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, google.getAction());
        shadowOf(app.current()).receiveResult(google, Activity.RESULT_CANCELED, null);
        app.then("wait:1000");
        assertNotNull(SignIn.shown(app, SignInFragment.class));
        app.then("tap:signInSecondaryButton;wait:300");
        shadowOf(app.current()).receiveResult(app.lastStarted(), Activity.RESULT_OK,
                GoogleSignIn.signedInAs("google-id-token-1", "carla@example.org"));
        app.then("wait:1500");
        assertNotNull(SignIn.shown(app, CredentialFormFragment.class));
        app.then("back;wait:1000");
        assertNotNull(SignIn.shown(app, SignInFragment.class));

        app.then("tap:tertiaryButton;wait:1500");
        assertNotNull(SignIn.shown(app, AccountMobilityCguFragment.class));

        // The terms declined by back: the sign-in form shows again and offers them again.
        app.then("back;wait:1000");
        assertNull(SignIn.shown(app, AccountMobilityCguFragment.class));
        assertNotNull(SignIn.shown(app, SignInFragment.class));
        app.then("tap:tertiaryButton;wait:1500");
        assertNotNull(SignIn.shown(app, AccountMobilityCguFragment.class));

        // The terms accepted, the account tab is the guest's: the entries a guest may open, and signing out.
        app.then("tap:cguAcceptButton;wait:1000");
        assertNotNull(SignIn.shown(app, AccountMenuFragment.class));
        assertEquals(2, ((RecyclerView) app.find("menuRecyclerView")).getAdapter().getItemCount());
        assertEquals("Se déconnecter", ((TextView) app.find("firstLabelView")).getText().toString());
        assertTrue(app.uncaught.isEmpty());
    }
}
