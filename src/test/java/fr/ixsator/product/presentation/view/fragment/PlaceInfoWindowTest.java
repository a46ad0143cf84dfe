package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.host.ShadowFusedLocationApi;
import fr.ixsator.product.host.ShadowGoogleApiAvailability;
import fr.ixsator.product.host.ShadowGoogleApiClientBuilder;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.server.StandInServer;
import fr.ixsator.product.presentation.view.fragment.dialog.PlaceInfoWindowFragment;

/** The home map once the device has a position: a place's marker tapped opens its info window with its name and category. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowGoogleApiAvailability.class, ShadowGoogleApiClientBuilder.class,
        ShadowFusedLocationApi.class}, instrumentedPackages = {"fr.ixsator.product.presentation.ProductApplication",
        "com.google.android.gms.common.GoogleApiAvailability", "com.google.android.gms.common.api.GoogleApiClient",
        "com.google.android.gms.internal.location.zzau"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlaceInfoWindowTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aPlaceTappedOnTheMapShowsItsInfoWindow() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";position:43.7005,7.2660;wait:1000");
        GoogleMap map = HomeMapTest.map(app);
        // Musée des Beaux-Arts
        assertTrue(map.performMarkerClick(StopInfoWindowTest.marker(map, 43.6975, 7.264)));
        app.then("wait:2000");

        HomeMapFragment home = SearchLineTest.shown(app, HomeMapFragment.class);
        PlaceInfoWindowFragment window = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof PlaceInfoWindowFragment) {
                window = (PlaceInfoWindowFragment) f;
            }
        }
        List<String> shown = new ArrayList<>();
        StopInfoWindowTest.texts(window.getView(), shown);
        // The place, its category, and the trip planner's entries from and to it.
        assertTrue(shown.toString(), shown.containsAll(List.of("Musée des Beaux-Arts", "Musées", "Leave from here", "Go there")));
        assertEquals(List.of(), app.uncaught);
    }
}
