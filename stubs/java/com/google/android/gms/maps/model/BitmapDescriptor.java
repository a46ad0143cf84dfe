// Stand-in for Google Maps' BitmapDescriptor (play-services-maps cannot run here): keeps what the
// icon was made from, so that it can be read back.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /**
     * The bitmap given to fromBitmap, or null for a resource or default marker.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The resource given to fromResource, or 0.
     */
    public int getResourceId() {
        return resourceId;
    }

    /**
     * The hue of a default marker, or NaN.
     */
    public float getHue() {
        return hue;
    }
}
