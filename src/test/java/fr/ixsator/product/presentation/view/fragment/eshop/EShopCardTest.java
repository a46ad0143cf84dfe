package fr.ixsator.product.presentation.view.fragment.eshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.view.activity.MainActivity;

public class EShopCardTest extends StartServices {

    @Test
    public void aCardAddedFromTheEShopHomeIsStoredAndShown() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN);
        StandInServer.Store.Account account = SignedIn.as(app, "card@example.org");
        ((MainActivity) app.current()).refresh();
        app.then("wait:1000;tap:eshop_button_add_card;type:secondInput=7;type:firstInput=01/02/1990;tap:submitButton;wait:1000"
                + System.getProperty("more", "").replace(',', ';'));

        assertEquals("7", StandInServer.start().store().card(account).serial);
        assertNotNull(StartApp.withText(app.current().getWindow().getDecorView(), "7"));

        // the card's account opens the shops and terminals around, which search once their map has loaded
        app.then("tap:goToShopAndTerminalView_7f0a04d8;wait:2000");
        assertNotNull(fr.ixsator.product.host.SignIn.shown(app, AroundMeEShopFragment.class));
        assertEquals(java.util.Collections.emptyList(), app.uncaught);
    }
}
