/*
 * Reports user actions and camera state from the main map, on top of the ready and loaded events
 * inherited from MapCallBack. Taps and long presses give a Position, while taps on drawn items
 * give the marker or line shape hit.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.product.presentation.model.map.MapLineShape;
import fr.ixsator.product.presentation.model.map.MapMarker;

public interface MainMapInteractionCallback extends MapCallBack {
    void onMapClicked(@NonNull Position position);

    void onMapLongPressed(@NonNull Position position);

    void onMarkerClicked(@NonNull MapMarker mapMarker);

    void onLineShapeClicked(@NonNull MapLineShape mapLineShape);

    /**
     * Pairs with onCameraIdle, which follows once movement stops.
     */
    void onCameraMoveStarted();

    /**
     * Gives the zoom level and the visible bounds once the camera rests, so listeners can reload
     * content for the area now shown.
     */
    void onCameraIdle(float mapZoom, PositionBounds bounds);
}
