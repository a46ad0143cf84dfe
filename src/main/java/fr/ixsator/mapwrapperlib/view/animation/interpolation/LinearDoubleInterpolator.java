package fr.ixsator.mapwrapperlib.view.animation.interpolation;

/**
 * Implementation of a linear {@link Interpolator} used when interpolating a {@link Double}.
 */
public class LinearDoubleInterpolator implements Interpolator<Double> {

    /**
     * For a=10, b=20 and fraction 0.25 this gives 12.5; null bounds fail on unboxing.
     */
    @Override
    public Double interpolate(float fraction, Double a, Double b) {
        // Evaluate the animation.
        return a + fraction * (b - a);
    }
}
