package fr.ixsator.product.presentation.view.fragment.ticketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import java.util.Collections;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;

/**
 * The wallet tab of the main screen: its tickets page lists the tickets that the signed-in account holds, its "using"
 * page only those in use today.
 */
public class WalletFragmentTest extends StartServices {

    private final StartApp app = new StartApp();


    @Test
    public void theWalletTabListsTheTicketsOfTheSignedInAccount() throws Exception {
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:build_menu;wait:2000");
        WalletFragment wallet = SignIn.shown(app, WalletFragment.class);
        assertNotNull(wallet);
        View tickets = page(wallet, WalletTicketsFragment.class);
        assertNotNull(StartApp.withText(tickets, "10 single journeys"));
        assertNotNull(StartApp.withText(tickets, "Urban network"));
        assertNotNull(StartApp.withText(tickets, "Pass November 2025"));

        app.then("text:En cours;wait:1500");
        View using = page(wallet, WalletRunningServiceFragment.class);
        assertNotNull(StartApp.withText(using, "10 single journeys"));
        assertNull(StartApp.withText(using, "Pass November 2025"));
        assertEquals(Collections.emptyList(), app.uncaught);
    }

    private static View page(WalletFragment wallet, Class<? extends Fragment> type) {
        for (Fragment f : wallet.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.requireView();
            }
        }
        return null;
    }
}
