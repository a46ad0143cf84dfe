package fr.ixsator.product.domain.infrastructure.filter;

import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.ZoomLevelType;

import java.util.List;

/**
 * Maps a ZoomLevelType to the levels for zoom, tile and marker use.
 */
public interface ZoomLevelTypeManager {
    List<TransportModeType> getLevelsForZoom(ZoomLevelType zoomLevelType);

    List<String> getLevelsForTile(ZoomLevelType zoomLevelType);

    List<PointType> getLevelsForMarker(ZoomLevelType zoomLevelType);

    /**
     * Goes the other way, from a float map scale back to a ZoomLevelType.
     */
    ZoomLevelType getZoomLevelForScale(float scale);
}
