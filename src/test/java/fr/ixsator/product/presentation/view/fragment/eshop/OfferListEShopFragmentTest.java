package fr.ixsator.product.presentation.view.fragment.eshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.Collections;

import fr.ixsator.product.R;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.activity.MainActivity;

/**
 * The e-shop's offer list, opened from the card's account: the offers sold for the card's fare class, one added to
 * the basket.
 */
public class OfferListEShopFragmentTest extends StartServices {

    @Test
    public void theCardsOffersAreListedAndOneGoesToTheBasket() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN);
        SignedIn.as(app, "offers@example.org");
        ((MainActivity) app.current()).refresh();
        app.then("wait:1000;tap:eshop_button_add_card;type:secondInput=7;type:firstInput=01/02/1990;tap:submitButton;wait:1000"
                + ";tap:openAllFaresView;wait:1500");
        View screen = app.current().findViewById(android.R.id.content);

        assertNotNull(SignIn.shown(app, OfferListEShopFragment.class));
        assertNotNull(StartApp.withText(screen, "Tickets"));
        assertNotNull(StartApp.withText(screen, "Pass mensuel"));
        assertNull(StartApp.withText(screen, "Pass mensuel jeunes"));

        app.then("tap:apptierno_item_offer_add_to_basket_button;wait:1500");
        TextView count = SignIn.shown(app, OfferListEShopFragment.class).requireView().findViewById(R.id.countText_7f0a073b);
        assertEquals("1", count.getText().toString());
        assertEquals(Collections.emptyList(), app.uncaught);
    }
}
