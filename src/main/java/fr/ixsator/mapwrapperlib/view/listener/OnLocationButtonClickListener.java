package fr.ixsator.mapwrapperlib.view.listener;

/**
 * Told when the location button is clicked.
 */
public interface OnLocationButtonClickListener {

    /**
     * Leaves the map's own behaviour (moving to the user location).
     */
    OnLocationButtonClickListener NO_OP = new OnLocationButtonClickListener() {
        @Override
        public boolean onLocationButtonClick() {
            return false;
        }
    };

    /**
     * @return true if the click is consumed, false to let the map move to the user location.
     */
    boolean onLocationButtonClick();
}
