package fr.ixsator.product.presentation.view.callback;

/**
 * Told by the traffic side bar when the user changes the traffic colours or the parking slider, so
 * the map layers can be drawn again.
 */
public interface TrafficColorCallback {

    void onTrafficColorChanged();

    /**
     * value is the slider's new position.
     */
    void onParkingSliderChanged(int value);
}
