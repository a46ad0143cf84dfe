package fr.ixsator.mapwrapperlib.view.animation.interpolation;

/**
 * Gives the value at a fraction of the way from a to b.
 *
 * @param <T> the interpolated type.
 */
public interface Interpolator<T> {

    /**
     * @param fraction 0 gives a, 1 gives b.
     */
    T interpolate(float fraction, T a, T b);
}
