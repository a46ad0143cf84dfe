/*
 * Tests GoogleMapWrapper against the Google Maps classes on the test classpath, which keep
 * markers, circles, polylines, tile overlays and camera state so they can be read back. setUp adds
 * a SupportMapFragment to a plain FragmentActivity. loadedWrapper starts a wrapper on that
 * fragment and runs the main looper, so the map is obtained and loaded before items are set.
 * Items, shapes and tiles reach the wrapper through small adapters built here. Each test then
 * reads the result from getGoogleMap: what is drawn, where the camera sits, what a tile URL asks
 * for, and how clicks reach the listener.
 */
package fr.ixsator.mapwrapperlib.controller.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.UrlTileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.model.google.BundleItemModel;
import fr.ixsator.mapwrapperlib.model.google.CircleItemModel;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.model.google.PolylineShapeModel;
import fr.ixsator.mapwrapperlib.view.adapter.MapDynamicItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapShapeAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapTileAdapter;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;
import okhttp3.Interceptor;

/**
 * The map wrapper on the Google Maps stand-in (stubs/java/com/google/android/gms/maps), which keeps what is set on
 * it: the map of a screen is a SupportMapFragment, set up as the README's example does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleMapWrapperTest {

    private static final Position PARIS = new Position(48.8566, 2.3522);
    private static final Position LYON = new Position(45.7640, 4.8357);

    private FragmentActivity screen;
    private SupportMapFragment mapFragment;
    /**
     * Records callbacks and clicks in order; JUnit builds a new test object for each test, so the
     * list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        mapFragment = SupportMapFragment.newInstance();
        // commitNow attaches the fragment at once, so initMap can ask it for its map within the
        // same test.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mapFragment).commitNow();
    }

    private static void idle() {
        // Runs every queued main-looper task; getMapAsync hands the map over through the looper,
        // so tests call this before reading results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A wrapper on the screen's map, given time to get the map and load it. */
    private GoogleMapWrapper loadedWrapper(BoundingBoxType boundingBoxType) {
        GoogleMapWrapper mapWrapper = new GoogleMapWrapper(screen);
        // Only the default position is given, with no callback; the bounding box type decides the
        // unit of WMS tile boxes, as the two tile URL tests show.
        mapWrapper.initMap(mapFragment, new InitParams.Builder().withDefaultPosition(PARIS).build(), boundingBoxType);
        idle();
        return mapWrapper;
    }

    private static MarkerItemModel marker(String id, Position position) {
        // The id is used both as the item id and as the marker title.
        return new MarkerItemModel.Builder(id, new MarkerOptions().position(latLng(position)).title(id)).build();
    }

    /**
     * The adapter reads the given list each time it is asked, so changes to a mutable list are
     * seen on refresh, which refreshTakesOffRemovedItemsAndMovesKeptOnes relies on.
     */
    private static MapItemAdapter adapter(List<MapItemModel> items) {
        return new MapItemAdapter() {
            @Override
            public MapItemModel getMapItem(int index) {
                return items.get(index);
            }

            @Override
            public int getMapItemCount() {
                return items.size();
            }
        };
    }

    private static LatLng latLng(Position position) {
        return new LatLng(position.getLatitude(), position.getLongitude());
    }

    /** The README's example, run as written there. */
    @Test
    public void readmeExampleShowsItemsAndBringsMarkerClicksToTheApp() {
        MapWrapper mapWrapper = new GoogleMapWrapper(screen);
        // Two markers in list order; the click below uses the second one, stop-2.
        MapItemAdapter adapter = adapter(List.of(
                new MarkerItemModel.Builder("stop-1", new MarkerOptions().position(latLng(PARIS)).title("Paris")).build(),
                new MarkerItemModel.Builder("stop-2", new MarkerOptions().position(latLng(LYON)).title("Lyon")).build()));
        MapInitializedCallback callback = new MapInitializedCallback() {
            @Override
            public void onMapInitialized() {
                calls.add("initialized");
            }

            @Override
            public void onMapFinishedLoading(float zoom, PositionBounds bounds) {
                calls.add("loaded");
                // The click listener and the camera fit are set only inside onMapFinishedLoading;
                // returning true from the listener tells the wrapper that the app consumed the
                // click.
                mapWrapper.setOnMapItemClickListener((view, type) -> { open(view.getId()); return true; });
                mapWrapper.updateCameraToFitStaticMapItems(true);
            }
        };

        mapWrapper.initMap(mapFragment, new InitParams.Builder()
                .withDefaultPosition(new Position(48.85, 2.35))
                .withMapInitializedCallback(callback)
                .build(), BoundingBoxType.WGS_84);
        // The adapter is set before idle, that is before the map has arrived, and the markers are
        // still drawn once it does.
        mapWrapper.setMapItemAdapter(adapter);
        idle();

        // initialized comes before loaded, and each is called exactly once.
        assertEquals(List.of("initialized", "loaded"), calls);
        GoogleMap map = mapWrapper.getGoogleMap();
        // Markers are kept in adapter order, so index 1 is Lyon, stop-2.
        Marker lyon = map.getMarkers().get(1);
        // performMarkerClick returns what the click handling returned, true here from the app's
        // listener.
        assertTrue(map.performMarkerClick(lyon));
        assertEquals(List.of("initialized", "loaded", "open stop-2"), calls);
        // The app consumed the click: the map neither opened the info window nor moved.
        assertFalse(lyon.isInfoWindowShown());
    }

    private void open(String id) {
        calls.add("open " + id);
    }

    @Test
    public void itemsOfTheAdapterAreShownAtTheirPositions() {
        GoogleMapWrapper mapWrapper = loadedWrapper(BoundingBoxType.WGS_84);
        List<MapItemModel> items = new ArrayList<>();
        items.add(marker("stop", PARIS));
        // A null entry in the middle must be skipped without stopping the entries after it.
        items.add(null);
        items.add(new CircleItemModel.Builder("zone", new CircleOptions().center(latLng(LYON)).radius(250)).build());

        mapWrapper.setMapItemAdapter(adapter(items));

        GoogleMap map = mapWrapper.getGoogleMap();
        // From the three entries, one marker and one circle are drawn; the circle's radius of 250
        // is in metres, as CircleOptions takes it.
        assertEquals(1, map.getMarkers().size());
        assertEquals(latLng(PARIS), map.getMarkers().get(0).getPosition());
        assertEquals(1, map.getCircles().size());
        assertEquals(latLng(LYON), map.getCircles().get(0).getCenter());
        assertEquals(250, map.getCircles().get(0).getRadius(), 0);
    }

    @Test
    public void shapeOfTheAdapterIsDrawn() {
        GoogleMapWrapper mapWrapper = loadedWrapper(BoundingBoxType.WGS_84);
        List<LatLng> route = List.of(latLng(PARIS), new LatLng(47.3220, 5.0415), latLng(LYON));
        MapShapeModel line = new PolylineShapeModel.Builder("line-1", new PolylineOptions().addAll(route).width(8).color(0xff0055a4)).build();

        mapWrapper.setMapShapeAdapter(new MapShapeAdapter() {
            @Override
            public MapShapeModel getMapShape(int index) {
                // The same line is given for every index, and the count of 1 means only index 0 is
                // asked for.
                return line;
            }

            @Override
            public int getMapShapeCount() {
                return 1;
            }
        });

        GoogleMap map = mapWrapper.getGoogleMap();
        assertEquals(1, map.getPolylines().size());
        // The points come back in the order given, the middle one included, and the colour int is
        // read back unchanged.
        assertEquals(route, map.getPolylines().get(0).getPoints());
        assertEquals(0xff0055a4, map.getPolylines().get(0).getColor());
    }

    @Test
    public void cameraFitsTheBoundsOfTheItems() {
        GoogleMapWrapper mapWrapper = loadedWrapper(BoundingBoxType.WGS_84);
        mapWrapper.setMapItemAdapter(adapter(List.of(marker("paris", PARIS), marker("lyon", LYON))));

        // Called after the items are set, so the fit covers the two markers.
        mapWrapper.updateCameraToFitStaticMapItems(false);

        PositionBounds shown = mapWrapper.getCurrentScreenBounds();
        for (Position position : List.of(PARIS, LYON)) {
            assertTrue(position + " is off screen: " + shown, contains(shown, position));
        }
        // The items span 48.8566 − 45.7640 = 3.0926 degrees of latitude, so the shown span must
        // stay under 6.1852, which a view of the whole world would not.
        double itemsSpan = PARIS.getLatitude() - LYON.getLatitude();
        double shownSpan = shown.getNortheastPosition().getLatitude() - shown.getSouthwestPosition().getLatitude();
        assertTrue("the camera does not fit the items: " + shown, shownSpan < 2 * itemsSpan);
    }

    private static boolean contains(PositionBounds bounds, Position position) {
        // Inclusive on all four sides, comparing each coordinate with the south-west and
        // north-east corners.
        return position.getLatitude() >= bounds.getSouthwestPosition().getLatitude()
                && position.getLatitude() <= bounds.getNortheastPosition().getLatitude()
                && position.getLongitude() >= bounds.getSouthwestPosition().getLongitude()
                && position.getLongitude() <= bounds.getNortheastPosition().getLongitude();
    }

    private static MapTileAdapter tiles(String id, int size) {
        return new MapTileAdapter() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public int getSize() {
                return size;
            }

            @Override
            public String getGeoServerFormat() {
                // The placeholders are filled by position: %1$f to %4$f with the four bbox values,
                // %5$d with the width and %6$d with the height.
                return "http://127.0.0.1:8089/geoserver/wms?service=WMS&request=GetMap&layers=" + id
                        + "&bbox=%1$f,%2$f,%3$f,%4$f&width=%5$d&height=%6$d";
            }

            @Override
            public Interceptor getInterceptor() {
                return null;
            }
        };
    }

    /** The bbox and size that the map's first tile overlay asks the WMS server for this tile. */
    private static double[] tileRequest(GoogleMap map, int x, int y, int zoom) {
        // Only the first overlay is read; the tests that use this add a single adapter.
        UrlTileProvider provider = (UrlTileProvider) map.getTileOverlays().get(0).getTileProvider();
        // The URL from getTileUrl is parsed with Uri so its query parameters can be read by name;
        // bbox is split on commas into four numbers.
        Uri url = Uri.parse(provider.getTileUrl(x, y, zoom).toString());
        String[] bbox = url.getQueryParameter("bbox").split(",");
        return new double[]{Double.parseDouble(bbox[0]), Double.parseDouble(bbox[1]), Double.parseDouble(bbox[2]),
                Double.parseDouble(bbox[3]), Double.parseDouble(url.getQueryParameter("width")),
                Double.parseDouble(url.getQueryParameter("height"))};
    }

    @Test
    public void wmsTileUrlGivesTheTileBoxInDegrees() {
        GoogleMapWrapper mapWrapper = loadedWrapper(BoundingBoxType.WGS_84);

        mapWrapper.addMapTileAdapter(tiles("traffic_color", 512));

        // Zoom 1, column 1, row 0: the north-east quarter of the Mercator world.
        double[] request = tileRequest(mapWrapper.getGoogleMap(), 1, 0, 1);
        // Column 1 spans longitudes 0 to 180, and row 0 spans latitudes 0 up to 85.051129, the top
        // edge of the Mercator square.
        assertEquals(0.0, request[0], 1e-6);
        assertEquals(0.0, request[1], 1e-6);
        assertEquals(180.0, request[2], 1e-6);
        assertEquals(85.051129, request[3], 1e-6);
        // The adapter's size of 512 is sent as both width and height.
        assertEquals(512, request[4], 0);
        assertEquals(512, request[5], 0);
    }

    @Test
    public void wmsTileUrlGivesTheTileBoxInMetresByDefault() {
        GoogleMapWrapper mapWrapper = loadedWrapper(BoundingBoxType.DEFAULT);

        mapWrapper.addMapTileAdapter(tiles("bike_path", 0));

        // Zoom 2, column 1, row 2: from the west edge of the world's second quarter to the meridian, south of the
        // equator (Web Mercator half width 20037508.34 m); a size of 0 asks for the default 256 px.
        double half = 20037508.342789244;
        // At zoom 2 the world is 4 tiles a side, each 2 × half / 4 = half / 2 metres wide. Column
        // 1 runs from −half + half / 2 = −half / 2 to 0, and row 2, counted from the north, runs
        // from 0 down to −half / 2.
        double[] request = tileRequest(mapWrapper.getGoogleMap(), 1, 2, 2);
        assertEquals(-half / 2, request[0], 0.01);
        assertEquals(-half / 2, request[1], 0.01);
        assertEquals(0.0, request[2], 0.01);
        assertEquals(0.0, request[3], 0.01);
        assertEquals(256, request[4], 0);
    }

    @Test
    public void tileOverlaysFollowTheGivenAdapters() {
        GoogleMapWrapper mapWrapper = loadedWrapper(BoundingBoxType.WGS_84);
        MapTileAdapter traffic = tiles("traffic_color", 256);
        MapTileAdapter bikes = tiles("bike_path", 256);

        // Two adapters give two overlays; a set with bikes alone then leaves one, so an adapter
        // left out of the set has its overlay taken off.
        mapWrapper.setMapTileAdapters(new HashSet<>(Arrays.asList(traffic, bikes)));
        assertEquals(2, mapWrapper.getGoogleMap().getTileOverlays().size());

        mapWrapper.setMapTileAdapters(new HashSet<>(List.of(bikes)));
        assertEquals(1, mapWrapper.getGoogleMap().getTileOverlays().size());
        // The overlay that stays is the bike_path one, not traffic_color.
        assertTrue(tileUrl(mapWrapper.getGoogleMap()).contains("layers=bike_path"));
    }

    private static String tileUrl(GoogleMap map) {
        return ((UrlTileProvider) map.getTileOverlays().get(0).getTileProvider()).getTileUrl(0, 0, 0).toString();
    }

    @Test
    public void clickOnAPartOfABundleReportsTheBundle() {
        GoogleMapWrapper mapWrapper = loadedWrapper(BoundingBoxType.WGS_84);
        // A bundle groups a marker and a circle under one id, station.
        BundleItemModel station = new BundleItemModel.Builder("station")
                .withMapModel(marker("station-pin", PARIS))
                .withMapModel(new CircleItemModel.Builder("station-area", new CircleOptions().center(latLng(PARIS)).radius(80)).build())
                .build();
        mapWrapper.setMapItemAdapter(adapter(List.of(station)));
        List<String> clicks = new ArrayList<>();
        mapWrapper.setOnMapItemClickListener((view, type) -> clicks.add(view.getId() + " " + type));

        // A click on the bundle's marker is reported with the bundle's id and type BUNDLE, not
        // with the marker's own id.
        mapWrapper.getGoogleMap().performMarkerClick(mapWrapper.getGoogleMap().getMarkers().get(0));

        assertEquals(List.of("station " + MapItemModelType.BUNDLE), clicks);
    }

    @Test
    public void clickLeftByTheAppKeepsTheMapDefault() {
        GoogleMapWrapper mapWrapper = loadedWrapper(BoundingBoxType.WGS_84);
        mapWrapper.setMapItemAdapter(adapter(List.of(marker("stop", LYON))));
        List<String> clicks = new ArrayList<>();
        // add returns true, so the negation returns false: the listener records the id and leaves
        // the click to the map's default handling.
        mapWrapper.setOnMapItemClickListener((view, type) -> !clicks.add(view.getId()));
        Marker stop = mapWrapper.getGoogleMap().getMarkers().get(0);

        assertFalse(mapWrapper.getGoogleMap().performMarkerClick(stop));
        // The looper runs so the map's default handling takes effect before the checks.
        idle();

        assertEquals(List.of("stop"), clicks);
        // With the click not consumed, the default applies: the info window is shown and the
        // camera is centred on the marker.
        assertTrue(stop.isInfoWindowShown());
        assertEquals(latLng(LYON), mapWrapper.getGoogleMap().getCameraPosition().target);
    }

    @Test
    public void refreshTakesOffRemovedItemsAndMovesKeptOnes() {
        GoogleMapWrapper mapWrapper = loadedWrapper(BoundingBoxType.WGS_84);
        // A mutable copy, so the list behind the adapter can change before refresh.
        List<MapItemModel> items = new ArrayList<>(List.of(marker("bus-1", PARIS), marker("bus-2", LYON)));
        mapWrapper.setMapItemAdapter(adapter(items));
        // Kept to check that refresh moves this same marker rather than drawing a new one.
        Marker bus1 = mapWrapper.getGoogleMap().getMarkers().get(0);
        List<String> clicks = new ArrayList<>();
        mapWrapper.setOnMapItemClickListener((view, type) -> clicks.add(view.getId()));

        // bus-1 moves to Lyon and bus-2 is taken out of the list.
        items.set(0, marker("bus-1", LYON));
        items.remove(1);
        mapWrapper.refresh();

        GoogleMap map = mapWrapper.getGoogleMap();
        // Only the original bus1 object remains, now at Lyon, and a click on it still reports
        // bus-1, so the link from marker to id survives refresh.
        assertEquals(List.of(bus1), map.getMarkers());
        assertEquals(latLng(LYON), bus1.getPosition());
        map.performMarkerClick(bus1);
        assertEquals(List.of("bus-1"), clicks);
    }

    @Test
    public void nextMapStartsWhereTheLastItemsWere() {
        GoogleMapWrapper first = loadedWrapper(BoundingBoxType.WGS_84);
        first.setMapItemAdapter(adapter(List.of(marker("a", new Position(43.0, 5.0)), marker("b", new Position(44.0, 7.0)))));

        SupportMapFragment nextFragment = SupportMapFragment.newInstance();
        // replace drops the first fragment; the next wrapper is given PARIS as its default, yet is
        // expected to open on the centre of the last items.
        screen.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, nextFragment).commitNow();
        GoogleMapWrapper next = new GoogleMapWrapper(screen);
        next.initMap(nextFragment, new InitParams.Builder().withDefaultPosition(PARIS).build(), BoundingBoxType.WGS_84);
        idle();

        LatLng start = next.getGoogleMap().getCameraPosition().target;
        // (43 + 44) / 2 = 43.5 and (5 + 7) / 2 = 6.0, the centre of the two markers' bounds; PARIS
        // is not used.
        assertEquals(43.5, start.latitude, 1e-9);
        assertEquals(6.0, start.longitude, 1e-9);
    }

    @Test
    public void followedItemLeadsTheCameraWithAZoomFromItsSpeed() {
        GoogleMapWrapper mapWrapper = loadedWrapper(BoundingBoxType.WGS_84);
        MarkerItemModel bus = new MarkerItemModel.Builder("bus", new MarkerOptions().position(latLng(LYON)))
                .withSpeed(20f).withBearing(90f).build();
        mapWrapper.setMapDynamicItemAdapter(new MapDynamicItemAdapter() {
            @Override
            public MapItemModel getMapItemFromId(String id) {
                // Looks items up by id; any other id gets null.
                return bus.getId().equals(id) ? bus : null;
            }

            @Override
            public MapItemModel getMapItem(int index) {
                return bus;
            }

            @Override
            public int getMapItemCount() {
                return 1;
            }
        });

        // Navigation mode is started on the id, then refreshDynamicMapItem updates that item and
        // the camera follows it.
        mapWrapper.startNavigationModeOnMapItem("bus");
        mapWrapper.refreshDynamicMapItem("bus");

        GoogleMap map = mapWrapper.getGoogleMap();
        // The camera is centred on the item. For a speed of 20 the zoom works out as 19 − 0.1 × 20
        // = 17, and the bearing takes the item's 90.
        assertEquals(latLng(LYON), map.getCameraPosition().target);
        // Default navigation zoom 19, less 0.1 a unit of speed.
        assertEquals(17f, map.getCameraPosition().zoom, 1e-4);
        assertEquals(90f, map.getCameraPosition().bearing, 0);
    }
}
