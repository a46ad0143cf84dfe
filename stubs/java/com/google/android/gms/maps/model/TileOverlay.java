// Stand-in for Google Maps' TileOverlay (play-services-maps cannot run here): keeps its provider, so
// that tiles can be asked for and read back.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class TileOverlay {

    private final String id;
    private final GoogleMap map;
    private final TileProvider tileProvider;
    private boolean visible;
    private float zIndex;

    public TileOverlay(String id, TileOverlayOptions options, GoogleMap map) {
        this.id = id;
        this.map = map;
        this.tileProvider = options.getTileProvider();
        this.visible = options.isVisible();
        this.zIndex = options.getZIndex();
    }

    public String getId() {
        return id;
    }

    public void remove() {
        map.removeMapObject(this);
    }

    public void clearTileCache() {
        // No tile is cached by the stand-in.
    }

    /**
     * Stand-in read-back of the provider the overlay draws from.
     */
    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TileOverlay && id.equals(((TileOverlay) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
