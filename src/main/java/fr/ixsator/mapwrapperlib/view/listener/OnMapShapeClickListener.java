/*
 * A callback for a click on a shape, given its MapShapeView and MapShapeModelType. It returns
 * nothing, so it cannot consume the click, and NO_OP ignores it.
 */
package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.view.MapShapeView;

public interface OnMapShapeClickListener {

    OnMapShapeClickListener NO_OP = new OnMapShapeClickListener() {
        @Override
        public void onMapShapeClicked(MapShapeView mapShapeView, MapShapeModelType type) {
        }
    };

    void onMapShapeClicked(MapShapeView mapShapeView, MapShapeModelType type);
}
