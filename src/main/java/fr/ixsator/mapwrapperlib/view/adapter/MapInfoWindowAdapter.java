package fr.ixsator.mapwrapperlib.view.adapter;

import android.view.View;

/**
 * Gives the info window views of the items, by item id. The window is asked first; when it is null,
 * the contents are asked and put in the default frame; when both are null, the default window shows.
 */
public interface MapInfoWindowAdapter {

    /**
     * An instance of MapInfoWindowAdapter which leaves the default window.
     */
    MapInfoWindowAdapter NO_OP = new MapInfoWindowAdapter() {
        @Override
        public View getInfoWindow(String id) {
            return null;
        }

        @Override
        public View getInfoContents(String id) {
            return null;
        }
    };

    View getInfoWindow(String id);

    View getInfoContents(String id);
}
