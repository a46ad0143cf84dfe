/*
 * Three drag callbacks for map items, named start, drag and end, each given the item view and its
 * MapItemModelType. NO_OP implements all three as empty methods, so it can stand in where no drag
 * handling is wanted.
 */
package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.view.MapItemView;

public interface OnMapItemDragListener {

    OnMapItemDragListener NO_OP = new OnMapItemDragListener() {
        @Override
        public void onMapItemDragStart(MapItemView mapItemView, MapItemModelType type) {
        }

        @Override
        public void onMapItemDrag(MapItemView mapItemView, MapItemModelType type) {
        }

        @Override
        public void onMapItemDragEnd(MapItemView mapItemView, MapItemModelType type) {
        }
    };

    void onMapItemDragStart(MapItemView mapItemView, MapItemModelType type);

    void onMapItemDrag(MapItemView mapItemView, MapItemModelType type);

    void onMapItemDragEnd(MapItemView mapItemView, MapItemModelType type);
}
