package fr.ixsator.mapwrapperlib.view.adapter;

import fr.ixsator.mapwrapperlib.model.MapItemModel;

/**
 * Gives the map the items that move (vehicles, the user); each one can also be refreshed alone by
 * its id.
 */
public interface MapDynamicItemAdapter extends MapItemAdapter {

    /**
     * An instance of MapDynamicItemAdapter which has no item.
     */
    MapDynamicItemAdapter NO_OP = new MapDynamicItemAdapter() {
        @Override
        public MapItemModel getMapItem(int index) {
            return null;
        }

        @Override
        public int getMapItemCount() {
            return 0;
        }

        @Override
        public MapItemModel getMapItemFromId(String id) {
            return null;
        }
    };

    /**
     * @return the item with this id, or null if there is none.
     */
    MapItemModel getMapItemFromId(String id);
}
