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

import fr.ixsator.product.presentation.view.fragment.account.CredentialFormFragmentTest;

/** The activation screen sends the activation mail again. */
public class ActivateAccountActivityTest extends StartServices {

    @Test
    public void resendingSendsASecondActivationMail() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + CredentialFormFragmentTest.CREATE + ";tap:action_done_resend;wait:500");

        assertEquals(2, StandInServer.start().store().mails().size());
        assertEquals("leo@example.org", StandInServer.start().store().mails().get(1).get("to").getAsString());
    }
}
