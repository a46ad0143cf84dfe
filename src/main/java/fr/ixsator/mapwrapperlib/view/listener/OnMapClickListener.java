/*
 * A callback that receives the map Position of a plain click; NO_OP ignores it.
 */
package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.Position;

public interface OnMapClickListener {

    OnMapClickListener NO_OP = new OnMapClickListener() {
        @Override
        public void onMapClick(Position position) {
        }
    };

    void onMapClick(Position position);
}
