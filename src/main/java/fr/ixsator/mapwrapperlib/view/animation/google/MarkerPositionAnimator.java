package fr.ixsator.mapwrapperlib.view.animation.google;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * A helper class to build an {@link android.animation.ObjectAnimator} on a {@link Marker}.
 */
public class MarkerPositionAnimator extends PositionAnimator<Marker> {

    /**
     * The "position" property name, used to animate the position of the Marker on the map.
     */
    private static final String MARKER_POSITION_PROPERTY = "position";

    /**
     * Create a new {@link ObjectAnimator} which can be used to animate the position of the given {@link Marker}.
     *
     * @param typeEvaluator the type evaluator to calculate the intermediate positions.
     * @param timeInterpolator the time interpolator.
     * @param marker the associated {@link Marker} which should be animated.
     */
    public MarkerPositionAnimator(TypeEvaluator<LatLng> typeEvaluator, LinearInterpolator timeInterpolator,
                                  Marker marker) {
        // The property is resolved by the name "position", so it must match the marker's getter
        // and setter.
        super(marker, Marker.class, MARKER_POSITION_PROPERTY, typeEvaluator, timeInterpolator);
    }

    @Override
    public ObjectAnimator createWithValue(LatLng value) {
        // The start position is read from the marker when the animator starts, so only the target
        // LatLng is needed; on each frame typeEvaluator computes the point in between.
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(
                animatedObject, property, typeEvaluator, value);
        objectAnimator.setInterpolator(timeInterpolator);
        return objectAnimator;
    }
}
