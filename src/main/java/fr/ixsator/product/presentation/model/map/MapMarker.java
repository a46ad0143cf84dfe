/*
 * A map marker that is also an adapter item: it reports its type and LatLng position and keeps
 * changeable visibility and selection flags, each with a setter and a getter.
 */
package fr.ixsator.product.presentation.model.map;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.product.presentation.model.AdapterItem;
import fr.ixsator.product.presentation.model.type.MapMarkerType;

public interface MapMarker extends MapIdentifier, AdapterItem {

    MapMarkerType getMarkerType();

    LatLng getMarkerPosition();

    void setVisibility(boolean visibility);

    void setSelected(boolean selected);

    boolean isVisible();

    boolean isSelected();

}
