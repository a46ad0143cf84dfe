/*
 * Contract for the e-shop around-me map: binds AroundMeEShopModel, inherits the map search
 * callback, centers the map, toggles loading, and shows either the map or a no-results state.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.presentation.model.eshop.AroundMeEShopModel;

public abstract interface AroundMeEShopView extends AppView<AroundMeEShopModel>, MapSearchCallback
{
    abstract void centerMapOnPosition(Position position, float zoom, boolean animated);

    abstract void showLoading();

    abstract void hideLoading();

    abstract void showNoResults();

    abstract void showMap();
}
