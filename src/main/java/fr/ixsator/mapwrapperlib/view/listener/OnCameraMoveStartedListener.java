package fr.ixsator.mapwrapperlib.view.listener;

/**
 * Told when the camera starts moving, with the map's reason code (gesture, API or developer
 * animation).
 */
public interface OnCameraMoveStartedListener {

    OnCameraMoveStartedListener NO_OP = new OnCameraMoveStartedListener() {
        @Override
        public void onCameraMoveStarted(int reason) {
        }
    };

    void onCameraMoveStarted(int reason);
}
