package fr.ixsator.mapwrapperlib.infrastructure.provider;

import android.content.Context;

import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.view.adapter.MapTileAdapter;

/**
 * Builds the tile providers for the MapTileAdapters.
 */
public final class TileProviderFactory {

    /**
     * Tile edge in pixels used when the adapter gives no size (0).
     */
    private static final int DEFAULT_TILE_SIZE = 256;

    private TileProviderFactory() {
    }

    /**
     * A WMS provider whose tiles are square, with the adapter's size as both width and height, its
     * geoserver URL format and its interceptor.
     */
    public static WMSTileProvider getWmsTileProvider(Context context, MapTileAdapter mapTileAdapter, BoundingBoxType boundingBoxType) {
        int size = mapTileAdapter.getSize() > 0 ? mapTileAdapter.getSize() : DEFAULT_TILE_SIZE;
        return new WMSTileProvider(size, size, mapTileAdapter.getGeoServerFormat(), boundingBoxType, mapTileAdapter.getInterceptor());
    }
}
