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
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.R;
import fr.ixsator.product.host.ShadowFusedLocationApi;
import fr.ixsator.product.host.ShadowGoogleApiClientBuilder;
import fr.ixsator.product.host.StartApp;
import fr.ixsator.product.host.StartServices;
import fr.ixsator.product.presentation.view.fragment.dialog.ParkingInfoWindowFragment;
import fr.ixsator.product.presentation.view.fragment.dialog.PlaceInfoWindowFragment;

/** The home map: the markers of the visible box, as the stand-in map holds them. */
@Config(shadows = {ShadowGoogleApiClientBuilder.class, ShadowFusedLocationApi.class}, instrumentedPackages = {
        "com.google.android.gms.common.api.GoogleApiClient", "com.google.android.gms.internal.location.zzau"})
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

    /** The map tile (x, y of Web Mercator's grid) holding this point at this zoom. */
    static int[] tileOf(double lat, double lon, int zoom) {
        double n = Math.pow(2, zoom);
        double y = (1 - Math.log(Math.tan(Math.toRadians(lat)) + 1 / Math.cos(Math.toRadians(lat))) / Math.PI) / 2 * n;
        return new int[]{(int) Math.floor((lon + 180) / 360 * n), (int) Math.floor(y)};
    }

    /** The point's pixel in its tile of 512 pixels, the tile's edges in degrees as the WMS box gives them. */
    static int[] pixelOf(double lat, double lon, int zoom) {
        int[] t = tileOf(lat, lon, zoom);
        double n = Math.pow(2, zoom);
        double west = t[0] / n * 360 - 180;
        double east = (t[0] + 1) / n * 360 - 180;
        double north = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * t[1] / n)));
        double south = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * (t[1] + 1) / n)));
        return new int[]{(int) ((lon - west) / (east - west) * 512), (int) ((north - lat) / (north - south) * 512)};
    }

    static java.awt.image.BufferedImage tile(com.google.android.gms.maps.model.TileProvider tiles, double lat, double lon, int zoom)
            throws Exception {
        int[] t = tileOf(lat, lon, zoom);
        return javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(tiles.getTile(t[0], t[1], zoom).data));
    }

    /** The top and the bottom of a view on the screen. */
    public static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    public static int bottom(View view) {
        return top(view) + view.getHeight();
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
        // museum, the network's agency, its two ticket machines and the bike station (the port's stop and parking lie east
        // of it, the hospital north).
        assertEquals(List.of("43.6975,7.264", "43.699,7.268", "43.6995,7.265", "43.7,7.266", "43.7025,7.2668", "43.703,7.267",
                "43.704,7.2625", "43.7046,7.2619"), shown);

        // The layers button opens the map filters, one row a kind of point; the stops' switch turned, the filters
        // closed: the map keeps the museum and the bike station, without the stops.
        app.then("tap:topImage;wait:1000");
        HomeMapFragment home = SearchLineTest.shown(app, HomeMapFragment.class);
        // The home sheet leaves the map's search bar and its buttons in sight, above its top.
        View sheet = ((fr.ixsator.product.databinding.FragmentHomeMapBottomSheetBinding) SearchLineTest.view(home, "bottomSheet")).getRoot();
        for (View control : List.<View>of(home.getMapSearchFragment().getSearchBinding().searchView,
                home.getView().findViewById(R.id.topImage), home.getView().findViewById(R.id.locationButton))) {
            assertTrue(control.isShown() && control.getHeight() > 0 && bottom(control) <= top(sheet));
        }
        MapFilterFragment filters = StopInfoWindowTest.child(home, MapFilterFragment.class);
        // The filters stand over the sheet, all of them above the bottom bar.
        assertTrue(filters.getView().isShown() && bottom(filters.getView()) <= top(app.current().findViewById(R.id.navigation)));
        RecyclerView rows = SearchLineTest.view(filters, "recyclerView");
        assertEquals(List.of("Arrêts", "Stations vélo", "Parkings", "Autopartage", "Covoiturage", "Taxis"),
                SearchLineTest.rows(rows, R.id.map_filter_label));
        rows.getChildAt(0).findViewById(R.id.map_filter_switch).performClick();
        // The traffic row's switch, pressed as a finger does: the closed filters lay the traffic tiles over the map.
        android.widget.CompoundButton traffic = SearchLineTest.view(filters, "secondSwitch");
        assertEquals(View.VISIBLE, ((View) SearchLineTest.view(filters, "secondRow")).getVisibility());
        assertEquals("Trafic", traffic.getText().toString());
        traffic.setPressed(true);
        traffic.performClick();
        traffic.setPressed(false);
        ((View) SearchLineTest.view(filters, "iconImage")).performClick();
        app.then("wait:1000");
        assertEquals(1, map(app).getTileOverlays().size());
        com.google.android.gms.maps.model.TileProvider tiles = map(app).getTileOverlays().get(0).getTileProvider();
        // The tile of zoom 15 around the stop Université, which bus 12 serves: the stand-in draws the bus's roads, so
        // the stop's pixel is coloured; the tile around the airport, where no bus runs, is empty.
        java.awt.image.BufferedImage university = tile(tiles, 43.7, 7.23, 15);
        assertEquals(512, university.getWidth());
        int[] at = pixelOf(43.7, 7.23, 15);
        assertEquals(0xFF, university.getRGB(at[0], at[1]) >>> 24);
        java.awt.image.BufferedImage airport = tile(tiles, 43.68, 7.23, 15);
        for (int y = 0; y < airport.getHeight(); y++) {
            for (int x = 0; x < airport.getWidth(); x++) {
                assertEquals(0, airport.getRGB(x, y) >>> 24);
            }
        }
        shown.clear();
        for (Marker m : map(app).getMarkers()) {
            shown.add(m.getPosition().latitude + "," + m.getPosition().longitude);
        }
        java.util.Collections.sort(shown);
        assertEquals(List.of("43.6975,7.264", "43.6995,7.265", "43.7,7.266", "43.7025,7.2668", "43.704,7.2625"), shown);

        // The map's search bar: a word typed lists the points whose name holds it, with their locality.
        home.getMapSearchFragment().getSearchBinding().searchView.setQuery("Gare", false);
        app.then("wait:1500");
        List<String> found = new ArrayList<>();
        StopInfoWindowTest.texts(home.getMapSearchFragment().getSearchBinding().recyclerView, found);
        assertTrue(found.toString(), found.containsAll(List.of("Gare Centrale", "Centre")));
        // An address typed with its number is found, as by its name alone.
        assertTrue("12 Rue", result(app, home, "12 Rue", "12 Rue de la République") != null);

        // A result tapped (the port's car park, east of the box): the map moves to it and opens its window there,
        // with its free places out of its places from the occupancy service.
        result(app, home, "Parking", "Parking du Port").performClick();
        app.then("wait:2000");
        assertEquals(43.6965, map(app).getCameraPosition().target.latitude, 1e-9);
        assertEquals(7.286, map(app).getCameraPosition().target.longitude, 1e-9);
        ParkingInfoWindowFragment parking = StopInfoWindowTest.child(home, ParkingInfoWindowFragment.class);
        List<String> window = new ArrayList<>();
        StopInfoWindowTest.texts(parking.getView(), window);
        assertTrue(window.toString(), window.containsAll(List.of("Parking du Port", "42", "places libres sur 150")));
        // The map filters closed with their close icon, nothing changed: the car park's window keeps its free places.
        app.then("back;wait:1000;tap:topImage;wait:1000;tap:webView;wait:1500;marker:43.6965,7.286;wait:2000");
        window.clear();
        StopInfoWindowTest.texts(StopInfoWindowTest.child(home, ParkingInfoWindowFragment.class).getView(), window);
        assertTrue(window.toString(), window.containsAll(List.of("42", "places libres sur 150")));

        // The network's agency picked in the search: its window with its name and category.
        app.then("back;wait:1000");
        result(app, home, "Masséna", "Agence Masséna").performClick();
        app.then("wait:2000");
        window.clear();
        StopInfoWindowTest.texts(StopInfoWindowTest.child(home, PlaceInfoWindowFragment.class).getView(), window);
        assertTrue(window.toString(), window.containsAll(List.of("Agence Masséna", "Agences")));
        // Both places picked are kept among the recent searches, offered when the search is opened again.
        app.then("back;wait:1000;back;wait:1000;search:;wait:2000");
        found.clear();
        StopInfoWindowTest.texts(home.getMapSearchFragment().getSearchBinding().recyclerView, found);
        assertTrue(found.toString(), found.containsAll(List.of("Parking du Port", "Agence Masséna")));

        // The map dragged away from the device's position, the position button brings it back there.
        app.then("back;wait:1000;back;wait:1000;position:43.7046,7.2619;wait:1500;drag:43.6965,7.2860;wait:2000;tap:locationButton;wait:2000");
        assertEquals(43.7046, map(app).getCameraPosition().target.latitude, 1e-6);
        assertEquals(7.2619, map(app).getCameraPosition().target.longitude, 1e-6);
        assertEquals(List.of(), app.uncaught);
    }

    /** The row of the map search's results that shows this name, once these words are typed. */
    static View result(StartApp app, HomeMapFragment home, String words, String name) throws Exception {
        home.getMapSearchFragment().getSearchBinding().searchView.setQuery(words, false);
        app.then("wait:1500");
        RecyclerView results = home.getMapSearchFragment().getSearchBinding().recyclerView;
        View result = null;
        for (int i = 0; i < results.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            StopInfoWindowTest.texts(results.getChildAt(i), row);
            if (row.contains(name)) {
                result = results.getChildAt(i);
            }
        }
        return result;
    }
}
