// Stand-in for Google Maps' TileProvider (play-services-maps cannot run here).
package com.google.android.gms.maps.model;

public interface TileProvider {

    /**
     * Returned when there is no tile at this place; null means the tile could not be had now.
     */
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
