/*
 * A pair of callbacks for an animated camera move, one for a normal finish and one for a cancel;
 * NO_OP ignores both.
 */
package fr.ixsator.mapwrapperlib.view.listener;

/**
 * Told how an animated camera move ended.
 */
public interface OnCameraMoveAnimationListener {

    OnCameraMoveAnimationListener NO_OP = new OnCameraMoveAnimationListener() {
        @Override
        public void onCameraMoveFinished() {
        }

        @Override
        public void onCameraMoveCancelled() {
        }
    };

    void onCameraMoveFinished();

    void onCameraMoveCancelled();
}
