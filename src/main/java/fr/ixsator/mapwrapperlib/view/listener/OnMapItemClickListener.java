package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.view.MapItemView;

public interface OnMapItemClickListener {

    /**
     * Consumes nothing, so the map's default click behaviour applies.
     */
    OnMapItemClickListener NO_OP = new OnMapItemClickListener() {
        @Override
        public boolean onMapItemClick(MapItemView mapItemView, MapItemModelType type) {
            return false;
        }
    };

    /**
     * @return true if the click is consumed and the map's default behaviour should not run.
     */
    boolean onMapItemClick(MapItemView mapItemView, MapItemModelType type);
}
