package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.PositionBounds;

/**
 * Told when the camera has stopped moving, with the zoom and visible bounds.
 */
public interface OnCameraIdleListener {

    OnCameraIdleListener NO_OP = new OnCameraIdleListener() {
        @Override
        public void onCameraIdle(float zoom, PositionBounds positionBounds) {
        }
    };

    void onCameraIdle(float zoom, PositionBounds positionBounds);
}
