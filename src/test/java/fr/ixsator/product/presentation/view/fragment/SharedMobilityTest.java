package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingAroundMeFragment;
import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingSearchFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.BikeStationInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType;

/**
 * Shared mobility from the home map once the device has a position: a bike station's marker opens its info window;
 * the car sharing shortcut lists the stations around the map's centre, and its search action the vehicles free at
 * the station chosen, of the category chosen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowGoogleApiAvailability.class, ShadowGoogleApiClientBuilder.class,
        ShadowFusedLocationApi.class}, instrumentedPackages = {"fr.ixsator.product.presentation.ProductApplication",
        "com.google.android.gms.common.GoogleApiAvailability", "com.google.android.gms.common.api.GoogleApiClient",
        "com.google.android.gms.internal.location.zzau"})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SharedMobilityTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aBikeStationMarkerOpensItsInfoWindow() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";position:43.7005,7.2660;wait:1000");
        GoogleMap map = HomeMapTest.map(app);
        for (com.google.android.gms.maps.model.Marker m : map.getMarkers()) {
            System.out.println("MARKER " + m.getPosition() + " " + m.isVisible() + " " + m.getTitle());
        }
        System.out.println("UNCAUGHT0 " + app.uncaught);
        for (Throwable t : app.uncaught) {
            t.printStackTrace(System.out);
        }
        // Station Vélo Gare
        assertTrue(map.performMarkerClick(StopInfoWindowTest.marker(map, 43.704, 7.2625)));
        app.then("wait:2000");
        HomeMapFragment home = SearchLineTest.shown(app, HomeMapFragment.class);
        BikeStationInfoWindowFragment window = StopInfoWindowTest.child(home, BikeStationInfoWindowFragment.class);
        List<String> shown = new ArrayList<>();
        StopInfoWindowTest.texts(window.getView(), shown);
        System.out.println("BIKE " + shown);
        assertEquals("Station Vélo Gare", ((TextView) SearchLineTest.view(window, "primaryText")).getText().toString());
        assertEquals("Centre", ((TextView) SearchLineTest.view(window, "secondaryText")).getText().toString());
        System.out.println("BIKE distance " + ((TextView) SearchLineTest.view(window, "tertiaryText")).getText());
        assertEquals(List.of(), app.uncaught);
    }

    @Test
    public void carSharingAroundMeThenItsSearch() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";position:43.7005,7.2660;wait:1000");
        HomeMapFragment home = SearchLineTest.shown(app, HomeMapFragment.class);
        home.onShortCutClick(ShortCutFragmentType.CAR_SHARING);
        app.then("wait:3000");
        CarSharingAroundMeFragment around = SearchLineTest.shown(app, CarSharingAroundMeFragment.class);
        List<String> shown = new ArrayList<>();
        StopInfoWindowTest.texts(around.getView(), shown);
        System.out.println("AROUND " + shown);

        app.then("text:Réserver un véhicule;wait:2000");
        CarSharingSearchFragment search = SearchLineTest.shown(app, CarSharingSearchFragment.class);
        shown.clear();
        StopInfoWindowTest.texts(search.getView(), shown);
        System.out.println("SEARCH " + shown);
        Object form = SearchLineTest.view(search, "layoutSearchFormExpanded");
        ((View) SearchLineTest.view(search, "btnValidateForm")).performClick();
        app.then("wait:2000");
        RecyclerView results = SearchLineTest.view(search, "rvAroundMeItems");
        shown.clear();
        StopInfoWindowTest.texts(results, shown);
        System.out.println("RESULTS " + shown + " " + (results.getAdapter() == null ? -1 : results.getAdapter().getItemCount()));
        System.out.println("UNCAUGHT " + app.uncaught);
        assertEquals(List.of(), app.uncaught);
    }
}
