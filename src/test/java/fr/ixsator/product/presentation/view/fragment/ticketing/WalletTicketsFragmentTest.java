package fr.ixsator.product.presentation.view.fragment.ticketing;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;

import fr.ixsator.product.R;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;

/**
 * The wallet's tickets page with no account signed in, then when the signed-in account holds no ticket.
 */
public class WalletTicketsFragmentTest extends StartServices {

    private final StartApp app = new StartApp();


    @Test
    public void aWalletWithoutTicketsSaysSo() throws Exception {
        // signed out, the page shows the account's error element whole (its title above its message), not a failure
        app.run(StartApp.TO_MAIN + ";tap:build_menu;wait:2000");
        assertEquals(app.current().getString(R.string.form_contact_error_text), errorText(app).getText().toString());
        assertEquals("Authentification impossible", ((TextView) ((View) errorText(app).getParent()).findViewById(R.id.errorContainerTitleText)).getText().toString());
        app.then(SignIn.STEPS);
        // Set after sign-in and before the tap that reloads the wallet, so the portfolio load that
        // tap triggers gets an account holding no service.
        StandInServer.start().answerNext("/sso/api/v1/customers/me/portfolio", new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json").setBody("{\"services\": []}"));
        app.then("tap:build_menu;wait:2000");
        TextView error = errorText(app);
        // The container, the error text's parent, must itself be visible, not only its text set.
        assertEquals(View.VISIBLE, ((View) error.getParent()).getVisibility());
        assertEquals(app.current().getString(R.string.form_contact_error_text), error.getText().toString());
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    /**
     * Reads the message inside wallet_error_text of the last WalletTicketsFragment among the
     * wallet's child fragments; with no such page, tickets stays null and the call fails the test
     * with a NullPointerException.
     */
    private static TextView errorText(StartApp app) {
        WalletFragment wallet = SignIn.shown(app, WalletFragment.class);
        WalletTicketsFragment tickets = null;
        for (androidx.fragment.app.Fragment f : wallet.getChildFragmentManager().getFragments()) {
            if (f instanceof WalletTicketsFragment) {
                tickets = (WalletTicketsFragment) f;
            }
        }
        return tickets.requireView().findViewById(R.id.wallet_error_text).findViewById(R.id.errorContainerMessageText);
    }
}
