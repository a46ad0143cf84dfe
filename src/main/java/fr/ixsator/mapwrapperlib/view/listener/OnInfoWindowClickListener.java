package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.view.MapItemView;

/**
 * Told when an info window is clicked; the item view is null when the marker is not one of the
 * wrapper's items.
 */
public interface OnInfoWindowClickListener {

    OnInfoWindowClickListener NO_OP = new OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(MapItemView mapItemView) {
        }
    };

    void onInfoWindowClick(MapItemView mapItemView);
}
