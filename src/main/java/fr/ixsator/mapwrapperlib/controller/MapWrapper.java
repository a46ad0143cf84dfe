/*
 * Contract for a wrapper around a Google Maps view. Callers initialize it with one of the initMap
 * overloads, either from an activity plus container id or from an existing SupportMapFragment,
 * optionally passing InitParams. They then plug in adapters for items, shapes, tiles and info
 * windows, register listeners and control the camera. Positions cross the contract mostly as the
 * library's Position and PositionBounds. A few methods use Google Maps types such as LatLng,
 * CameraPosition and LatLngBounds.
 */
package fr.ixsator.mapwrapperlib.controller;

import android.graphics.Point;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.adapter.MapDynamicItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapInfoWindowAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapShapeAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapTileAdapter;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraIdleListener;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveStartedListener;
import fr.ixsator.mapwrapperlib.view.listener.OnInfoWindowClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemDragListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapLongClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapShapeClickListener;

import java.util.List;
import java.util.Set;

public interface MapWrapper {

    void addGeoJsonLayer(String layerId);

    GroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions);

    void addKmlLayer(String layerId);

    void addMapTileAdapter(MapTileAdapter adapter);

    void centerMapOnPositionWithCallback(Position position, OnCameraMoveAnimationListener callback);

    void centerMapWithCallback(CameraPosition cameraPosition, OnCameraMoveAnimationListener callback, boolean animated);

    void clear();

    void enableMarkerClustering();

    PositionBounds getCurrentScreenBounds();

    float getCurrentZoom();

    /**
     * Exposes the underlying GoogleMap, letting callers use Google Maps calls that this contract
     * does not cover.
     */
    GoogleMap getGoogleMap();

    Position getMapCenterPosition();

    /**
     * Converts between screen pixels as android.graphics.Point and map coordinates. The input here
     * is a Google LatLng, while the reverse direction returns the library's Position.
     */
    Point getPointFromMarkerPosition(LatLng position);

    Position getPositionFromScreenPoint(Point point);

    void hideInfoWindow();

    /**
     * The activity forms take a container id, while the fragment form uses a given
     * SupportMapFragment. Only the two-argument activity form omits InitParams.
     */
    void initMap(FragmentActivity mapActivity, int containerId, InitParams initParams, BoundingBoxType boundingBoxType);

    void initMap(FragmentActivity mapActivity, int containerId, BoundingBoxType boundingBoxType);

    void initMap(SupportMapFragment mSupportMapFragment, InitParams initParams, BoundingBoxType boundingBoxType);

    boolean isInfoWindowShown();

    void refresh();

    /**
     * Each dynamic-item refresh has a variant taking a long delay. The forms taking an id address
     * a single item, and the others address all dynamic items.
     */
    void refreshDynamicMapItem(String id);

    void refreshDynamicMapItem(String id, long delay);

    void refreshDynamicMapItems();

    void refreshDynamicMapItems(long delay);

    void refreshMapShapes();

    void refreshStaticMapItems();

    void removeLayer(String layerId);

    void removeLayers();

    void removeMapTileAdapter(String id);

    void removeMapTileAdapters();

    void scrollCamera(float distanceX, float distanceY, boolean animated);

    void setMapDynamicItemAdapter(MapDynamicItemAdapter mapDynamicItemAdapter);

    void setMapInfoWindowAdapter(MapInfoWindowAdapter adapter);

    void setMapItemAdapter(MapItemAdapter adapter);

    void setMapLimitForCamera(LatLngBounds latLngBounds, float minZoom, float maxZoom);

    /**
     * Padding arguments run left, top, right, bottom, unlike
     * InitParams.Builder.withDefaultMapPadding, which starts with top.
     */
    void setMapPaddingInDp(int leftDpPadding, int topDpPadding, int rightDpPadding, int bottomDpPadding);

    void setMapShapeAdapter(MapShapeAdapter mapShapeAdapter);

    void setMapTileAdapters(Set<MapTileAdapter> adapters);

    void setMapType(int mapType);

    void setOnCameraIdleListener(OnCameraIdleListener idleListener);

    void setOnCameraMoveStartedListener(OnCameraMoveStartedListener cameraMoveStartedListener);

    void setOnInfoWindowClickListener(OnInfoWindowClickListener infoWindowClickListener);

    void setOnMapClickListener(OnMapClickListener mapClickListener);

    void setOnMapItemClickListener(OnMapItemClickListener mapItemClickListener);

    /**
     * Click and drag listeners each have an overload taking a MapItemModelType; a map shape click
     * listener can be registered only together with a MapShapeModelType.
     */
    void setOnMapItemClickListener(OnMapItemClickListener mapItemClickListener, MapItemModelType mapItemModelType);

    void setOnMapItemDragListener(OnMapItemDragListener mapItemDragListener);

    void setOnMapItemDragListener(OnMapItemDragListener mapItemDragListener, MapItemModelType mapItemModelType);

    void setOnMapLongClickListener(OnMapLongClickListener mapLongClickListener);

    void setOnMapShapeClickListener(OnMapShapeClickListener mapShapeClickListener, MapShapeModelType mapShapeModelType);

    void setTrafficEnabled(boolean z);

    void showInfoWindow(String id);

    void startNavigationModeOnMapItem(String id);

    void stopNavigationMode();

    /**
     * The camera-fitting overloads differ in their inputs. One takes explicit positions, one takes
     * int paddings including a separate bottom value, and one has a flag to include dynamic items
     * as well as static ones.
     */
    void updateCameraToFitStaticAndDynamicMapItems(boolean animated, boolean includeDynamic);

    void updateCameraToFitStaticMapItems(int padding, int bottomPadding, boolean animated);

    void updateCameraToFitStaticMapItems(List<Position> list, boolean animated);

    void updateCameraToFitStaticMapItems(boolean animated);

    void updateMapTileAdapter(MapTileAdapter adapter);

    /**
     * zoomOnBounds mirrors updateCameraToFitStaticMapItems: one form takes a padding and a
     * separate bottom padding, the other only the bounds and the animation flag.
     */
    void zoomOnBounds(PositionBounds positionBounds, int padding, int bottomPadding, boolean animated);

    void zoomOnBounds(PositionBounds positionBounds, boolean animated);

    /**
     * Implicitly public static final. It is a String like the ids taken by showInfoWindow,
     * refreshDynamicMapItem and startNavigationModeOnMapItem.
     */
    String USER_MARKER_ID = "-69";
}
