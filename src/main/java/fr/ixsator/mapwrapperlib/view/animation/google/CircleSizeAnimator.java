package fr.ixsator.mapwrapperlib.view.animation.google;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.Circle;

import fr.ixsator.mapwrapperlib.view.animation.MapAnimator;

/**
 * Animates the radius of a Circle; the value type is Double, so the evaluator and the property use
 * the same boxed type.
 */
public class CircleSizeAnimator extends MapAnimator<Circle, Double> {

    /**
     * The "radius" property name, used to animate the size of the circle on the map.
     */
    private static final String CIRCLE_RADIUS_PROPERTY = "radius";

    /**
     * Create a new {@link ObjectAnimator} which can be used to animate the size of the given {@link Circle}.
     *
     * @param typeEvaluator the type evaluator to calculate the intermediate sizes.
     * @param timeInterpolator the time interpolator.
     * @param circle the associated {@link Circle} which should be animated.
     */
    public CircleSizeAnimator(TypeEvaluator<Double> typeEvaluator, LinearInterpolator timeInterpolator,
                              Circle circle) {
        super(circle, typeEvaluator, timeInterpolator, Circle.class, Double.class, CIRCLE_RADIUS_PROPERTY);
    }

    @Override
    public ObjectAnimator createWithValue(Double value) {
        // The start radius is read from the circle when the animator starts; only the end radius
        // is given here.
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(
                animatedObject, property, typeEvaluator, value);
        objectAnimator.setInterpolator(timeInterpolator);
        return objectAnimator;
    }
}
