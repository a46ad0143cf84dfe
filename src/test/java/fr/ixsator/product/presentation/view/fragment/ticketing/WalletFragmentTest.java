package fr.ixsator.product.presentation.view.fragment.ticketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;

import java.util.Collections;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;

/**
 * The wallet tab of the main screen: its tickets page lists the tickets that the signed-in account holds.
 */
public class WalletFragmentTest extends StartServices {

    private final StartApp app = new StartApp();


    @Test
    public void theWalletTabListsTheTicketsOfTheSignedInAccount() throws Exception {
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:build_menu;wait:2000");
        View screen = app.current().findViewById(android.R.id.content);

        assertNotNull(SignIn.shown(app, WalletFragment.class));
        assertNotNull(StartApp.withText(screen, "10 single journeys"));
        assertNotNull(StartApp.withText(screen, "Urban network"));
        assertEquals(Collections.emptyList(), app.uncaught);
    }
}
