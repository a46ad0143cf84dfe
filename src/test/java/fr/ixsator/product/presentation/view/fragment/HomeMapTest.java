package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.R;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.fragment.dialog.ParkingInfoWindowFragment;

/** The home map: the markers of the visible box, as the stand-in map holds them. */
public class HomeMapTest extends StartServices {

    static GoogleMap map(StartApp app) {
        FragmentActivity activity = (FragmentActivity) app.current();
        HomeMapFragment home = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeMapFragment) {
                home = (HomeMapFragment) f;
            }
        }
        SupportMapFragment mapFragment = (SupportMapFragment) home.getChildFragmentManager().findFragmentById(R.id.map_fragment);
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return map[0];
    }

    @Test
    public void theMapShowsTheStopsAndPlacesOfItsBox() throws Exception {
        StartApp app = new StartApp();
        app.run(StartApp.TO_MAIN + ";wait:1000");
        List<String> shown = new ArrayList<>();
        for (Marker m : map(app).getMarkers()) {
            shown.add(m.getPosition().latitude + "," + m.getPosition().longitude);
        }
        java.util.Collections.sort(shown);
        // In the box around the default position: the stops Place du Marché, Gare Ferroviaire and Gare Centrale, the
        // museum and the bike station (the port's stop and parking lie east of it, the hospital north).
        assertEquals(List.of("43.6975,7.264", "43.699,7.268", "43.703,7.267", "43.704,7.2625", "43.7046,7.2619"), shown);

        // The layers button opens the map filters, one row a kind of point; the stops' switch turned, the filters
        // closed: the map keeps the museum and the bike station, without the stops.
        app.then("tap:topImage;wait:1000");
        HomeMapFragment home = SearchLineTest.shown(app, HomeMapFragment.class);
        MapFilterFragment filters = StopInfoWindowTest.child(home, MapFilterFragment.class);
        RecyclerView rows = SearchLineTest.view(filters, "recyclerView");
        assertEquals(List.of("Stops", "Bike stations", "Car parks", "Car sharing", "Carpooling", "Taxis"),
                SearchLineTest.rows(rows, R.id.map_filter_label));
        rows.getChildAt(0).findViewById(R.id.map_filter_switch).performClick();
        ((View) SearchLineTest.view(filters, "iconImage")).performClick();
        app.then("wait:1000");
        shown.clear();
        for (Marker m : map(app).getMarkers()) {
            shown.add(m.getPosition().latitude + "," + m.getPosition().longitude);
        }
        java.util.Collections.sort(shown);
        assertEquals(List.of("43.6975,7.264", "43.704,7.2625"), shown);

        // The map's search bar: a word typed lists the points whose name holds it, with their locality.
        home.getMapSearchFragment().getSearchBinding().searchView.setQuery("Gare", false);
        app.then("wait:1500");
        List<String> found = new ArrayList<>();
        StopInfoWindowTest.texts(home.getMapSearchFragment().getSearchBinding().recyclerView, found);
        assertTrue(found.toString(), found.containsAll(List.of("Gare Centrale", "Centre")));

        // A result tapped (the port's car park, east of the box): the map moves to it and opens its window there,
        // with its free places out of its places from the occupancy service.
        home.getMapSearchFragment().getSearchBinding().searchView.setQuery("Parking", false);
        app.then("wait:1500");
        RecyclerView results = home.getMapSearchFragment().getSearchBinding().recyclerView;
        View result = null;
        for (int i = 0; i < results.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            StopInfoWindowTest.texts(results.getChildAt(i), row);
            if (row.contains("Parking du Port")) {
                result = results.getChildAt(i);
            }
        }
        result.performClick();
        app.then("wait:2000");
        assertEquals(43.6965, map(app).getCameraPosition().target.latitude, 1e-9);
        assertEquals(7.286, map(app).getCameraPosition().target.longitude, 1e-9);
        ParkingInfoWindowFragment parking = StopInfoWindowTest.child(home, ParkingInfoWindowFragment.class);
        List<String> window = new ArrayList<>();
        StopInfoWindowTest.texts(parking.getView(), window);
        assertTrue(window.toString(), window.containsAll(List.of("Parking du Port", "42", "free places out of 150")));
        assertEquals(List.of(), app.uncaught);
    }
}
