package fr.ixsator.product.presentation.view.fragment.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;

import java.util.Collections;

import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;

/**
 * The basket, opened from the wallet's toolbar: the items the signed-in account holds, one of them removed.
 */
public class BasketFragmentTest extends StartServices {

    private final StartApp app = new StartApp();


    @Test
    public void theBasketListsTheAccountsItemsAndOneIsRemoved() throws Exception {
        app.run(StartApp.TO_MAIN + ";" + SignIn.STEPS + ";tap:build_menu;wait:2000;tap:frameContainer;wait:1500");
        View screen = app.current().findViewById(android.R.id.content);

        assertNotNull(StartApp.withText(screen, "Ticket 1 voyage"));
        assertNotNull(StartApp.withText(screen, "Pass mensuel"));

        app.then("tap:buttonDeleteProduct;wait:1500");
        screen = app.current().findViewById(android.R.id.content);
        assertNull(StartApp.withText(screen, "Ticket 1 voyage"));
        assertNotNull(StartApp.withText(screen, "Pass mensuel"));
        assertEquals(Collections.emptyList(), app.uncaught);
    }
}
