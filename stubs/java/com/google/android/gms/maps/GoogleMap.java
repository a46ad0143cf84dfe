// Stand-in for Google Maps' GoogleMap (play-services-maps and its renderer cannot run here). Nothing
// is drawn: the map keeps the markers, circles, lines, polygons, overlays, tiles, padding and camera
// that are set on it so that they can be read back, works out camera moves and the projection in Web
// Mercator for the size of its view, and reports to the listeners the clicks given to its perform*
// methods, which stand for the user's touch.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final float MIN_ZOOM_LEVEL = 2.0f;
    private static final float MAX_ZOOM_LEVEL = 21.0f;
    /**
     * A tile is 256 dp wide; at zoom 0 one tile holds the whole world.
     */
    private static final double TILE_SIZE_DP = 256.0d;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View view;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private int nextObjectId;

    private CameraPosition camera = new CameraPosition(new LatLng(0.0d, 0.0d), MIN_ZOOM_LEVEL, 0.0f, 0.0f);
    private final int[] padding = new int[4];
    private float minZoomPreference = MIN_ZOOM_LEVEL;
    private float maxZoomPreference = MAX_ZOOM_LEVEL;
    private LatLngBounds cameraTargetBounds;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private final UiSettings uiSettings = new UiSettings();

    private Marker infoWindowMarker;
    private CancelableCallback pendingCallback;
    private int moveToken;

    private OnMapLoadedCallback onMapLoadedCallback;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private OnCircleClickListener onCircleClickListener;
    private OnPolylineClickListener onPolylineClickListener;
    private OnPolygonClickListener onPolygonClickListener;
    private OnGroundOverlayClickListener onGroundOverlayClickListener;
    private OnMarkerDragListener onMarkerDragListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnInfoWindowLongClickListener onInfoWindowLongClickListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    public GoogleMap(Context context) {
        this.context = context;
    }

    void setView(View view) {
        this.view = view;
    }

    // ---------------------------------------------------------------- map objects

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextObjectId++, options, this);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle("ci" + nextObjectId++, options, this);
        circles.add(circle);
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline("pl" + nextObjectId++, options, this);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon("pg" + nextObjectId++, options, this);
        polygons.add(polygon);
        return polygon;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        if (options.getImage() == null) {
            throw new IllegalArgumentException("Options doesn't specify an image");
        }
        if (options.getBounds() == null && options.getLocation() == null) {
            throw new IllegalArgumentException("Options doesn't specify a position");
        }
        GroundOverlay groundOverlay = new GroundOverlay("go" + nextObjectId++, options, this);
        groundOverlays.add(groundOverlay);
        return groundOverlay;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay tileOverlay = new TileOverlay("to" + nextObjectId++, options, this);
        tileOverlays.add(tileOverlay);
        return tileOverlay;
    }

    /**
     * Removes every object; listeners, camera and settings stay.
     */
    public void clear() {
        setInfoWindowMarker(null);
        markers.clear();
        circles.clear();
        polylines.clear();
        polygons.clear();
        groundOverlays.clear();
        tileOverlays.clear();
    }

    /**
     * Stand-in: called by an object's remove().
     */
    public void removeMapObject(Object mapObject) {
        if (mapObject instanceof Marker) {
            if (mapObject.equals(infoWindowMarker)) {
                infoWindowMarker = null;
            }
            markers.remove(mapObject);
        } else if (mapObject instanceof Circle) {
            circles.remove(mapObject);
        } else if (mapObject instanceof Polyline) {
            polylines.remove(mapObject);
        } else if (mapObject instanceof Polygon) {
            polygons.remove(mapObject);
        } else if (mapObject instanceof GroundOverlay) {
            groundOverlays.remove(mapObject);
        } else if (mapObject instanceof TileOverlay) {
            tileOverlays.remove(mapObject);
        }
    }

    /** Stand-in read-back of the markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Stand-in read-back. */
    public List<Circle> getCircles() {
        return Collections.unmodifiableList(new ArrayList<>(circles));
    }

    /** Stand-in read-back. */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /** Stand-in read-back. */
    public List<Polygon> getPolygons() {
        return Collections.unmodifiableList(new ArrayList<>(polygons));
    }

    /** Stand-in read-back. */
    public List<GroundOverlay> getGroundOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(groundOverlays));
    }

    /** Stand-in read-back. */
    public List<TileOverlay> getTileOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(tileOverlays));
    }

    // ---------------------------------------------------------------- info windows

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    /** Stand-in: read by Marker.showInfoWindow. */
    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    /**
     * Stand-in: only one info window is open at a time; opening one closes the other.
     */
    public void setInfoWindowMarker(Marker marker) {
        if (infoWindowMarker != null && !infoWindowMarker.equals(marker)) {
            Marker previous = infoWindowMarker;
            infoWindowMarker = null;
            previous.hideInfoWindow();
        }
        infoWindowMarker = marker;
    }

    // ---------------------------------------------------------------- camera

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update, null);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        changeCamera(update, callback);
    }

    /**
     * The duration must be positive; the stand-in moves at once and reports the end on the main
     * thread.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (durationMs <= 0) {
            throw new IllegalArgumentException("durationMs must be positive");
        }
        changeCamera(update, callback);
    }

    /**
     * A move interrupts the one still running (its callback gets onCancel), tells the move-started
     * listener, sets the camera within the zoom and target limits, then on the main thread reports
     * onFinish and camera idle, unless another move came first.
     */
    private void changeCamera(CameraUpdate update, CancelableCallback callback) {
        changeCamera(update, callback, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    private void changeCamera(CameraUpdate update, CancelableCallback callback, int reason) {
        CameraPosition target = update.apply(this);
        if (pendingCallback != null) {
            CancelableCallback interrupted = pendingCallback;
            pendingCallback = null;
            interrupted.onCancel();
        }
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(reason);
        }
        camera = constrain(target);
        pendingCallback = callback;
        final int token = ++moveToken;
        handler.post(() -> {
            if (token != moveToken) {
                return;
            }
            CancelableCallback finished = pendingCallback;
            pendingCallback = null;
            if (finished != null) {
                finished.onFinish();
            }
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    private CameraPosition constrain(CameraPosition position) {
        float zoom = Math.max(minZoomPreference, Math.min(maxZoomPreference, position.zoom));
        LatLng target = position.target;
        if (cameraTargetBounds != null && !cameraTargetBounds.contains(target)) {
            double lat = Math.max(cameraTargetBounds.southwest.latitude, Math.min(cameraTargetBounds.northeast.latitude, target.latitude));
            double lng = target.longitude;
            if (cameraTargetBounds.southwest.longitude <= cameraTargetBounds.northeast.longitude) {
                lng = Math.max(cameraTargetBounds.southwest.longitude, Math.min(cameraTargetBounds.northeast.longitude, lng));
            }
            target = new LatLng(lat, lng);
        }
        return new CameraPosition(target, zoom, position.tilt, position.bearing);
    }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        this.cameraTargetBounds = bounds;
        camera = constrain(camera);
    }

    public void setMinZoomPreference(float minZoomPreference) {
        this.minZoomPreference = Math.max(MIN_ZOOM_LEVEL, minZoomPreference);
        if (maxZoomPreference < this.minZoomPreference) {
            maxZoomPreference = this.minZoomPreference;
        }
        camera = constrain(camera);
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        this.maxZoomPreference = Math.min(MAX_ZOOM_LEVEL, maxZoomPreference);
        if (minZoomPreference > this.maxZoomPreference) {
            minZoomPreference = this.maxZoomPreference;
        }
        camera = constrain(camera);
    }

    public float getMinZoomLevel() {
        return minZoomPreference;
    }

    public float getMaxZoomLevel() {
        return maxZoomPreference;
    }

    /** Stand-in read-back of the bounds given to setLatLngBoundsForCameraTarget. */
    public LatLngBounds getLatLngBoundsForCameraTarget() {
        return cameraTargetBounds;
    }

    public Projection getProjection() {
        return new Projection(camera, getWidth(), getHeight(), padding, getWorldSizeAtZoom0());
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /** Stand-in read-back: left, top, right, bottom. */
    public int[] getPadding() {
        return padding.clone();
    }

    /** Stand-in: the map view's width, or the screen's before the view is laid out. */
    public int getWidth() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : displayMetrics().widthPixels;
    }

    /** Stand-in: the map view's height, or the screen's before the view is laid out. */
    public int getHeight() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : displayMetrics().heightPixels;
    }

    double getWorldSizeAtZoom0() {
        return TILE_SIZE_DP * displayMetrics().density;
    }

    private DisplayMetrics displayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    // ---------------------------------------------------------------- settings

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    // ---------------------------------------------------------------- listeners

    /**
     * The stand-in has nothing to render, so the callback comes on the main thread right after.
     */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        this.onMapLoadedCallback = callback;
        if (callback != null) {
            handler.post(() -> {
                if (onMapLoadedCallback == callback) {
                    onMapLoadedCallback = null;
                    callback.onMapLoaded();
                }
            });
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        this.onMapLongClickListener = listener;
    }

    public void setOnCircleClickListener(OnCircleClickListener listener) {
        this.onCircleClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        this.onPolylineClickListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        this.onPolygonClickListener = listener;
    }

    public void setOnGroundOverlayClickListener(OnGroundOverlayClickListener listener) {
        this.onGroundOverlayClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        this.onMarkerDragListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        this.onCameraMoveStartedListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.onInfoWindowClickListener = listener;
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        this.onInfoWindowLongClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        this.onMyLocationButtonClickListener = listener;
    }

    // ---------------------------------------------------------------- stand-in input

    /** Stand-in for a tap on the map: closes the open info window, then tells the listener. */
    public void performMapClick(LatLng latLng) {
        setInfoWindowMarker(null);
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    /** Stand-in for a long press on the map. */
    public void performMapLongClick(LatLng latLng) {
        if (onMapLongClickListener != null) {
            onMapLongClickListener.onMapLongClick(latLng);
        }
    }

    /**
     * Stand-in for a tap on a marker. Unless the listener consumes it (returns true), the map opens
     * the marker's info window and moves the camera onto it.
     */
    public boolean performMarkerClick(Marker marker) {
        if (!markers.contains(marker) || !marker.isVisible()) {
            return false;
        }
        boolean consumed = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        if (!consumed) {
            marker.showInfoWindow();
            changeCamera(CameraUpdateFactory.newLatLng(marker.getPosition()), null, OnCameraMoveStartedListener.REASON_API_ANIMATION);
        }
        return consumed;
    }

    /** Stand-in for a tap on a circle; only clickable circles report it. */
    public void performCircleClick(Circle circle) {
        if (circles.contains(circle) && circle.isClickable() && onCircleClickListener != null) {
            onCircleClickListener.onCircleClick(circle);
        }
    }

    /** Stand-in for a tap on a line; only clickable lines report it. */
    public void performPolylineClick(Polyline polyline) {
        if (polylines.contains(polyline) && polyline.isClickable() && onPolylineClickListener != null) {
            onPolylineClickListener.onPolylineClick(polyline);
        }
    }

    /** Stand-in for a tap on a polygon; only clickable polygons report it. */
    public void performPolygonClick(Polygon polygon) {
        if (polygons.contains(polygon) && polygon.isClickable() && onPolygonClickListener != null) {
            onPolygonClickListener.onPolygonClick(polygon);
        }
    }

    /** Stand-in for a tap on a ground overlay. */
    public void performGroundOverlayClick(GroundOverlay groundOverlay) {
        if (groundOverlays.contains(groundOverlay) && onGroundOverlayClickListener != null) {
            onGroundOverlayClickListener.onGroundOverlayClick(groundOverlay);
        }
    }

    /** Stand-in for a tap on the open info window of this marker. */
    public void performInfoWindowClick(Marker marker) {
        if (marker.isInfoWindowShown() && onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** Stand-in for a long press on the open info window of this marker. */
    public void performInfoWindowLongClick(Marker marker) {
        if (marker.isInfoWindowShown() && onInfoWindowLongClickListener != null) {
            onInfoWindowLongClickListener.onInfoWindowLongClick(marker);
        }
    }

    /**
     * Stand-in for a tap on the my-location button, which is there only with my-location on and the
     * button enabled. Returns what the listener returned; the stand-in knows no location to move to.
     */
    public boolean performMyLocationButtonClick() {
        if (!myLocationEnabled || !uiSettings.isMyLocationButtonEnabled()) {
            return false;
        }
        return onMyLocationButtonClickListener != null && onMyLocationButtonClickListener.onMyLocationButtonClick();
    }

    /** Stand-in for dragging a draggable marker to a new place. */
    public void performMarkerDrag(Marker marker, LatLng to) {
        if (!markers.contains(marker) || !marker.isDraggable()) {
            return;
        }
        if (onMarkerDragListener != null) onMarkerDragListener.onMarkerDragStart(marker);
        marker.setPosition(to);
        if (onMarkerDragListener != null) onMarkerDragListener.onMarkerDrag(marker);
        if (onMarkerDragListener != null) onMarkerDragListener.onMarkerDragEnd(marker);
    }

    /** Stand-in for the user moving the camera by a gesture. */
    public void performCameraGesture(CameraUpdate update) {
        changeCamera(update, null, OnCameraMoveStartedListener.REASON_GESTURE);
    }

    // ---------------------------------------------------------------- callback types

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(GroundOverlay groundOverlay);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
