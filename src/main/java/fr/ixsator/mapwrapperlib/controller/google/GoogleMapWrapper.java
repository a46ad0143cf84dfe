package fr.ixsator.mapwrapperlib.controller.google;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.common.base.Preconditions;
import com.google.maps.android.data.Layer;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.kml.KmlLayer;

import fr.ixsator.mapwrapperlib.R;
import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.infrastructure.http.DownloadLayer;
import fr.ixsator.mapwrapperlib.infrastructure.log.Logger;
import fr.ixsator.mapwrapperlib.infrastructure.preference.UserPreferences;
import fr.ixsator.mapwrapperlib.infrastructure.preference.UserPreferencesImpl;
import fr.ixsator.mapwrapperlib.infrastructure.provider.TileProviderFactory;
import fr.ixsator.mapwrapperlib.infrastructure.provider.WMSTileProvider;
import fr.ixsator.mapwrapperlib.infrastructure.tool.DeviceIndependentConverter;
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.infrastructure.type.LayerType;
import fr.ixsator.mapwrapperlib.model.LocationButtonPosition;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.MapPadding;
import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.model.google.BundleItemModel;
import fr.ixsator.mapwrapperlib.model.google.CircleItemModel;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.model.google.PolygonShapeModel;
import fr.ixsator.mapwrapperlib.model.google.PolylineShapeModel;
import fr.ixsator.mapwrapperlib.model.mapper.PositionMapper;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.MapShapeView;
import fr.ixsator.mapwrapperlib.view.adapter.MapDynamicItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapInfoWindowAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapShapeAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapTileAdapter;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimationHandler;
import fr.ixsator.mapwrapperlib.view.animation.MapAnimatorFactory;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolationEvaluatorFactory;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolatorFactory;
import fr.ixsator.mapwrapperlib.view.callback.LayerDownloadedCallback;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;
import fr.ixsator.mapwrapperlib.view.google.BundleItemView;
import fr.ixsator.mapwrapperlib.view.google.GoogleMapViewFactory;
import fr.ixsator.mapwrapperlib.view.google.GoogleMapViewFactoryImpl;
import fr.ixsator.mapwrapperlib.view.google.MarkerItemView;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraIdleListener;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveStartedListener;
import fr.ixsator.mapwrapperlib.view.listener.OnInfoWindowClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnLocationButtonClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemDragListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapLongClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapShapeClickListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Single MapWrapper implementation on Google Maps. It registers itself as every Google callback it
 * needs, then maps Google's marker, circle, polyline and polygon ids back to wrapper views through
 * the view-id indexes before calling the client listeners. Listeners and adapters start as NO_OP,
 * so the callbacks never need null checks.
 */
