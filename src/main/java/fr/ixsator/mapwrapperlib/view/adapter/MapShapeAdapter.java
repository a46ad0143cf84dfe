package fr.ixsator.mapwrapperlib.view.adapter;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;

/**
 * Gives the map the shapes to draw, by index.
 */
public interface MapShapeAdapter {

    /**
     * An instance of MapShapeAdapter which has no shape.
     */
    MapShapeAdapter NO_OP = new MapShapeAdapter() {
        @Override
        public MapShapeModel getMapShape(int index) {
            return null;
        }

        @Override
        public int getMapShapeCount() {
            return 0;
        }
    };

    /**
     * @return the shape at this index, or null to skip it.
     */
    MapShapeModel getMapShape(int index);

    int getMapShapeCount();
}
