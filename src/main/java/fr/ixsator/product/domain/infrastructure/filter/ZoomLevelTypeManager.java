package fr.ixsator.product.domain.infrastructure.filter;

import fr.ixsator.product.domain.type.ZoomLevelType;

import java.util.List;

/**
 * Maps a ZoomLevelType to raw lists of levels for zoom, tile and marker use.
 */
public interface ZoomLevelTypeManager {
    List getLevelsForZoom(ZoomLevelType zoomLevelType);

    List getLevelsForTile(ZoomLevelType zoomLevelType);

    List getLevelsForMarker(ZoomLevelType zoomLevelType);

    /**
     * Goes the other way, from a float map scale back to a ZoomLevelType.
     */
    ZoomLevelType getZoomLevelForScale(float scale);
}
