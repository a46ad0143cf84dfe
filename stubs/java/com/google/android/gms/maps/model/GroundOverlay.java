// Stand-in for Google Maps' GroundOverlay (play-services-maps cannot run here): keeps the options it
// was added with and what is set on it.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class GroundOverlay {

    private final String id;
    private final GoogleMap map;
    private final GroundOverlayOptions options;
    private boolean visible;
    private float transparency;
    private float zIndex;
    private Object tag;

    public GroundOverlay(String id, GroundOverlayOptions options, GoogleMap map) {
        this.id = id;
        this.map = map;
        this.options = options;
        this.visible = options.isVisible();
        this.transparency = options.getTransparency();
        this.zIndex = options.getZIndex();
    }

    public String getId() {
        return id;
    }

    public void remove() {
        map.removeMapObject(this);
    }

    public BitmapDescriptor getImage() {
        return options.getImage();
    }

    /**
     * The bounds given by positionFromBounds, or null when the overlay was placed by position.
     */
    public LatLngBounds getBounds() {
        return options.getBounds();
    }

    public LatLng getPosition() {
        return options.getBounds() != null ? options.getBounds().getCenter() : options.getLocation();
    }

    public float getBearing() {
        return options.getBearing();
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * These setters only store the value in this stub, whereas in the Maps SDK they also apply it
     * to the drawn overlay.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getTransparency() {
        return transparency;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GroundOverlay && id.equals(((GroundOverlay) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
