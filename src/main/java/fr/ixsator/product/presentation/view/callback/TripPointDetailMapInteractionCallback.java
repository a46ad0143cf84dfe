/*
 * Receives map events: the camera starting to move, the camera coming to rest with its zoom and
 * bounds, clicks on the map whose position may be null, and clicks on markers and line shapes.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.product.presentation.model.map.MapLineShape;
import fr.ixsator.product.presentation.model.map.MapMarker;

public interface TripPointDetailMapInteractionCallback {

    void onCameraIdle(float zoom, PositionBounds positionBounds);

    void onCameraMoveStarted();

    void onMapClicked(@Nullable Position position);

    /**
     * Unlike onMarkerSelected in TripDetailsMapInteractionCallback, the marker comes as a whole
     * MapMarker rather than an id.
     */
    void onMarkerClicked(@NonNull MapMarker mapMarker);

    void onLineShapeClicked(@NonNull MapLineShape mapLineShape);
}
