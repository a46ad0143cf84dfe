package fr.ixsator.mapwrapperlib.view.callback;

import fr.ixsator.mapwrapperlib.infrastructure.type.LayerType;

/**
 * Receives a downloaded layer: its bytes, or null when the download failed, and the URL it was asked
 * with.
 */
public interface LayerDownloadedCallback {

    void onLayerDownloaded(LayerType layerType, byte[] layerBytesArray, String layerUrl);
}
