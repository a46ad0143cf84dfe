package fr.ixsator.mapwrapperlib.view;

import fr.ixsator.mapwrapperlib.model.MapItemModel;

import java.util.Collection;

/**
 * What is drawn on the map for one MapItemModel. getId is the model id; getViewIds are the ids the
 * map gives to the drawn objects (several for a bundle), used to find the item back from a click.
 */
public interface MapItemView {

    String getId();

    Collection<String> getViewIds();

    /**
     * Brings the drawn objects in line with the model, which must have the same id and type.
     */
    void update(MapItemModel mapItemModel);

    /**
     * Takes the drawn objects off the map and drops their animations.
     */
    void remove();

    boolean containsViewOfType(Class<? extends MapItemView> viewType);

    /**
     * @return this view, or the first view inside it, of the given type; null if there is none.
     */
    <T extends MapItemView> T getViewOfType(Class<T> viewType);
}
