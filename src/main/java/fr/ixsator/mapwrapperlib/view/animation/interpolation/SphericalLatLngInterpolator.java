/*
 * Moves a LatLng along the great circle between two points for an animation fraction from 0 to 1.
 * It converts to radians, finds the central angle, then blends the two endpoints' unit vectors
 * with spherical weights. The result is converted back to degrees.
 */
package fr.ixsator.mapwrapperlib.view.animation.interpolation;

import com.google.android.gms.maps.model.LatLng;

/**
 * Implementation of a spherical {@link Interpolator} used when interpolating a {@link LatLng}.
 */
public class SphericalLatLngInterpolator implements Interpolator<LatLng> {

    private double computeAngleBetween(double lat1, double lng1, double lat2, double lng2) {
        // Haversine's formula
        double dLat = lat1 - lat2, dLng = lng1 - lng2;
        // Haversine central angle in radians; two equator points 90 degrees of longitude apart
        // give π/2.
        return 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2) +
                Math.cos(lat1) * Math.cos(lat2) *
                        Math.pow(Math.sin(dLng / 2), 2)));
    }

    @Override
    public LatLng interpolate(float fraction, LatLng a, LatLng b) {
        // Spherical linear interpolation between the two positions
        double lat1 = Math.toRadians(a.latitude);
        double lng1 = Math.toRadians(a.longitude);
        double lat2 = Math.toRadians(b.latitude);
        double lng2 = Math.toRadians(b.longitude);

        double cosLat1 = Math.cos(lat1);
        double cosLat2 = Math.cos(lat2);

        double angle = computeAngleBetween(lat1, lng1, lat2, lng2);
        double sinAngle = Math.sin(angle);

        // Near-identical or antipodal points make sinAngle almost 0, so the method returns a for
        // every fraction instead of dividing by it.
        if (sinAngle < 1E-6) {
            return a;
        }

        // At fraction 0, aValue is 1 and bValue is 0, so the result is a; at fraction 1, the
        // weights swap and the result is b.
        double aValue = Math.sin((1 - fraction) * angle) / sinAngle;
        double bValue = Math.sin(fraction * angle) / sinAngle;

        // Now the cartesian coordinate of the vector
        double x = aValue * cosLat1 * Math.cos(lng1) + bValue * cosLat2 * Math.cos(lng2);
        double y = aValue * cosLat1 * Math.sin(lng1) + bValue * cosLat2 * Math.sin(lng2);
        double z = aValue * Math.sin(lat1) + bValue * Math.sin(lat2);

        double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
        // atan2 keeps longitude within -180 to 180 degrees, so paths across the antimeridian wrap
        // correctly.
        double lng = Math.atan2(y, x);

        return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
    }
}
