package fr.ixsator.mapwrapperlib.view.callback;

import fr.ixsator.mapwrapperlib.model.PositionBounds;

/**
 * Told when the map is ready to use, then when it has finished loading, with its zoom and visible
 * bounds at that time.
 */
public interface MapInitializedCallback {

    /**
     * An instance of MapInitializedCallback which does nothing.
     */
    MapInitializedCallback NO_OP = new MapInitializedCallback() {
        @Override
        public void onMapInitialized() {
        }

        @Override
        public void onMapFinishedLoading(float zoom, PositionBounds positionBounds) {
        }
    };

    void onMapInitialized();

    void onMapFinishedLoading(float zoom, PositionBounds positionBounds);
}
