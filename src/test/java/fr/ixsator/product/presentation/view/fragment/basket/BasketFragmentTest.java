package fr.ixsator.product.presentation.view.fragment.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

import fr.ixsator.product.host.ShadowGoogleApiAvailability;
import fr.ixsator.product.host.SignIn;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.server.StandInServer;

/**
 * The basket, opened from the wallet's toolbar: the items the signed-in account holds, one of them removed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = {
        "fr.ixsator.product.presentation.ProductApplication", "com.google.android.gms.common.GoogleApiAvailability"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BasketFragmentTest {

    private final StartApp app = new StartApp();

    @After
    public void stopServer() {
        StandInServer.stop();
    }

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
