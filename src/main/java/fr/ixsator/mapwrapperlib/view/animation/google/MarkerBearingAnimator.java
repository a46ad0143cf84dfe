/*
 * Builds ObjectAnimators that turn a Google Maps Marker toward a target bearing through its
 * "rotation" property, resolved once by the MapAnimator constructor.
 */
package fr.ixsator.mapwrapperlib.view.animation.google;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.Marker;

import fr.ixsator.mapwrapperlib.view.animation.MapAnimator;

public class MarkerBearingAnimator extends MapAnimator<Marker, Float> {

    /**
     * The "rotation" property name, used to animate the bearing of the Marker on the map.
     */
    private static final String MARKER_POSITION_PROPERTY = "rotation";

    public MarkerBearingAnimator(TypeEvaluator<Float> typeEvaluator, LinearInterpolator timeInterpolator,
                              Marker marker) {
        super(marker, typeEvaluator, timeInterpolator, Marker.class, Float.class, MARKER_POSITION_PROPERTY);
    }

    @Override
    public ObjectAnimator createWithValue(Float value) {
        // With a single value, the animator reads the marker's current rotation when it starts and
        // animates from there to the target.
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(
                animatedObject, property, typeEvaluator, value);
        // A null interpolator makes the animator fall back to linear timing.
        objectAnimator.setInterpolator(timeInterpolator);
        return objectAnimator;
    }
}
