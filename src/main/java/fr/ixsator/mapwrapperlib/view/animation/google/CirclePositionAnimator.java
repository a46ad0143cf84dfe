package fr.ixsator.mapwrapperlib.view.animation.google;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;

/**
 * A helper class to build an {@link android.animation.ObjectAnimator} on a {@link Circle}.
 */
public class CirclePositionAnimator extends PositionAnimator<Circle> {

    /**
     * The "center" property name, used to animate the position of the circle on the map.
     */
    private static final String CIRCLE_CENTER_PROPERTY = "center";

    /**
     * Create a new {@link ObjectAnimator} which can be used to animate the position of the given {@link Circle}.
     *
     * @param typeEvaluator the type evaluator to calculate the intermediate positions.
     * @param timeInterpolator the time interpolator.
     * @param circle the associated {@link Circle} which should be animated.
     */
    public CirclePositionAnimator(TypeEvaluator<LatLng> typeEvaluator, LinearInterpolator timeInterpolator, Circle circle) {
        // "center" must match the circle's getter and setter names, since the property is resolved
        // by name.
        super(circle, Circle.class, CIRCLE_CENTER_PROPERTY, typeEvaluator, timeInterpolator);
    }

    @Override
    public ObjectAnimator createWithValue(LatLng value) {
        // With a single value, the animator reads the circle's current center through property
        // when it starts and animates from there to value.
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(
                animatedObject, property, typeEvaluator, value);
        // A null interpolator makes ObjectAnimator fall back to linear timing.
        objectAnimator.setInterpolator(timeInterpolator);
        return objectAnimator;
    }
}
