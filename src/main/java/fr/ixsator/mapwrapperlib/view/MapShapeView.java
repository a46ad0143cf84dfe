package fr.ixsator.mapwrapperlib.view;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;

/**
 * What is drawn on the map for one MapShapeModel. getId is the model id; getViewId is the id the map
 * gives to the drawn shape.
 */
public interface MapShapeView {

    String getId();

    String getViewId();

    /**
     * Brings the drawn shape in line with the model, which must have the same id and type.
     */
    void update(MapShapeModel mapShapeModel);

    void remove();
}
