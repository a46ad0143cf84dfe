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
 * page only those in use today; an offer bought from it goes to the basket.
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

    /**
     * An offer chosen from the wallet: its open-service screen (which nothing in the code opens yet, so the test
     * opens it) lists the account's services, loaded by the services screen; public transport, once the stand-in
     * says the account subscribes to it, leads to the offers on sale (ticketing-data.json) by category; the offer
     * chosen shows its price, and adding it puts it in the account's basket.
     */
    @Test
    public void anOfferChosenFromTheWalletShowsItsPriceAndGoesToTheBasket() throws Exception {
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:services_button;wait:1000;tap:build_menu;wait:1500");
        WalletFragment wallet = SignIn.shown(app, WalletFragment.class);
        wallet.openServiceFragment();
        app.then("wait:500");
        // The consumption page lists the same service: the row tapped is the open-service screen's.
        StartApp.clickable(StartApp.withText(page(wallet, OpenServiceFragment.class), "Bus and tram tickets")).performClick();
        app.then("wait:2000");
        assertNotNull(SignIn.shown(app, BuyTicketsFragment.class));

        app.then("text:UNIT;wait:300;text:Carnet 10 voyages;wait:1000");
        BuyTicketsDetailFragment detail = SignIn.shown(app, BuyTicketsDetailFragment.class);
        assertNotNull(StartApp.withText(detail.requireView(), "Ten journeys"));
        assertEquals("14,50", detail.getBinding().priceView1.getContentDescription().toString().substring(0, 5));

        app.then("tap:fragment_buy_ticket_detail_validate_button;wait:1500;tap:frameContainer;wait:1000");
        assertNotNull(StartApp.withText(app.current().findViewById(android.R.id.content), "Carnet 10 voyages"));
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
