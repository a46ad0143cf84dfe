package fr.ixsator.mapwrapperlib.view.adapter;

import fr.ixsator.mapwrapperlib.model.MapItemModel;

/**
 * Gives the map the static items to draw, by index.
 */
public interface MapItemAdapter {

    /**
     * An instance of MapItemAdapter which has no item.
     */
    MapItemAdapter NO_OP = new MapItemAdapter() {
        @Override
        public MapItemModel getMapItem(int index) {
            return null;
        }

        @Override
        public int getMapItemCount() {
            return 0;
        }
    };

    /**
     * @return the item at this index, or null to skip it.
     */
    MapItemModel getMapItem(int index);

    int getMapItemCount();
}
