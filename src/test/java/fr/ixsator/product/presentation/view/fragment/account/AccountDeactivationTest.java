package fr.ixsator.product.presentation.view.fragment.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.fragment.SignInFragment;
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletFragment;

/** Deactivating the account from the credentials screen: the app signs out and the server refuses the account. */
public class AccountDeactivationTest extends StartServices {

    @Test
    public void aDeactivatedAccountIsSignedOutAndCannotSignInAgain() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";item:menuRecyclerView=1;tap:credentielFormFirstCard;dialog:;wait:1000;back;wait:1000");
        // Back on the account tab, it offers to sign in, not to sign out.
        assertEquals("Se connecter", ((TextView) app.find("firstLabelView")).getText().toString());
        app.then("tap:build_menu;wait:2000");

        // Signed out: the wallet tab no longer lists the account's tickets.
        assertNotNull(SignIn.shown(app, WalletFragment.class));
        assertNull(StartApp.withText(app.current().getWindow().getDecorView(), "10 voyages simples"));

        app.then(SignIn.STEPS);

        // Refused, the sign-in form stays.
        assertNotNull(SignIn.shown(app, SignInFragment.class));
        assertTrue(app.uncaught.isEmpty());
    }
}
