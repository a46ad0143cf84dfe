/*
 * Single-method hook that receives the previous zoom, the previous bounds and the HomeMapPresenter
 * to act on.
 */
package fr.ixsator.product.presentation.presenter.specificbehavior;

import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.product.presentation.presenter.HomeMapPresenter;

public interface MapPresenterSpecificBehavior {
    void applyBehavior( float oldZoom, PositionBounds oldBound, HomeMapPresenter homeMapPresenter);
}
