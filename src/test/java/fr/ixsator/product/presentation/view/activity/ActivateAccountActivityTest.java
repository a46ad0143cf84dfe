package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;

import fr.ixsator.product.presentation.view.fragment.account.AccountMenuFragment;
import fr.ixsator.product.presentation.view.fragment.account.AccountMobilityCguFragment;
import fr.ixsator.product.presentation.view.fragment.account.CredentialFormFragmentTest;

/**
 * The activation screen sends the activation mail again; the account activated, its first sign-in asks for the
 * mobility terms, and once they are accepted the account menu of the account opens.
 */
public class ActivateAccountActivityTest extends StartServices {

    @Test
    public void resendingSendsASecondActivationMailAndTheFirstSignInAsksForTheTerms() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + CredentialFormFragmentTest.CREATE + ";tap:action_done_resend;wait:500");

        assertEquals(2, StandInServer.start().store().mails().size());
        assertEquals("leo@example.org", StandInServer.start().store().mails().get(1).get("to").getAsString());

        // the mail's link followed, the new account signs in: it has not accepted the mobility terms yet
        assertTrue(StandInServer.start().store().activate("leo@example.org"));
        app.then("launch;" + SignIn.STEPS.replace(SignIn.EMAIL, "leo@example.org").replace(SignIn.PASSWORD, "N3wPassword"));
        assertNotNull(SignIn.shown(app, AccountMobilityCguFragment.class));
        app.then("tap:cguAcceptButton;wait:1000");
        assertNull(SignIn.shown(app, AccountMobilityCguFragment.class));
        assertNotNull(SignIn.shown(app, AccountMenuFragment.class));
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(), "leo@example.org"));
        assertTrue(app.uncaught.isEmpty());
    }
}
