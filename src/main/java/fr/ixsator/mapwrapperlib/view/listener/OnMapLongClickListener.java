/*
 * A callback that receives the map Position of a long click; NO_OP implements it as an empty
 * method.
 */
package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.Position;

public interface OnMapLongClickListener {

    OnMapLongClickListener NO_OP = new OnMapLongClickListener() {
        @Override
        public void onMapLongClick(Position position) {
        }
    };

    void onMapLongClick(Position position);
}
