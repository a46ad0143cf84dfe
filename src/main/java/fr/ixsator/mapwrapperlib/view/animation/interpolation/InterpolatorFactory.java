package fr.ixsator.mapwrapperlib.view.animation.interpolation;

import com.google.android.gms.maps.model.LatLng;

/**
 * Creates the interpolators used by the map animations.
 */
public class InterpolatorFactory {

    private static final float FULL_TURN = 360.0f;

    public Interpolator<LatLng> createLatLngInterpolator() {
        return new SphericalLatLngInterpolator();
    }

    public Interpolator<Double> createDoubleInterpolator() {
        return new LinearDoubleInterpolator();
    }

    /**
     * Bearings in degrees turn the short way: from 350 to 10 goes through 0, not back through 180.
     */
    public Interpolator<Float> createBearingInterpolator() {
        return new Interpolator<Float>() {
            @Override
            public Float interpolate(float fraction, Float a, Float b) {
                float delta = ((b - a) % FULL_TURN + FULL_TURN) % FULL_TURN;
                if (delta > FULL_TURN / 2) {
                    delta -= FULL_TURN;
                }
                return ((a + fraction * delta) % FULL_TURN + FULL_TURN) % FULL_TURN;
            }
        };
    }
}
