package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;

/** Signing out from my account. */
public class MyAccountFragmentTest extends StartServices {

    @Test
    public void signingOutShowsTheSignInFormAgain() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:disconnect_button;wait:1000;tap:navigation_home;tap:navigation_account");

        assertNotNull(SignIn.shown(app, SignInFragment.class));
        assertNull(SignIn.shown(app, MyAccountFragment.class));
    }
}
