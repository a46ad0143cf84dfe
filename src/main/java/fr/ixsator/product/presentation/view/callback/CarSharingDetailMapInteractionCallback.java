/*
 * Narrow map listener that reports map taps with their position and marker taps, without the ready
 * and loaded events of MapCallBack.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.presentation.model.map.MapMarker;

public interface CarSharingDetailMapInteractionCallback {

    void onMapClicked(@NonNull Position position);

    void onMarkerClicked(@NonNull MapMarker mapMarker);
}
