package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.fragment.account.AccountMobilityCguFragment;

/**
 * Sign-in from the account tab with the stand-in's account; a refused password, then the guest mode that a partner
 * allows: a guest account is signed in and asked for the mobility terms.
 */
public class SignInFragmentTest extends StartServices {

    @Test
    public void signingInOpensMyAccountWithThatEmail() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS);

        assertNotNull(SignIn.shown(app, MyAccountFragment.class));
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(), SignIn.EMAIL));
    }

    @Test
    public void aWrongPasswordLeavesTheSignInFormThenAGuestSignsIn() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS.replace(SignIn.PASSWORD, "Wr0ngPassword"));

        assertNotNull(SignIn.shown(app, SignInFragment.class));
        assertNull(SignIn.shown(app, MyAccountFragment.class));

        app.then("tap:tertiaryButton;wait:1500");
        assertNotNull(SignIn.shown(app, AccountMobilityCguFragment.class));
        assertTrue(app.uncaught.isEmpty());
    }
}
