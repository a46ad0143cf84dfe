package fr.ixsator.product.presentation.view.fragment.favorite;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import fr.ixsator.product.host.ShadowGoogleApiAvailability;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.server.StandInServer;

/**
 * The favourites tab: its pages by kind; the empty addresses page offers to add one, which opens the add-address screen;
 * an address found there by the trip point search is saved among the favourites.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = {
        "fr.ixsator.product.presentation.ProductApplication", "com.google.android.gms.common.GoogleApiAvailability"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FavoritesFragmentTest {

    private final StartApp app = new StartApp();

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theEmptyAddressesPageLeadsToTheAddAddressScreenWhereAFoundAddressIsSaved() throws Exception {
        View tab = app.run(StartApp.TO_MAIN + ";tap:navigation_favorites;wait:1500").findViewById(android.R.id.content);
        assertNotNull(StartApp.withText(tab, "Adresses"));
        assertNotNull(StartApp.withText(tab, "Lignes"));
        assertNotNull(StartApp.withText(tab, "Trajets"));
        assertNotNull(StartApp.withText(tab, "Error favorites address description"));

        View shown = app.then("text:Error favorites address link").findViewById(android.R.id.content);
        assertNotNull(StartApp.withText(shown, "Choose the address to keep among your favourites"));
        assertNotNull(app.find("addAddressButton"));

        View saved = app.then("tap:searchAddressButton;search:Rue;wait:1500;text:12 12 Rue de la République;tap:addAddressButton;wait:1500")
                .findViewById(android.R.id.content);

        assertNotNull(StartApp.withText(saved, "12 Rue de la République"));
        assertTrue(app.uncaught.isEmpty());
    }
}
