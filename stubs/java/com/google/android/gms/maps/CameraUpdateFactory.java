// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps cannot run here).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate(map -> cameraPosition);
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(map -> new CameraPosition.Builder(map.getCameraPosition()).target(latLng).build());
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(map -> new CameraPosition.Builder(map.getCameraPosition()).target(latLng).zoom(zoom).build());
    }

    /**
     * Moves the target by this many pixels on screen.
     */
    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        return new CameraUpdate(map -> {
            Projection projection = map.getProjection();
            Point center = projection.toScreenLocation(map.getCameraPosition().target);
            LatLng target = projection.fromScreenLocation(new Point(Math.round(center.x + xPixel), Math.round(center.y + yPixel)));
            return new CameraPosition.Builder(map.getCameraPosition()).target(target).build();
        });
    }

    /**
     * Fits the bounds in the map's area left by its padding, less this padding on each side.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(map -> {
            int[] mapPadding = map.getPadding();
            // Before the map view is laid out, getWidth and getHeight fall back to the screen
            // size, so this stub still fits the bounds, whereas Google Maps throws an
            // IllegalStateException for this update until the map has a size.
            int width = map.getWidth() - mapPadding[0] - mapPadding[2];
            int height = map.getHeight() - mapPadding[1] - mapPadding[3];
            return fit(map, bounds, width - 2 * padding, height - 2 * padding);
        });
    }

    /**
     * Fits the bounds in a box of this size, less this padding on each side.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height, final int padding) {
        return new CameraUpdate(map -> fit(map, bounds, width - 2 * padding, height - 2 * padding));
    }

    private static CameraPosition fit(GoogleMap map, LatLngBounds bounds, int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): View size is too small after padding is applied.");
        }
        double west = Projection.mercatorX(bounds.southwest.longitude);
        double east = Projection.mercatorX(bounds.northeast.longitude);
        double spanX = east - west;
        if (spanX < 0) spanX += 1.0d;
        double north = Projection.mercatorY(bounds.northeast.latitude);
        double south = Projection.mercatorY(bounds.southwest.latitude);
        double spanY = south - north;

        double worldSize = map.getWorldSizeAtZoom0();
        double zoomX = spanX > 0 ? log2(width / (spanX * worldSize)) : Double.POSITIVE_INFINITY;
        double zoomY = spanY > 0 ? log2(height / (spanY * worldSize)) : Double.POSITIVE_INFINITY;
        float zoom = (float) Math.min(zoomX, zoomY);

        LatLng target = new LatLng(Projection.latitudeOf((north + south) / 2.0d),
                Projection.longitudeOf(west + spanX / 2.0d));
        // The bearing and tilt go back to 0, as with the real map.
        return new CameraPosition(target, zoom, 0.0f, 0.0f);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0d);
    }
}