public class GoogleMapWrapper implements MapWrapper, OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMapClickListener,
        GoogleMap.OnCircleClickListener,
        GoogleMap.OnMapLongClickListener,
        GoogleMap.OnMarkerDragListener,
        GoogleMap.OnPolylineClickListener,
        GoogleMap.OnPolygonClickListener,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.CancelableCallback, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.InfoWindowAdapter, LayerDownloadedCallback {

    /**
     * Tag for the logs
     */
    private static final String TAG = "GoogleMapWrapper";

    /**
     * Charset name passed to Charset.forName when decoding GeoJSON bytes.
     */
    public static final String JSON_ENCODING = "utf8";

    /**
     * Error value when current zoom could not be found
     */
    private static final float CURRENT_ZOOM_ERROR = 0.0f;

    /**
     * Ids looked up with findViewById inside the map fragment's view by showLocationButton.
     */
    private static final int LOCATION_BUTTON_GOOGLE_MAP_ID = 1;
    private static final int LOCATION_BUTTON_GOOGLE_MAP_PARENT_ID = 2;
    /**
     * Raw pixels, applied to all four sides of the location button.
     */
    private static final int LOCATION_BUTTON_MARGIN = 30;

    /**
     * LatLng corresponding to the last location saved in the {@link UserPreferences}
     */
    private LatLng lastLocation;

    /**
     * Padding configuration regarding Map Items
     */
    private int mapItemPaddingPx;

    /**
     * Google Map internal reference
     */
    private GoogleMap googleMap;

    /**
     * MapView reference
     */
    private MapView mapView;

    /**
     * True if the map is fully loaded and usable
     */
    private boolean mapIsLoaded;

    /**
     * True if the navigation mode is enabled
     */
    private boolean navigationMode;

    /**
     * True if the traffic display should be enabled
     */
    private boolean isTrafficEnabled;

    /**
     * Internal use of the map fragment
     */
    private SupportMapFragment mapFragment;

    /**
     * Zoom applied to the camera when the map is prepared
     */
    private float defaultCameraZoom;

    /**
     * Only useful when using a navigation mode.
     * Corresponds to the zoom of the map when we consider that it is the same zoom as
     * if the {@param currentSpeed = 0}
     */
    private float defaultNavigationCameraZoom;

    /**
     * Map padding configuration
     */
    private MapPadding defaultMapPadding;

    /**
     * Context used for lazy object instantiation and ressource access
     */
    private final Context context;

    /**
     * Class use to attach animation to the Map Items
     */
    private final MapAnimationHandler mapAnimationHandler;

    /**
     * The only way to transform native position type to wrapper position type
     */
    private final PositionMapper positionMapper;

    /**
     * Factory creating the Google Map views
     */
    private final GoogleMapViewFactory mapViewFactory;

    /**
     * Class responsible for user preferences loading and saving
     */
    private final UserPreferences userPreferences;

    /**
     * Ratio value between current speed and the associated zoom
     * (ie: Zoom = -speed * {@param zoomToSpeedSlope} + {@link #defaultNavigationCameraZoom})
     */
    private float zoomToSpeedSlope;

    /**
     * Id of the item which is followed by the camera in navigation mode. null if none is followed
     */
    private String followedItemId;

    /**
     * Listener that can be set by the client
     */
    private OnMapClickListener onMapClickListener;

    private OnMapLongClickListener onMapLongClickListener;

    private OnMapItemClickListener onMapItemClickListener;

    private OnMapItemDragListener onMapItemDragListener;

    private OnMapShapeClickListener onMapShapeClickListener;

    /**
     * Logic to manage the data related to the Map Items
     */
    private MapItemAdapter mapItemAdapter;

    /**
     * Logic to manage the data related to the Map Shapes
     */
    private MapShapeAdapter mapShapeAdapter;

    /**
     * Logic to manage the data related to the dynamic Map Items
     */
    private MapDynamicItemAdapter mapDynamicItemAdapter;

    private MapInfoWindowAdapter mapInfoWindowAdapter;

    private MapInitializedCallback mapInitializedCallback;

    private OnCameraIdleListener onCameraIdleListener;

    private OnCameraMoveStartedListener onCameraMoveStartedListener;

    private OnInfoWindowClickListener onInfoWindowClickListener;

    private OnCameraMoveAnimationListener onCameraMoveAnimationListener;

    /**
     * In order to keep reference of our Map Items, indexed By MapItemModels IDs
     * <p>
     * NOTE: IDs are obtained with {@link MapItemModel#getId()}
     */
    private final Map<String, MapItemView> mapItemIndex;

    /**
     * In order to keep reference of our Map Shapes, indexed By MapShapeModels IDs
     * <p>
     * NOTE: IDs are obtained with {@link MapShapeModel#getId()}
     */
    private final Map<String, MapShapeView> mapShapeIndex;

    /**
     * In order to keep reference of our Dynamic Map Items, indexed By MapItemModels IDs
     * <p>
     * NOTE: IDs are obtained with {@link MapItemModel#getId()}
     */
    private final Map<String, MapItemView> dynamicMapItemIndex;

    /**
     * In order to keep reference of our Map Items, indexed By MapViews IDs
     * <p>
     * NOTE: IDs are obtained with {@link MapItemView#getViewIds()}
     */
    private final Map<String, MapItemView> mapItemViewIdIndex;

    /**
     * In order to keep reference of our Map Shapes, indexed By MapShapeViews IDs
     * <p>
     * NOTE: IDs are obtained with {@link MapShapeView#getViewId()}
     */
    private final Map<String, MapShapeView> mapShapeViewIdIndex;

    private final Map<String, Layer> layers;

    /**
     * This is a class instanciated to convert the Density Independent Pixel value (Hardcoded)
     * into Pixels depending on the Device
     */
    private final DeviceIndependentConverter deviceIndependentConverter;

    /**
     * Bounding Box Type used to generate the Wms Tiles
     */
    private BoundingBoxType boundingBoxType = BoundingBoxType.DEFAULT;

    private boolean isClusteringEnabled = false;

    /**
     * Marker Item View with the last Info Window currently showned (which can be closed)
     */
    private MarkerItemView currentMarkerItemViewWithInfoWindow;

    private boolean isUserLocationEnabled;

    private boolean isLocationButtonVisible;

    /**
     * Callback called when the location Button is clicked
     */
    private OnLocationButtonClickListener onLocationButtonClickListener;

    private LocationButtonPosition locationButtonPosition;

    private ConcurrentHashMap<String, TileOverlay> tileOverlays;

    /**
     * Creates the wrapper and its default collaborators from the given context.
     */
    public GoogleMapWrapper(Context context) {
        this.context = context;

        this.mapAnimationHandler = new MapAnimationHandler();
        this.positionMapper = new PositionMapper();
        this.mapViewFactory = new GoogleMapViewFactoryImpl(this.mapAnimationHandler, new MapAnimatorFactory(new InterpolatorFactory(), new InterpolationEvaluatorFactory()), this.positionMapper);

        this.userPreferences = new UserPreferencesImpl(context);

        // Fields init
        this.onMapClickListener = OnMapClickListener.NO_OP;
        this.onMapItemClickListener = OnMapItemClickListener.NO_OP;
        this.onMapItemDragListener = OnMapItemDragListener.NO_OP;
        this.onMapShapeClickListener = OnMapShapeClickListener.NO_OP;
        this.mapItemAdapter = MapItemAdapter.NO_OP;
        this.mapShapeAdapter = MapShapeAdapter.NO_OP;
        this.mapDynamicItemAdapter = MapDynamicItemAdapter.NO_OP;
        this.mapInfoWindowAdapter = MapInfoWindowAdapter.NO_OP;
        this.mapInitializedCallback = MapInitializedCallback.NO_OP;
        this.onCameraIdleListener = OnCameraIdleListener.NO_OP;
        this.onCameraMoveStartedListener = OnCameraMoveStartedListener.NO_OP;
        this.onInfoWindowClickListener = OnInfoWindowClickListener.NO_OP;
        this.onCameraMoveAnimationListener = OnCameraMoveAnimationListener.NO_OP;
        // Concurrent maps allow the removeUnused methods to delete entries while iterating.
        this.mapItemIndex = new ConcurrentHashMap<>();
        this.mapShapeIndex = new ConcurrentHashMap<>();
        this.dynamicMapItemIndex = new ConcurrentHashMap<>();
        this.mapItemViewIdIndex = new ConcurrentHashMap<>();
        this.mapShapeViewIdIndex = new ConcurrentHashMap<>();
        this.layers = new ConcurrentHashMap<>();
        this.deviceIndependentConverter = new DeviceIndependentConverter(context);
        this.mapIsLoaded = false;
        this.navigationMode = false;
        this.isTrafficEnabled = false;
        this.isUserLocationEnabled = false;
        this.isLocationButtonVisible = false;
        this.onLocationButtonClickListener = OnLocationButtonClickListener.NO_OP;
        this.locationButtonPosition = LocationButtonPosition.BOTTOM_LEFT;
        this.tileOverlays = new ConcurrentHashMap<>();

    }

    /**
     * For the given {@link MapItemView}, adds all its {@link MapItemView#getViewIds()}
     * into the {@link #mapItemViewIdIndex} in order to keep a reference between the Google Map View Object
     * and our {@link MapItemModel#getId()}
     *
     * @param mapItemView the item whose view Ids we want to add to the MapItem index.
     */
    private void addViewIdsToMapItemViewIdIndex(@NonNull MapItemView mapItemView) {
        for (String viewId : mapItemView.getViewIds()) {
            mapItemViewIdIndex.put(viewId, mapItemView);
        }
    }

    /**
     * Animates currenly the camera on a given {@param position}
     * depending on a {@param currentSpeed} and a {@param currentDirection}
     *
     * @param position         position on which the camera should be set
     * @param currentSpeed     speed taken into account for the animation
     * @param currentDirection direction taken inot account for the animation
     */
    private void animateCameraOnSpeed(LatLng position, float currentSpeed, float currentDirection) {
        if (googleMap == null) {
            return;
        }
        // Bearing is set to currentDirection, so the map rotates with the followed item as well as
        // zooming with its speed.
        float zoom = getZoomFromSpeed(currentSpeed);
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(position)
                .zoom(zoom)
                .bearing(currentDirection)
                .build();

        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Generates and display all {@link MapItemView} thanks to the {@link MapItemModel}
     * based on the {@link #mapItemAdapter}
     * <p>
     * By this way we can keep a reference of the {@link MapItemView} by the &  {@link MapItemModel#getId()}
     * for the {@link MapItemModel} in the {@link #mapItemIndex}
     * <p>
     * It is also filling the {@link #mapItemViewIdIndex}
     */
    private LatLngBounds displayMarkers() {
        // Returns null when there is no adapter or it has zero items, so the caller skips saving a
        // location. Existing ids are updated in place and new ones are drawn.
        if (mapItemAdapter == MapItemAdapter.NO_OP || mapItemAdapter.getMapItemCount() == 0) {
            return null;
        }

        final LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (int i = 0; i < mapItemAdapter.getMapItemCount(); i++) {
            MapItemModel mapItemModel = mapItemAdapter.getMapItem(i);
            if (mapItemModel != null) {
                String id = mapItemModel.getId();

                MapItemView mapItemView;

                if (mapItemIndex.containsKey(id)) {
                    mapItemView = mapItemIndex.get(id);
                    //noinspection ConstantConditions, guaranteed by the containsKey(id)
                    mapItemView.update(mapItemModel);
                } else {
                    mapItemView = drawMapItem(mapItemModel);
                }

                // When several markers ask for an info window, the last one in adapter order is
                // kept as the current one.
                if (mapItemModel instanceof MarkerItemModel && ((MarkerItemModel) mapItemModel).isHasToShowInfoWindow()) {
                    currentMarkerItemViewWithInfoWindow = (MarkerItemView) mapItemView;
                }
                mapItemIndex.put(id, mapItemView);
                addViewIdsToMapItemViewIdIndex(mapItemView);
                // The bounds include every non-null model, whether it was updated or newly drawn.
                builder.include(positionMapper.transformToLatLng(mapItemModel.getMapPosition()));
            }
        }

        return builder.build();
    }

    /**
     * Generates and display all {@link MapShapeView} thanks to the {@link MapShapeModel}
     * based on the {@link #mapShapeAdapter}
     * <p>
     * By this way we can keep a reference of the {@link MapShapeView} by the &  {@link MapShapeModel#getId()}
     * for the {@link MapShapeModel} in the {@link #mapShapeIndex}
     * <p>
     * It is also filling the {@link #mapShapeViewIdIndex}
     */
    private void displayShapes() {
        if (mapShapeAdapter == MapShapeAdapter.NO_OP || mapShapeAdapter.getMapShapeCount() == 0) {
            return;
        }

        for (int i = 0; i < mapShapeAdapter.getMapShapeCount(); i++) {
            MapShapeModel mapShapeModel = mapShapeAdapter.getMapShape(i);
            if (mapShapeModel != null) {
                String id = mapShapeModel.getId();

                MapShapeView mapShapeView;

                if (mapShapeIndex.containsKey(id)) {
                    mapShapeView = mapShapeIndex.get(id);
                    //noinspection ConstantConditions, guaranteed by the containsKey(id)
                    mapShapeView.update(mapShapeModel);
                } else {
                    mapShapeView = drawMapShape(mapShapeModel);
                }

                mapShapeIndex.put(id, mapShapeView);
                mapShapeViewIdIndex.put(((MapShapeView) mapShapeView).getViewId(), (MapShapeView) mapShapeView);
            }
        }
    }

    /**
     * This is a simple wrapper around the GoogleMap#addCircle(CircleOptions) method
     *
     * @param options Options of the Circle that we want to draw (color, position...)
     */
    private Circle drawCircleOnMap(CircleOptions options) {
        return googleMap.addCircle(options);
    }

    /**
     * From the specified {@link MapItemModel}, drawn a View that correspond to the {@link MapItemModelType}
     * of this map model
     *
     * @param mapModel Object describing the item which should be drawn
     * @return the view associated to this model
     */
    private MapItemView drawMapItem(MapItemModel mapModel) {
        // A null model gives a null view. A bundle drops such children.
        if (mapModel == null) return null;

        switch (mapModel.getType()) {
            case MARKER:
                MarkerOptions markerOptions = ((MarkerItemModel) mapModel).getMarkerOptions();
                Marker marker = drawMarkerOnMap(markerOptions);

                return mapViewFactory.createMarkerItem(mapModel.getId(), marker);
            case CIRCLE:
                CircleOptions circleOptions = ((CircleItemModel) mapModel).getCircleOptions();
                Circle circle = drawCircleOnMap(circleOptions);

                return mapViewFactory.createCircleItem(mapModel.getId(), circle);
            // A bundle draws each child through this same method, so bundles may nest. Its view
            // wraps all the child views.
            case BUNDLE:
                BundleItemModel bundleMapModel = (BundleItemModel) mapModel;
                Collection<MapItemModel> mapModels = bundleMapModel.getMapModels();
                Collection<MapItemView> mapViews = new ArrayList<>();

                for (MapItemModel innerMapModel : mapModels) {
                    MapItemView mapView = drawMapItem(innerMapModel);
                    if (mapView != null) mapViews.add(mapView);
                }
                return mapViewFactory.createBundleItem(mapModel.getId(), mapViews);
            default:
                // Any type other than marker, circle and bundle is rejected.
                throw new IllegalStateException("This type of map model is unknown");
        }
    }

    /**
     * From the specified {@link MapShapeModel}, drawn a View that correspond to the {@link MapShapeModelType}
     * of this map model
     *
     * @param mapModel Object describing the shape which should be drawn
     * @return the view associated to this model
     */
    private MapShapeView drawMapShape(MapShapeModel mapModel) {
        if (mapModel == null) return null;

        // Only polylines and polygons are drawable shapes; other types throw.
        switch (mapModel.getType()) {
            case POLYLINE:
                PolylineOptions polylineOptions = ((PolylineShapeModel) mapModel).getPolylineOptions();
                Polyline polyline = drawPolylineOnMap(polylineOptions);

                return mapViewFactory.createPolylineShape(mapModel.getId(), polyline);
            case POLYGON:
                PolygonOptions polygonOptions = ((PolygonShapeModel) mapModel).getPolygonOptions();
                Polygon polygon = drawPolygonOnMap(polygonOptions);

                return mapViewFactory.createPolygonShape(mapModel.getId(), polygon);
            default:
                throw new IllegalStateException("This type of map model is unknown");
        }
    }

    /**
     * This is a simple wrapper around the GoogleMap#addMarker(MarkerOptions) method
     *
     * @param options Options of the Marker that we want to draw (icon, position...)
     */
    private Marker drawMarkerOnMap(MarkerOptions options) {
        return googleMap.addMarker(options);
    }

    /**
     * This is a simple wrapper around the GoogleMap#addPolygon(PolygonOptions) method
     *
     * @param options Options of the Polygon that we want to draw (color, position...)
     */
    private Polygon drawPolygonOnMap(PolygonOptions options) {
        return googleMap.addPolygon(options);
    }

    /**
     * This is a simple wrapper around the GoogleMap#addPolyline(PolylineOptions) method
     *
     * @param options Options of the Polyline that we want to draw (color, position...)
     */
    private Polyline drawPolylineOnMap(PolylineOptions options) {
        return googleMap.addPolyline(options);
    }

    /**
     * Enable or disable fastest route/traffic on the map
     *
     * @param value <code>true</code> if the route/traffic should be enabled
     */
    private void enableTraffic(boolean value) {
        // Silently ignored before onMapReady. onMapLoaded applies the stored flag once the map is
        // ready.
        if (googleMap != null) googleMap.setTrafficEnabled(value);
    }

    /**
     * Enable or disable user location on the map
     *
     * @param value <code>true</code> if the user location should be enabled
     */
    @SuppressLint("MissingPermission")
    private void enableUserLocation(boolean value) {
        if (googleMap == null) return;

        // Either fine or coarse location is enough. Without both, the call does nothing, and the
        // MissingPermission suppression relies on this check.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            googleMap.setMyLocationEnabled(value);
        }

        // Else do nothing
    }

    /**
     * Gives a {@link LatLngBounds} of the bounds for all map items.<br>
     * Dynamic items with the id "-69" are only included if {@code showHiddenDrivers} is true.
     *
     * @param showHiddenDrivers : true if you want the hidden drivers in bounds
     * @return The bounds for all Map Items
     */
    private LatLngBounds getAllMarkerBounds(boolean showHiddenDrivers) {
        if ((mapItemAdapter != MapItemAdapter.NO_OP && mapItemAdapter.getMapItemCount()!= 0) ||
        (mapDynamicItemAdapter != MapItemAdapter.NO_OP && mapDynamicItemAdapter.getMapItemCount() != 0)) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            boolean hasVisibleMarkers = false;

            // Include static MapItems
            for (int i = 0; i < mapItemAdapter.getMapItemCount(); i++) {
                MapItemModel mapItemModel = mapItemAdapter.getMapItem(i);
                if (mapItemModel != null) {
                    builder.include(new LatLng(mapItemModel.getMapPosition().getLatitude(), mapItemModel.getMapPosition().getLongitude()));
                    hasVisibleMarkers = true;
                }
            }

            // Include dynamic MapItems
            for (int i = 0; i < mapDynamicItemAdapter.getMapItemCount(); i++) {
                MapItemModel mapItemModel = mapDynamicItemAdapter.getMapItem(i);
                if (mapItemModel != null) {
                    if (!showHiddenDrivers && mapItemModel.getId().equals("-69")) continue;

                    builder.include(new LatLng(mapItemModel.getMapPosition().getLatitude(), mapItemModel.getMapPosition().getLongitude()));
                    hasVisibleMarkers = true;
                }
            }

            // build() is reached only when at least one point was included, because
            // LatLngBounds.Builder throws on an empty builder. Otherwise null is returned, which
            // zoomOnBounds treats as nothing to fit.
            if (hasVisibleMarkers) {
                return builder.build();
            }
        }

        return null;
    }

    /**
     * Allow us to retrieve the {@link MapItemView} from the view id using the {@link #mapItemViewIdIndex}.
     *
     * @param viewId Id of the MapView that we get from Google, or other wrapped maps.
     * @return the MapItem object that is associated to the given <code>viewId</code>.
     */
    private MapItemView getMapItemViewFromViewId(String viewId) {
        return mapItemViewIdIndex.containsKey(viewId) ? mapItemViewIdIndex.get(viewId) : null;
    }

    /**
     * Allow us to retrieve the {@link MapShapeView} from the view id using the {@link #mapShapeViewIdIndex}.
     *
     * @param viewId Id of the ShapeView that we get from Google, or other wrapped maps.
     * @return the MapShape object that is associated to the given <code>viewId</code>.
     */
    private MapShapeView getMapShapeViewFromViewId(String viewId) {
        return mapShapeViewIdIndex.containsKey(viewId) ? mapShapeViewIdIndex.get(viewId) : null;
    }

    /**
     * @return a {@link LatLngBounds} of the bounds for all static map items or null if there is
     * no static markers.
     */
    private LatLngBounds getStaticMarkerBounds() {
        if (mapItemAdapter == MapItemAdapter.NO_OP || mapItemAdapter.getMapItemCount() == 0) {
            return null;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (int i = 0; i < mapItemAdapter.getMapItemCount(); i++) {
            MapItemModel mapItemModel = mapItemAdapter.getMapItem(i);
            if (mapItemModel != null) {
                builder.include(new LatLng(mapItemModel.getMapPosition().getLatitude(), mapItemModel.getMapPosition().getLongitude()));
            }
        }
        return builder.build();
    }

    private LatLngBounds getStaticMarkerBounds(List<Position> mapItems) {
        if (mapItems.isEmpty()) {
            return null;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (Position item : mapItems) {
            builder.include(new LatLng(item.getLatitude(), item.getLongitude()));
        }
        return builder.build();
    }

    /**
     * Get the google map zoom form the current speed.
     *
     * @param currentSpeed speed used to get the corresponding zoom.
     * @return the zoom from the current speed.
     */
    private float getZoomFromSpeed(float currentSpeed) {
        // Linear rule: zoom = defaultNavigationCameraZoom - slope * speed. With slope 0.1, default
        // 18 and speed 20 this gives 18 - 2 = 16. At speed 0 it is the default zoom. No clamping
        // happens here.
        return (-zoomToSpeedSlope * currentSpeed) + (defaultNavigationCameraZoom);
    }

    /**
     * Prepare the map by applying the custom configuration (Such as the
     * custom padding and the initial camera position)
     */
    private void prepareMap() {
        // Runs once a GoogleMap is available. defaultMapPadding and lastLocation come from initMap
        // and must be non-null here.
        if (googleMap != null) {
            googleMap.setOnMapLoadedCallback(this);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);

            googleMap.setPadding(defaultMapPadding.getLeftPadding(),
                    defaultMapPadding.getTopPadding(),
                    defaultMapPadding.getRightPadding(),
                    defaultMapPadding.getBottomPadding());
            // moveCamera, not animate, so the first frame already shows the saved or default
            // location at defaultCameraZoom.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLocation, defaultCameraZoom));

            // onMapInitialized fires before the map has finished loading. onMapFinishedLoading
            // follows later from onMapLoaded.
            mapInitializedCallback.onMapInitialized();
        }
    }

    /**
     * Removes from the {@link #dynamicMapItemIndex} every {@link MapItemView} whose id is no longer
     * in the {@link #mapDynamicItemAdapter}, and detaches its view ids from the {@link #mapItemViewIdIndex}.
     */
    private void removeUnusedDynamicMapItems() {
        // Null models are skipped. An adapter slot that returns null therefore makes its old view
        // count as unused, and it is removed.
        Set<String> usedMapItemIds = new HashSet<>();

        for (int i = 0; i < mapDynamicItemAdapter.getMapItemCount(); i++) {
            MapItemModel mapItemModel = mapDynamicItemAdapter.getMapItem(i);
            if (mapItemModel != null) {
                //noinspection ConstantConditions
                usedMapItemIds.add(mapItemModel.getId());
            }
        }

        // ConcurrentHashMap iterators are weakly consistent, so removing entries while walking
        // entrySet does not throw ConcurrentModificationException.
        for (Map.Entry<String, MapItemView> indexedMapView : dynamicMapItemIndex.entrySet()) {
            if (!usedMapItemIds.contains(indexedMapView.getKey())) {
                MapItemView mapItemView = dynamicMapItemIndex.get(indexedMapView.getKey());
                if (mapItemView != null) {
                    // The view leaves the map first, then both indexes. After that, clicks on its
                    // old view ids resolve to nothing.
                    mapItemView.remove();
                    dynamicMapItemIndex.remove(indexedMapView.getKey());
                    removeViewIdsFromMapItemViewIdIndex(mapItemView);
                }
            }
        }
    }

    /**
     * Removes from the {@link #mapShapeIndex} every {@link MapShapeView} whose id is no longer
     * in the {@link #mapShapeAdapter}, and detaches its view id from the {@link #mapShapeViewIdIndex}.
     */
    private void removeUnusedShapes() {
        Set<String> usedMapShapeIds = new HashSet<>();

        for (int i = 0; i < mapShapeAdapter.getMapShapeCount(); i++) {
            MapShapeModel mapShapeModel = mapShapeAdapter.getMapShape(i);
            if (mapShapeModel != null) {
                //noinspection ConstantConditions
                usedMapShapeIds.add(mapShapeModel.getId());
            }
        }

        // Same weakly consistent iteration as for items. The shape is removed from the map, its id
        // index and its single view id entry.
        for (Map.Entry<String, MapShapeView> indexedMapView : mapShapeIndex.entrySet()) {
            if (!usedMapShapeIds.contains(indexedMapView.getKey())) {
                MapShapeView mapShapeView = mapShapeIndex.get(indexedMapView.getKey());
                if (mapShapeView != null) {
                    mapShapeView.remove();
                    mapShapeIndex.remove(indexedMapView.getKey());
                    mapShapeViewIdIndex.remove(((MapShapeView) mapShapeView).getViewId());
                }
            }
        }
    }

    /**
     * Removes from the {@link #mapItemIndex} every {@link MapItemView} whose id is no longer
     * in the {@link #mapItemAdapter}, and detaches its view ids from the {@link #mapItemViewIdIndex}.
     */
    private void removeUnusedStaticMapItems() {
        Set<String> usedMapItemIds = new HashSet<>();

        for (int i = 0; i < mapItemAdapter.getMapItemCount(); i++) {
            MapItemModel mapItemModel = mapItemAdapter.getMapItem(i);
            if (mapItemModel != null) {
                //noinspection ConstantConditions
                usedMapItemIds.add(mapItemModel.getId());
            }
        }

        // Static counterpart of removeUnusedDynamicMapItems. It shares mapItemViewIdIndex with the
        // dynamic items.
        for (Map.Entry<String, MapItemView> indexedMapView : mapItemIndex.entrySet()) {
            if (!usedMapItemIds.contains(indexedMapView.getKey())) {
                MapItemView mapItemView = mapItemIndex.get(indexedMapView.getKey());
                if (mapItemView != null) {
                    mapItemView.remove();
                    mapItemIndex.remove(indexedMapView.getKey());
                    removeViewIdsFromMapItemViewIdIndex(mapItemView);
                }
            }
        }
    }

    /**
     * For the given {@link MapItemView}, removes all its {@link MapItemView#getViewIds()}
     * from the {@link #mapItemViewIdIndex}
     *
     * @param mapItemView the item whose view Ids we want to remove from the MapItem index.
     */
    private void removeViewIdsFromMapItemViewIdIndex(@NonNull MapItemView mapItemView) {
        for (String viewId : mapItemView.getViewIds()) {
            mapItemViewIdIndex.remove(viewId);
        }
    }

    /**
     * Save the center of the given bounds into the preferences as the last location
     */
    private void saveLastLocation(@NonNull LatLngBounds latLngBounds) {
        LatLng center = latLngBounds.getCenter();
        userPreferences.setLastLocation(center.latitude, center.longitude);
    }

    /**
     * Enables the native button and routes its clicks through onMyLocationButtonClick. The button
     * is then moved by editing its RelativeLayout rules. It is found as the child with id
     * LOCATION_BUTTON_GOOGLE_MAP_PARENT_ID under the parent of the view with id
     * LOCATION_BUTTON_GOOGLE_MAP_ID. If that view is absent, only the enable flag changes.
     * mapFragment must already be set.
     */
    @SuppressLint("MissingPermission")
    private void showLocationButton(boolean value, LocationButtonPosition locationButtonPosition) {
        if (googleMap != null) {
            googleMap.getUiSettings().setMyLocationButtonEnabled(value);
            googleMap.setOnMyLocationButtonClickListener(this);

            View locationButton;
            View mapView = mapFragment.getView();
            if (mapView != null && mapView.findViewById(LOCATION_BUTTON_GOOGLE_MAP_ID) != null) {
                View locationButtonParent = (View) mapView.findViewById(LOCATION_BUTTON_GOOGLE_MAP_ID).getParent();
                locationButton = locationButtonParent.findViewById(LOCATION_BUTTON_GOOGLE_MAP_PARENT_ID);
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
                // Clears the top alignment so the vertical rule from locationButtonPosition can
                // take effect.
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                rlp.addRule(locationButtonPosition.getLeftRightPosition());
                rlp.addRule(locationButtonPosition.getTopBottomPosition());
                // LOCATION_BUTTON_MARGIN is passed as raw pixels, without dp conversion.
                rlp.setMargins(LOCATION_BUTTON_MARGIN, LOCATION_BUTTON_MARGIN, LOCATION_BUTTON_MARGIN, LOCATION_BUTTON_MARGIN);
            }
        }
    }

    /**
     * Generates and display a {@link MapItemView} thanks to the {@link MapItemModel}
     * based on the {@link #mapDynamicItemAdapter}
     * <p>
     * By this way we can keep a reference of the {@link MapItemView} by the &  {@link MapItemModel#getId()}
     * for the {@link MapItemModel} in the {@link #dynamicMapItemIndex}
     * <p>
     * WARNING: By using the dynamic update you have to provide the {@link MapItemModel} each time
     * it has been changed.
     * <p>
     * It is also filling the {@link #mapItemViewIdIndex}
     */
    private void updateDynamicMapItem(MapItemModel mapItemModel, long timeOffset) {
        // mapItemModel must be non-null, since its id is read at once. refreshDynamicMapItem
        // passes the adapter lookup straight in.
        String id = mapItemModel.getId();
        MapItemView mapItemView;

        if (dynamicMapItemIndex.containsKey(id)) {
            mapItemView = dynamicMapItemIndex.get(id);
            //noinspection ConstantConditions, guaranteed by the containsKey(id)
            mapItemView.update(mapItemModel);
        } else {
            mapItemView = drawMapItem(mapItemModel);
        }

        // View ids are indexed on every pass, for both new and updated views; put overwrites an
        // existing entry.
        dynamicMapItemIndex.put(id, mapItemView);
        addViewIdsToMapItemViewIdIndex(mapItemView);
        // The animation is started only after the view is indexed. It is keyed by the item id and
        // uses the caller's time offset.
        mapAnimationHandler.start(id, timeOffset);

        // Only the item chosen by startNavigationModeOnMapItem moves the camera, and only while
        // navigation mode is on.
        if (navigationMode && id.equals(followedItemId)) {
            animateCameraOnSpeed(new LatLng(mapItemModel.getMapPosition().getLatitude(), mapItemModel.getMapPosition().getLongitude()), mapItemModel.getSpeed(), mapItemModel.getBearing());
        }
    }

    /**
     * Generates and display all {@link MapItemView} thanks to the {@link MapItemModel}
     * based on the {@link #mapDynamicItemAdapter}
     * <p>
     * By this way we can keep a reference of the {@link MapItemView} by the &  {@link MapItemModel#getId()}
     * for the {@link MapItemModel} in the {@link #dynamicMapItemIndex}
     * <p>
     * It is also filling the {@link #mapItemViewIdIndex}
     */
    private void updateDynamicMapItems(long timeOffset) {
        if (mapDynamicItemAdapter == MapDynamicItemAdapter.NO_OP || mapDynamicItemAdapter.getMapItemCount() == 0) {
            return;
        }

        for (int i = 0; i < mapDynamicItemAdapter.getMapItemCount(); i++) {
            MapItemModel mapItemModel = mapDynamicItemAdapter.getMapItem(i);
            if (mapItemModel != null) {
                updateDynamicMapItem(mapItemModel, timeOffset);
            }
        }
    }

    /**
     * Generates and display all {@link MapShapeView} thanks to the {@link MapShapeModel}
     * based on the {@link #mapShapeAdapter}
     * <p>
     * By this way we can keep a reference of the {@link MapShapeView} by the &  {@link MapShapeModel#getId()}
     * for the {@link MapShapeModel} in the {@link #mapShapeIndex}
     * <p>
     * It is also filling the {@link #mapShapeViewIdIndex}
     */
    private void updateShapes() {
        if (googleMap != null) {
            displayShapes();
        }
    }

    /**
     * Draws or updates static items and, when any exist, stores their centre as the last location.
     * Skipped before onMapReady.
     */
    private void updateStaticMapItems() {
        if (googleMap != null) {
            LatLngBounds latLngBounds = displayMarkers();
            if (latLngBounds != null) {
                saveLastLocation(latLngBounds);
            }
        }
    }

    /**
     * The download starts with the bounds currently visible and returns through onLayerDownloaded.
     * Nothing happens before onMapReady.
     */
    @Override
    public void addGeoJsonLayer(@NonNull String url) {
        Preconditions.checkNotNull(url);
        if (googleMap != null) {
            new DownloadLayer(LayerType.GEO_JSON, url, googleMap.getProjection().getVisibleRegion().latLngBounds, this).execute();
        }
    }

    @Override
    public GroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions) {
        GroundOverlay groundOverlay = null;
        if (googleMap != null) {
            groundOverlay = googleMap.addGroundOverlay(groundOverlayOptions);
        }
        return groundOverlay;
    }

    @Override
    public void addKmlLayer(@NonNull String url) {
        Preconditions.checkNotNull(url);
        if (googleMap != null) {
            new DownloadLayer(LayerType.KML, url, googleMap.getProjection().getVisibleRegion().latLngBounds, this).execute();
        }
    }

    /**
     * Keyed by adapter id, and an id already present is ignored. Changing an existing overlay
     * therefore needs updateMapTileAdapter. The WMS provider uses the boundingBoxType given to
     * initMap.
     */
    @Override
    public void addMapTileAdapter(@NonNull MapTileAdapter mapTileAdapter) {
        Preconditions.checkNotNull(mapTileAdapter);
        if (googleMap != null && !tileOverlays.containsKey(mapTileAdapter.getId())) {
            WMSTileProvider tileProvider = TileProviderFactory.getWmsTileProvider(context, mapTileAdapter, boundingBoxType);
            TileOverlayOptions tileOverlayOptions = new TileOverlayOptions().tileProvider(tileProvider);

            tileOverlays.put(mapTileAdapter.getId(), googleMap.addTileOverlay(tileOverlayOptions));
        }
    }

    /**
     * Only one animation listener is kept. A later call replaces it, so the finish or cancel of an
     * earlier animation is reported to the newest listener. The duration is read from resources.
     * Nothing happens before onMapReady.
     */
    @Override
    public final void centerMapOnPositionWithCallback(@NonNull Position center, @NonNull OnCameraMoveAnimationListener onCameraMoveAnimationListener) {
        Preconditions.checkNotNull(onCameraMoveAnimationListener);
        if (googleMap != null) {
            this.onCameraMoveAnimationListener = onCameraMoveAnimationListener;

            LatLng positionCenter = positionMapper.transformToLatLng(center);
            CameraUpdate latLngUpdate = CameraUpdateFactory.newLatLng(positionCenter);
            googleMap.animateCamera(latLngUpdate, context.getResources().getInteger(R.integer.default_move_camera_animation_duration), this);
        }
    }

    @Override
    public final void centerMapWithCallback(@NonNull CameraPosition position, @NonNull OnCameraMoveAnimationListener onCameraMoveAnimationListener, boolean isAnimated) {
        Preconditions.checkNotNull(onCameraMoveAnimationListener);
        if (googleMap != null) {
            this.onCameraMoveAnimationListener = onCameraMoveAnimationListener;

            CameraUpdate latLngUpdate = CameraUpdateFactory.newCameraPosition(position);
            // moveCamera takes no callback: a move that is not animated is finished at once.
            if (isAnimated) {
                googleMap.animateCamera(latLngUpdate, GoogleMapWrapper.this);
            } else {
                googleMap.moveCamera(latLngUpdate);
                onFinish();
            }
        }
    }

    @Override
    public final void clear() {
        Logger.getLogger().d(TAG, " clear");
        // Acts only once the map has loaded.
        if (googleMap != null && mapIsLoaded) {
            this.googleMap.clear();
            mapItemIndex.clear();
            mapShapeIndex.clear();
            dynamicMapItemIndex.clear();
            mapItemViewIdIndex.clear();
            mapShapeViewIdIndex.clear();
            tileOverlays.clear();
            layers.clear();
        }
    }

    /**
     * This flag only stops setMapItemAdapter from drawing. Nothing else in this class reads it.
     */
    @Override
    public void enableMarkerClustering() {
        isClusteringEnabled = true;
    }

    /**
     * Requires googleMap; it must only be called after onMapReady.
     */
    @NonNull
    @Override
    public final PositionBounds getCurrentScreenBounds() {
        LatLngBounds latLngBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        Position southwest = positionMapper.transformToPosition(latLngBounds.southwest);
        Position northeast = positionMapper.transformToPosition(latLngBounds.northeast);

        return new PositionBounds(southwest, northeast);
    }

    /**
     * Returns CURRENT_ZOOM_ERROR (0) before the map is ready.
     */
    @Override
    public final float getCurrentZoom() {
        return googleMap != null ? googleMap.getCameraPosition().zoom : CURRENT_ZOOM_ERROR;
    }

    @Override
    public GoogleMap getGoogleMap() {
        return googleMap;
    }

    @Override
    public View getInfoContents(Marker marker) {
        Logger.getLogger().d(TAG, "getting Info Content: " + marker.getPosition().toString());
        MapItemView mapItemView = getMapItemViewFromViewId(marker.getId());
        if (mapItemView != null) {
            return mapInfoWindowAdapter.getInfoContents(mapItemView.getId());
        }
        return null;
    }

    /**
     * The map asks getInfoWindow first. A null from it makes the map use getInfoContents, and a
     * null there too gives the default window. The client adapter receives the wrapper item id,
     * not the Google marker id.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        Logger.getLogger().d(TAG, "getting Info Window: " + marker.getPosition().toString());
        MapItemView mapItemView = getMapItemViewFromViewId(marker.getId());
        if (mapItemView != null) {
            return mapInfoWindowAdapter.getInfoWindow(mapItemView.getId());
        }
        return null;
    }

    /**
     * Requires googleMap, like getCurrentScreenBounds.
     */
    @Override
    public Position getMapCenterPosition() {
        return positionMapper.transformToPosition(googleMap.getCameraPosition().target);
    }

    @Override
    public Point getPointFromMarkerPosition(LatLng latLng) {
        if (googleMap != null) {
            return googleMap.getProjection().toScreenLocation(latLng);
        } else {
            return null;
        }
    }

    @Override
    public Position getPositionFromScreenPoint(Point point) {
        if (googleMap != null) {
            return positionMapper.transformToPosition(googleMap.getProjection().fromScreenLocation(point));
        } else {
            return null;
        }
    }

    /**
     * Acts on the last marker whose window was opened by showInfoWindow or flagged in
     * displayMarkers.
     */
    @Override
    public final void hideInfoWindow() {
        if (currentMarkerItemViewWithInfoWindow != null) {
            currentMarkerItemViewWithInfoWindow.getMarker().hideInfoWindow();
        } else {
            Logger.getLogger().i(TAG, "There is currently no info windows being shown");
        }
    }

    @Override
    public final void initMap(@NonNull FragmentActivity activity, int containerId, BoundingBoxType boundingBoxType) {
        initMap(activity, containerId, new InitParams.Builder().build(), boundingBoxType);
    }

    @Override
    public boolean isInfoWindowShown() {
        if (currentMarkerItemViewWithInfoWindow != null) {
            return currentMarkerItemViewWithInfoWindow.getMarker().isInfoWindowShown();
        } else {
            return false;
        }
    }

    @Override
    public void onCameraIdle() {
        // Every stored layer is downloaded again for the region the camera now shows. The map key
        // is the layer url, and the result comes back through onLayerDownloaded.
        for (Map.Entry<String, Layer> layerEntry : layers.entrySet()) {
            if (layerEntry.getValue() instanceof GeoJsonLayer) {
                addGeoJsonLayer(layerEntry.getKey());
            } else if (layerEntry.getValue() instanceof KmlLayer) {
                addKmlLayer(layerEntry.getKey());
            }
        }
        // getCurrentScreenBounds dereferences googleMap. This call is only reached as a registered
        // camera-idle callback, and registering one requires the map to exist.
        onCameraIdleListener.onCameraIdle(getCurrentZoom(), getCurrentScreenBounds());
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        Logger.getLogger().d(TAG, "on Camera Move Start");
        onCameraMoveStartedListener.onCameraMoveStarted(reason);
    }

    /**
     * Forwards to the listener stored by the last centerMap call, or to NO_OP if none was stored.
     */
    @Override
    public void onCancel() {
        onCameraMoveAnimationListener.onCameraMoveCancelled();
    }

    /**
     * Circles are resolved through the same index as markers. A circle inside a bundle reports
     * BUNDLE.
     */
    @Override
    public final void onCircleClick(Circle circle) {
        Logger.getLogger().d(TAG, "on Circle Clicked: " + circle.getCenter());
        MapItemView mapItemView = getMapItemViewFromViewId(circle.getId());
        if (mapItemView != null) {
            MapItemModelType type = MapItemModelType.CIRCLE;
            if (mapItemView instanceof BundleItemView) {
                type = MapItemModelType.BUNDLE;
            }
            onMapItemClickListener.onMapItemClick(mapItemView, type);
        }
    }

    /**
     * Same single listener as onCancel.
     */
    @Override
    public void onFinish() {
        onCameraMoveAnimationListener.onCameraMoveFinished();
    }

    /**
     * mapItemView is null when the marker is not in the view-id index. The listener receives it as
     * it is.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        Logger.getLogger().d(TAG, "on Info Windows Click");
        MapItemView mapItemView = getMapItemViewFromViewId(marker.getId());
        onInfoWindowClickListener.onInfoWindowClick(mapItemView);
    }

    /**
     * Replaces any layer already stored under the same url, so the re-download run on every camera
     * idle swaps the old layer out instead of stacking copies. A null byte array leaves the
     * current layer in place. Parse failures are only logged and also keep the previous layer,
     * because removeLayer runs only after parsing succeeds.
     */
    @Override
    public void onLayerDownloaded(LayerType layerType, byte[] layerBytesArray, String layerUrl) {
        Layer layer;

        if (layerBytesArray != null) {
            try {
                if (layerType == LayerType.KML) {
                    layer = new KmlLayer(googleMap, new ByteArrayInputStream(layerBytesArray), context);
                } else {
                    // The strict decoder throws CharacterCodingException on malformed input
                    // instead of inserting replacement characters. That exception is an
                    // IOException, so it lands in the first catch below.
                    layer = new GeoJsonLayer(googleMap, new JSONObject(Charset.forName(JSON_ENCODING).newDecoder().decode(ByteBuffer.wrap(layerBytesArray)).toString()));
                }
                // The previous layer must be removed before the new one is put under the same key.
                // Otherwise removeLayer would look up and take away the freshly parsed layer.
                removeLayer(layerUrl);
                layers.put(layerUrl, layer);
                switch (layerType) {
                    case KML:
                        ((KmlLayer) layer).addLayerToMap();
                        break;
                    case GEO_JSON:
                        ((GeoJsonLayer) layer).addLayerToMap();
                        break;
                    default:
                        // Nothing
                }
            } catch (XmlPullParserException | IOException e) {
                Logger.getLogger().e(TAG, "Cannot retrieve layer data", e);
            } catch (JSONException e) {
                Logger.getLogger().e(TAG, "Invalid format", e);
            }
        }
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        Logger.getLogger().d(TAG, "on Map Clicked: " + latLng.toString());
        onMapClickListener.onMapClick(positionMapper.transformToPosition(latLng));
    }

    /**
     * mapIsLoaded flips first; from then on the adapter setters draw immediately. Static items set
     * earlier are drawn here, which also stores their centre as the last location. Dynamic items
     * and shapes set before this point are only drawn by a later refresh call or adapter setter.
     */
    @Override
    public final void onMapLoaded() {
        Logger.getLogger().d(TAG, "map loaded");
        mapIsLoaded = true;

        updateStaticMapItems();
        enableTraffic(isTrafficEnabled);
        enableUserLocation(isUserLocationEnabled);
        // Needs mapFragment, which initMap assigns before getMapAsync.
        showLocationButton(isLocationButtonVisible, locationButtonPosition);

        mapInitializedCallback.onMapFinishedLoading(getCurrentZoom(), getCurrentScreenBounds());
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        Logger.getLogger().d(TAG, "on Map Long Clicked: " + latLng.toString());
        onMapLongClickListener.onMapLongClick(positionMapper.transformToPosition(latLng));
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        Logger.getLogger().d(TAG, "map ready");
        this.googleMap = googleMap;


        this.prepareMap();
    }

    /**
     * Returning true consumes the click and suppresses the map's default marker behaviour. With no
     * indexed view it returns false, so the default applies.
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        Logger.getLogger().d(TAG, "on Marker Clicked: " + marker.getPosition());
        MapItemView mapItemView = getMapItemViewFromViewId(marker.getId());
        MapItemModelType type = MapItemModelType.MARKER;

        if (mapItemView instanceof BundleItemView) {
            type = MapItemModelType.BUNDLE;
        }
        return mapItemView != null && onMapItemClickListener.onMapItemClick(mapItemView, type);
    }

    /**
     * The type is BUNDLE when the marker belongs to a bundle view, and MARKER otherwise, including
     * when no view is found. The same holds for drag start and end.
     */
    @Override
    public final void onMarkerDrag(Marker marker) {
        Logger.getLogger().d(TAG, "on Marker Drag: " + marker.getPosition());
        MapItemView mapItemView = getMapItemViewFromViewId(marker.getId());
        MapItemModelType type = MapItemModelType.MARKER;

        if (mapItemView instanceof BundleItemView) {
            type = MapItemModelType.BUNDLE;
        }

        onMapItemDragListener.onMapItemDrag(mapItemView, type);
    }

    @Override
    public final void onMarkerDragEnd(Marker marker) {
        Logger.getLogger().d(TAG, "on Marker Drag ended: " + marker.getPosition());
        MapItemView mapItemView = getMapItemViewFromViewId(marker.getId());
        MapItemModelType type = MapItemModelType.MARKER;

        if (mapItemView instanceof BundleItemView) {
            type = MapItemModelType.BUNDLE;
        }

        onMapItemDragListener.onMapItemDragEnd(mapItemView, type);
    }

    @Override
    public final void onMarkerDragStart(Marker marker) {
        Logger.getLogger().d(TAG, "on Marker Drag started: " + marker.getPosition());
        MapItemView mapItemView = getMapItemViewFromViewId(marker.getId());
        MapItemModelType type = MapItemModelType.MARKER;

        if (mapItemView instanceof BundleItemView) {
            type = MapItemModelType.BUNDLE;
        }

        onMapItemDragListener.onMapItemDragStart(mapItemView, type);
    }

    /**
     * Returning false lets the map run its default move to the user location.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        Logger.getLogger().d(TAG, "on Location button Clicked");
        return onLocationButtonClickListener.onLocationButtonClick();
    }

    @Override
    public final void onPolygonClick(Polygon polygon) {
        Logger.getLogger().d(TAG, "On Polygon Clicked: " + polygon.getPoints());
        MapShapeView mapShapeView = getMapShapeViewFromViewId(polygon.getId());
        if (mapShapeView != null) {
            onMapShapeClickListener.onMapShapeClicked(mapShapeView, MapShapeModelType.POLYGON);
        }
    }

    @Override
    public final void onPolylineClick(Polyline polyline) {
        Logger.getLogger().d(TAG, "on Polyline Clicked: " + polyline.getPoints());
        MapShapeView mapShapeView = getMapShapeViewFromViewId(polyline.getId());
        if (mapShapeView != null) {
            onMapShapeClickListener.onMapShapeClicked(mapShapeView, MapShapeModelType.POLYLINE);
        }
    }

    /**
     * Removals run before updates, so views no longer listed by the adapters leave the map and the
     * view-id indexes before the remaining models are redrawn or updated. Does nothing until
     * onMapLoaded has run.
     */
    @Override
    public final void refresh() {
        Logger.getLogger().d(TAG, "refresh");
        if (googleMap != null && mapIsLoaded) {
            removeUnusedStaticMapItems();
            removeUnusedDynamicMapItems();
            removeUnusedShapes();
            updateStaticMapItems();
            // Same resource offset as refreshDynamicMapItems() uses.
            updateDynamicMapItems(context.getResources().getInteger(R.integer.default_dynamic_marker_animation_time_offset));
            updateShapes();
        }
    }

    @Override
    public void refreshDynamicMapItem(String mapItemId) {
        refreshDynamicMapItem(mapItemId, context.getResources().getInteger(R.integer.default_dynamic_marker_animation_time_offset));
    }

    @Override
    public final void refreshDynamicMapItems() {
        refreshDynamicMapItems(context.getResources().getInteger(R.integer.default_dynamic_marker_animation_time_offset));
    }

    @Override
    public void refreshMapShapes() {
        removeUnusedShapes();
        updateShapes();
    }

    @Override
    public final void refreshStaticMapItems() {
        Logger.getLogger().d(TAG, "refresh all static mapItems");
        removeUnusedStaticMapItems();
        updateStaticMapItems();
    }

    /**
     * Acts only once the map exists. Unknown urls are ignored.
     */
    @Override
    public void removeLayer(String url) {
        if (googleMap != null) {
            Layer layer = layers.get(url);
            if (layer != null) {
                layer.removeLayerFromMap();
                layers.remove(url);
            }
        }
    }

    @Override
    public void removeLayers() {
        if (googleMap != null) {
            for (Layer layer : layers.values()) {
                layer.removeLayerFromMap();
            }
            layers.clear();
        }
    }

    /**
     * Unknown ids are ignored.
     */
    @Override
    public void removeMapTileAdapter(String mapTileAdapterId) {
        TileOverlay tileOverlay = this.tileOverlays.get(mapTileAdapterId);
        if (tileOverlay != null) {
            tileOverlay.remove();
            this.tileOverlays.remove(mapTileAdapterId);
        }
    }

    @Override
    public void removeMapTileAdapters() {
        for (Map.Entry<String, TileOverlay> tileOverlayEntry : this.tileOverlays.entrySet()) {
            tileOverlayEntry.getValue().remove();
        }
        this.tileOverlays.clear();
    }

    @Override
    public void scrollCamera(float scrollByX, float scrollByY, boolean isAnimated) {
        if (googleMap != null && mapIsLoaded) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.scrollBy(scrollByX, scrollByY);
            if (isAnimated) {
                googleMap.animateCamera(cameraUpdate);
            } else {
                googleMap.moveCamera(cameraUpdate);
            }
        }
    }

    /**
     * Items are drawn at once only after load, using the animation offset from resources.
     */
    @Override
    public final void setMapDynamicItemAdapter(@NonNull MapDynamicItemAdapter mapDynamicItemAdapter) {
        Preconditions.checkNotNull(mapDynamicItemAdapter);
        this.mapDynamicItemAdapter = mapDynamicItemAdapter;

        if (mapIsLoaded) updateDynamicMapItems(context.getResources().getInteger(R.integer.default_dynamic_marker_animation_time_offset));
    }

    @Override
    public void setMapInfoWindowAdapter(@NonNull MapInfoWindowAdapter mapInfoWindowAdapter) {
        Preconditions.checkNotNull(mapInfoWindowAdapter);
        if (googleMap != null) {
            googleMap.setInfoWindowAdapter(this);
            this.mapInfoWindowAdapter = mapInfoWindowAdapter;
        }
    }

    /**
     * With clustering enabled, the adapter is stored but not drawn here. Before load, drawing
     * waits for onMapLoaded.
     */
    @Override
    public final void setMapItemAdapter(@NonNull MapItemAdapter mapItemAdapter) {
        Preconditions.checkNotNull(mapItemAdapter);
        this.mapItemAdapter = mapItemAdapter;

        if (mapIsLoaded && !isClusteringEnabled) updateStaticMapItems();
    }

    @Override
    public void setMapLimitForCamera(LatLngBounds latLngBounds, float minZoomPreference, float maxZoomPreference) {
        if (googleMap != null) {
            googleMap.setLatLngBoundsForCameraTarget(latLngBounds);
            googleMap.setMinZoomPreference(minZoomPreference);
            googleMap.setMaxZoomPreference(maxZoomPreference);
        }
    }

    /**
     * Converts each side from dp to pixels. defaultMapPadding is not changed, so this padding
     * holds until the next setPadding.
     */
    @Override
    public final void setMapPaddingInDp(int leftDp, int topDp, int rightDp, int bottomDp) {
        if (googleMap != null) {
            final int leftPx = deviceIndependentConverter.convertDpToPixels(leftDp);
            final int topPx = deviceIndependentConverter.convertDpToPixels(topDp);
            final int rightPx = deviceIndependentConverter.convertDpToPixels(rightDp);
            final int bottomPx = deviceIndependentConverter.convertDpToPixels(bottomDp);
            googleMap.setPadding(leftPx, topPx, rightPx, bottomPx);
        }
    }

    /**
     * Shapes are drawn at once only after load.
     */
    @Override
    public final void setMapShapeAdapter(@NonNull MapShapeAdapter mapShapeAdapter) {
        Preconditions.checkNotNull(mapShapeAdapter);
        this.mapShapeAdapter = mapShapeAdapter;

        if (mapIsLoaded) updateShapes();
    }

    /**
     * Brings the overlays in line with the given set. Missing ids are added, ids not in the set
     * are removed, and existing ones are left untouched.
     */
    @Override
    public void setMapTileAdapters(@NonNull Set<MapTileAdapter> mapTileAdapters) {
        Preconditions.checkNotNull(mapTileAdapters);
        if (googleMap != null) {

            Set<String> mapTileAdapterIds = new HashSet<>();

            for (MapTileAdapter mapTileAdapter : mapTileAdapters) {
                mapTileAdapterIds.add(mapTileAdapter.getId());

                if (!tileOverlays.containsKey(mapTileAdapter.getId())) {
                    addMapTileAdapter(mapTileAdapter);
                }
            }

            // removeMapTileAdapter deletes from tileOverlays while its key set is walked here.
            // This relies on the weakly consistent ConcurrentHashMap iterator.
            for (String mapTileAdapterId : tileOverlays.keySet()) {
                if (!mapTileAdapterIds.contains(mapTileAdapterId)) {
                    removeMapTileAdapter(mapTileAdapterId);
                }
            }
        }
    }

    @Override
    public void setMapType(int mapType) {
        if (googleMap != null) googleMap.setMapType(mapType);
    }

    /**
     * Google callbacks are routed through this wrapper. The client listener is stored only when
     * the map exists, so a call made before onMapReady leaves NO_OP in place. The other listener
     * setters follow the same rule.
     */
    @Override
    public final void setOnCameraIdleListener(@NonNull OnCameraIdleListener onCameraIdleListener) {
        Preconditions.checkNotNull(onCameraIdleListener);

        if (googleMap != null) {
            this.googleMap.setOnCameraIdleListener(this);
            this.onCameraIdleListener = onCameraIdleListener;
        }
    }

    @Override
    public final void setOnCameraMoveStartedListener(@NonNull OnCameraMoveStartedListener onCameraMoveStartedListener) {
        Preconditions.checkNotNull(onCameraMoveStartedListener);

        if (googleMap != null) {
            this.googleMap.setOnCameraMoveStartedListener(this);
            this.onCameraMoveStartedListener = onCameraMoveStartedListener;
        }
    }

    @Override
    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener onInfoWindowClickListener) {
        Preconditions.checkNotNull(onInfoWindowClickListener);

        if (googleMap != null) {
            this.googleMap.setOnInfoWindowClickListener(this);
            this.onInfoWindowClickListener = onInfoWindowClickListener;
        }
    }

    @Override
    public final void setOnMapClickListener(@NonNull OnMapClickListener onMapClickListener) {
        Preconditions.checkNotNull(onMapClickListener);

        if (googleMap != null) {
            this.googleMap.setOnMapClickListener(this);
            this.onMapClickListener = onMapClickListener;
        }
    }

    /**
     * Delegates with BUNDLE, so both marker and circle clicks are routed.
     */
    @Override
    public final void setOnMapItemClickListener(@NonNull OnMapItemClickListener onMapItemClickListener) {
        Preconditions.checkNotNull(onMapItemClickListener);
        setOnMapItemClickListener(onMapItemClickListener, MapItemModelType.BUNDLE);
    }

    @Override
    public final void setOnMapItemDragListener(OnMapItemDragListener onMapItemDragListener) {
        Preconditions.checkNotNull(onMapItemDragListener);
        setOnMapItemDragListener(onMapItemDragListener, MapItemModelType.MARKER);
    }

    @Override
    public final void setOnMapLongClickListener(@NonNull OnMapLongClickListener onMapLongClickListener) {
        Preconditions.checkNotNull(onMapClickListener);
        if (googleMap != null) {
            this.googleMap.setOnMapLongClickListener(this);
            this.onMapLongClickListener = onMapLongClickListener;
        }
    }

    /**
     * Only the callback for the given shape type is registered, but the single stored listener
     * serves both types.
     */
    @Override
    public final void setOnMapShapeClickListener(@NonNull OnMapShapeClickListener onMapShapeClickListener, MapShapeModelType mapShapeModelType) {
        Preconditions.checkNotNull(onMapShapeClickListener);

        if (googleMap != null) {
            switch (mapShapeModelType) {
                case POLYGON:
                    this.googleMap.setOnPolygonClickListener(this);
                    break;
                case POLYLINE:
                    this.googleMap.setOnPolylineClickListener(this);
                    break;
                default:
            }
            this.onMapShapeClickListener = onMapShapeClickListener;
        }
    }

    @Override
    public void setTrafficEnabled(boolean isTrafficEnabled) {
        this.isTrafficEnabled = isTrafficEnabled;
        if (googleMap != null) googleMap.setTrafficEnabled(isTrafficEnabled);
    }

    /**
     * Looks only in the static item index, and unknown ids are ignored. The MarkerItemView is
     * taken from the item, and it becomes the target of hideInfoWindow.
     */
    @Override
    public final void showInfoWindow(String markerId) {
        if (mapItemIndex.containsKey(markerId)) {
            MapItemView mapItemView = mapItemIndex.get(markerId);
            if (mapItemView.containsViewOfType(MarkerItemView.class)) {
                currentMarkerItemViewWithInfoWindow = (MarkerItemView) mapItemView.getViewOfType(MarkerItemView.class);
                currentMarkerItemViewWithInfoWindow.getMarker().showInfoWindow();
            } else {
                Logger.getLogger().i(TAG, "The markerId should be a Marker type");
            }
        }
    }

    @Override
    public final void startNavigationModeOnMapItem(String followedItemId) {
        Logger.getLogger().d(TAG, "start navigation mode");
        navigationMode = true;
        this.followedItemId = followedItemId;
    }

    @Override
    public final void stopNavigationMode() {
        navigationMode = false;
        followedItemId = null;
    }

    @Override
    public final void updateCameraToFitStaticAndDynamicMapItems(boolean isAnimated, boolean showHiddenDrivers) {
        Logger.getLogger().d(TAG, "update camera to fit static and dynamic map items");
        zoomOnBounds(getAllMarkerBounds(showHiddenDrivers), isAnimated);
    }

    @Override
    public final void updateCameraToFitStaticMapItems(boolean isAnimated) {
        Logger.getLogger().d(TAG, "update camera to fit static map items");
        zoomOnBounds(getStaticMarkerBounds(), isAnimated);
    }

    @Override
    public void updateCameraToFitStaticMapItems(List<Position> mapItems, boolean isAnimated) {
        Logger.getLogger().d(TAG, "update camera to fit static map items");
        zoomOnBounds(getStaticMarkerBounds(mapItems), isAnimated);
    }

    /**
     * Remove then add, because addMapTileAdapter skips ids that are already present.
     */
    @Override
    public void updateMapTileAdapter(@NonNull MapTileAdapter mapTileAdapter) {
        Preconditions.checkNotNull(mapTileAdapter);
        removeMapTileAdapter(mapTileAdapter.getId());
        addMapTileAdapter(mapTileAdapter);
    }

    @Override
    public final void zoomOnBounds(@NonNull PositionBounds positionBounds, boolean isAnimated) {
        zoomOnBounds(positionMapper.transformToLatLngBounds(positionBounds), isAnimated);
    }

    /**
     * newLatLngBounds without a size needs the map view to have been laid out, hence the
     * mapIsLoaded check. Null bounds mean there is nothing to fit, and the camera stays where it
     * is.
     */
    private void zoomOnBounds(@Nullable LatLngBounds latLngBounds, boolean isAnimated) {
        if (latLngBounds != null && mapIsLoaded) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, mapItemPaddingPx);
            if (isAnimated) {
                googleMap.animateCamera(cameraUpdate);
            } else {
                googleMap.moveCamera(cameraUpdate);
            }
        }
    }

    @Override
    public final void initMap(FragmentActivity activity, int mapContainerId, InitParams initParams, BoundingBoxType boundingBoxType) {
        Logger.getLogger().d(TAG, "initMap");
        FragmentManager fm = activity.getSupportFragmentManager();
        SupportMapFragment mapFragment = (SupportMapFragment) fm.findFragmentById(mapContainerId);
        initMap(mapFragment, initParams, boundingBoxType);
    }

    @Override
    public void initMap(SupportMapFragment mapFragment, InitParams initParams, BoundingBoxType boundingBoxType) {
        Logger.getLogger().d(TAG, "initMap");
        this.mapInitializedCallback = initParams.getMapInitializedCallback();
        // The dp padding is converted once here. zoomOnBounds keeps this pixel value free around
        // the fitted bounds.
        this.mapItemPaddingPx = Math.round(deviceIndependentConverter.convertDpToPixels(initParams.getZoomOnBoundsDpPadding()));
        this.defaultCameraZoom = initParams.getDefaultCameraZoom();
        this.defaultNavigationCameraZoom = initParams.getDefaultNavigationCameraZoom();
        this.defaultMapPadding = initParams.getMapPadding();
        this.zoomToSpeedSlope = initParams.getZoomToSpeedCoefficient();
        this.isTrafficEnabled = initParams.isTrafficEnabled();
        // Falls back to the default position of the init params when no location has been saved
        // yet.
        Pair<Double, Double> lastLocation = userPreferences.getLastLocation(initParams.getDefaultPosition().getLatitude(), initParams.getDefaultPosition().getLongitude());
        this.lastLocation = new LatLng(lastLocation.first, lastLocation.second);
        this.isUserLocationEnabled = initParams.isUserLocationEnabled();
        this.isLocationButtonVisible = initParams.isLocationButtonEnabled();
        this.onLocationButtonClickListener = initParams.getOnLocationButtonClickListener();
        this.locationButtonPosition = initParams.getLocationButtonPosition();

        this.mapFragment = mapFragment;
        this.boundingBoxType = boundingBoxType;

        // Every field read by prepareMap is assigned above: padding, camera zoom, last location
        // and the init callback. This call has to stay last.
        mapFragment.getMapAsync(this);
    }

    @Override
    public final void refreshDynamicMapItem(String mapItemId, long timeOffset) {
        Logger.getLogger().d(TAG, "refresh dynamic map item: id = " + mapItemId);
        // The result of getMapItemFromId goes straight into updateDynamicMapItem, which needs a
        // model.
        updateDynamicMapItem(mapDynamicItemAdapter.getMapItemFromId(mapItemId), timeOffset);
    }

    @Override
    public final void refreshDynamicMapItems(long timeOffset) {
        Logger.getLogger().d(TAG, "refresh all dynamic map items");
        // Stale items are removed before the rest are updated.
        removeUnusedDynamicMapItems();
        if (googleMap != null) updateDynamicMapItems(timeOffset);
    }

    /**
     * BUNDLE registers both the marker and the circle click callbacks, since bundle children can
     * be either.
     */
    @Override
    public final void setOnMapItemClickListener(@NonNull OnMapItemClickListener onMapItemClickListener, MapItemModelType mapItemModelType) {
        Preconditions.checkNotNull(onMapItemClickListener);
        if (googleMap != null) {
            switch (mapItemModelType) {
                case MARKER:
                    this.googleMap.setOnMarkerClickListener(this);
                    break;
                case CIRCLE:
                    this.googleMap.setOnCircleClickListener(this);
                    break;
                case BUNDLE:
                    this.googleMap.setOnMarkerClickListener(this);
                    this.googleMap.setOnCircleClickListener(this);
                    break;
                default:
            }
            this.onMapItemClickListener = onMapItemClickListener;
        }
    }

    /**
     * Only marker drag is routed. Circle and bundle throw before the listener is stored.
     */
    @Override
    public final void setOnMapItemDragListener(@NonNull OnMapItemDragListener onMapItemDragListener, MapItemModelType mapItemModelType) {
        Preconditions.checkNotNull(onMapItemDragListener);
        if (googleMap != null) {
            switch (mapItemModelType) {
                case MARKER:
                    this.googleMap.setOnMarkerDragListener(this);
                    break;
                case CIRCLE:
                case BUNDLE:
                    throw new UnsupportedOperationException("Circle or Bundle Dragging is not support by Google Maps API");
                default:
            }
            this.onMapItemDragListener = onMapItemDragListener;
        }
    }

    @Override
    public final void updateCameraToFitStaticMapItems(int width, int height, boolean isAnimated) {
        Logger.getLogger().d(TAG, "update camera to fit static map items");
        zoomOnBounds(getStaticMarkerBounds(), width, height, isAnimated);
    }

    @Override
    public final void zoomOnBounds(@NonNull PositionBounds positionBounds, int width, int height, boolean isAnimated) {
        zoomOnBounds(positionMapper.transformToLatLngBounds(positionBounds), width, height, isAnimated);
    }

    /**
     * Width and height give the pixel box the bounds are fitted into, so no layout is needed and
     * only the map is checked. mapItemPaddingPx is kept free inside that box.
     */
    private void zoomOnBounds(@Nullable LatLngBounds latLngBounds, int width, int height, boolean isAnimated) {
        if (googleMap != null && latLngBounds != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, mapItemPaddingPx);
            if (isAnimated) {
                googleMap.animateCamera(cameraUpdate);
            } else {
                googleMap.moveCamera(cameraUpdate);
            }
        }
    }


}
