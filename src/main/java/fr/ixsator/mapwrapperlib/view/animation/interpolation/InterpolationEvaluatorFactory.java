package fr.ixsator.mapwrapperlib.view.animation.interpolation;

import android.animation.TypeEvaluator;

/**
 * Turns an Interpolator into the TypeEvaluator that an ObjectAnimator calls on each frame.
 */
public class InterpolationEvaluatorFactory {

    public <T> TypeEvaluator<T> createEvaluator(final Interpolator<T> interpolator) {
        return new TypeEvaluator<T>() {
            @Override
            public T evaluate(float fraction, T startValue, T endValue) {
                return interpolator.interpolate(fraction, startValue, endValue);
            }
        };
    }
}
