// Stand-in for Google Maps' Projection (play-services-maps cannot run here): Web Mercator between
// screen pixels and LatLng for the camera and map size of the moment it was taken.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;
    /**
     * Screen point on which the camera target sits: the middle of the area left free by the padding.
     */
    private final double centerX;
    private final double centerY;
    /**
     * Width of the whole world in pixels at the camera zoom.
     */
    private final double worldSize;

    Projection(CameraPosition camera, int width, int height, int[] padding, double worldSizeAtZoom0) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.centerX = padding[0] + (width - padding[0] - padding[2]) / 2.0d;
        this.centerY = padding[1] + (height - padding[1] - padding[3]) / 2.0d;
        this.worldSize = worldSizeAtZoom0 * Math.pow(2.0d, camera.zoom);
    }

    /**
     * Mercator x of a longitude, in world fractions [0, 1).
     */
    static double mercatorX(double longitude) {
        return (longitude + 180.0d) / 360.0d;
    }

    /**
     * Mercator y of a latitude, in world fractions: 0 at the top (about 85 degrees north), 1 at the
     * bottom.
     */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        sin = Math.max(-0.9999d, Math.min(0.9999d, sin));
        return 0.5d - Math.log((1.0d + sin) / (1.0d - sin)) / (4.0d * Math.PI);
    }

    static double longitudeOf(double x) {
        return x * 360.0d - 180.0d;
    }

    static double latitudeOf(double y) {
        return Math.toDegrees(2.0d * Math.atan(Math.exp(Math.PI * (1.0d - 2.0d * y))) - Math.PI / 2.0d);
    }

    public Point toScreenLocation(LatLng location) {
        double wx = (mercatorX(location.longitude) - mercatorX(camera.target.longitude));
        // Takes the short way round the world.
        if (wx > 0.5d) wx -= 1.0d;
        if (wx < -0.5d) wx += 1.0d;
        wx *= worldSize;
        double wy = (mercatorY(location.latitude) - mercatorY(camera.target.latitude)) * worldSize;
        double bearing = Math.toRadians(camera.bearing);
        double dx = wx * Math.cos(bearing) + wy * Math.sin(bearing);
        double dy = -wx * Math.sin(bearing) + wy * Math.cos(bearing);
        return new Point((int) Math.round(centerX + dx), (int) Math.round(centerY + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    private LatLng fromScreen(double x, double y) {
        double dx = x - centerX;
        double dy = y - centerY;
        double bearing = Math.toRadians(camera.bearing);
        double wx = dx * Math.cos(bearing) - dy * Math.sin(bearing);
        double wy = dx * Math.sin(bearing) + dy * Math.cos(bearing);
        double mx = mercatorX(camera.target.longitude) + wx / worldSize;
        double my = mercatorY(camera.target.latitude) + wy / worldSize;
        my = Math.max(0.0d, Math.min(1.0d, my));
        return new LatLng(latitudeOf(my), longitudeOf(mx));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreen(0, 0);
        LatLng farRight = fromScreen(width, 0);
        LatLng nearLeft = fromScreen(0, height);
        LatLng nearRight = fromScreen(width, height);
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(farLeft).include(farRight).include(nearLeft).include(nearRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
