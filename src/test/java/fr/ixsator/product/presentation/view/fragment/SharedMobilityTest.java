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
        // Station Vélo Gare, a bike station (category BIKESTATION) of the stand-in's places.
        assertTrue(map.performMarkerClick(StopInfoWindowTest.marker(map, 43.704, 7.2625)));
        app.then("wait:2000");
        HomeMapFragment home = SearchLineTest.shown(app, HomeMapFragment.class);
        BikeStationInfoWindowFragment window = StopInfoWindowTest.child(home, BikeStationInfoWindowFragment.class);
        assertEquals("Station Vélo Gare", ((TextView) SearchLineTest.view(window, "primaryText")).getText().toString());
        assertEquals("Centre", ((TextView) SearchLineTest.view(window, "secondaryText")).getText().toString());
        assertEquals(List.of(), app.uncaught);
    }

    @Test
    public void carSharingAroundMeThenItsSearch() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";position:43.7005,7.2660;wait:1000");
        HomeMapFragment home = SearchLineTest.shown(app, HomeMapFragment.class);
        // The car sharing shortcut of the home map.
        home.onShortCutClick(ShortCutFragmentType.CAR_SHARING);
        app.then("wait:3000");
        CarSharingAroundMeFragment around = SearchLineTest.shown(app, CarSharingAroundMeFragment.class);
        List<String> shown = new ArrayList<>();
        StopInfoWindowTest.texts(SearchLineTest.view(around, "nearestTripPointList"), shown);
        // The stations within the map's radius, nearest first, with their details and distance; the port's and the
        // other city's stations lie beyond it.
        assertEquals(List.of("Place du Marché", "3 places, rue du marché"), shown.subList(0, 2));
        assertEquals(List.of("Gare Centrale", "2 places, parvis nord"), shown.subList(3, 5));
        assertTrue(shown.toString(), metres(shown.get(2)) < metres(shown.get(5)) && metres(shown.get(5)) < 1000);
        assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.equals("Port") || t.equals("Gare d'Antibes")));

        // Its search action: the form takes the stations, cities and categories (the first one, S, chosen); the
        // city Nice and its station Gare Centrale chosen, the search lists the vehicles of category S parked there.
        app.then("text:Réserver un véhicule;wait:2000;choose:Nice;wait:1000");
        CarSharingSearchFragment search = SearchLineTest.shown(app, CarSharingSearchFragment.class);
        Spinner stations = app.current().findViewById(fr.ixsator.product.R.id.spinner);
        for (int i = 0; i < stations.getCount(); i++) {
            if ("Gare Centrale".equals(stations.getItemAtPosition(i))) {
                stations.setSelection(i);
            }
        }
        app.then("wait:500");
        ((View) SearchLineTest.view(search, "btnValidateForm")).performClick();
        app.then("wait:2000");
        RecyclerView results = SearchLineTest.view(search, "rvAroundMeItems");
        assertEquals(List.of("Citadine bleue", "(S)", "Gare Centrale", "Citadine rouge", "(S)", "Gare Centrale"),
                SearchLineTest.rows(results, fr.ixsator.product.R.id.vehicleNameLabel, fr.ixsator.product.R.id.vehicleCategoryLabel,
                        fr.ixsator.product.R.id.carSharingLocalisation));
        assertEquals(List.of(), app.uncaught);
    }

    /** A distance as shown: "345 m" or "1.2 km". */
    private static double metres(String text) {
        String[] parts = text.replace(',', '.').split(" ");
        return Double.parseDouble(parts[0]) * (parts[1].equals("km") ? 1000 : 1);
    }
}
