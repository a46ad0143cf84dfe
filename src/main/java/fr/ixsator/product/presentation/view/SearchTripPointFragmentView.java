/*
 * Combines AppView over SearchTripPointModel with ExploreMapClickCallback and adds a selected
 * point display, a mobility error and a selectability query.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.entity.PointEntity;
import fr.ixsator.product.presentation.model.search.SearchTripPointModel;
import fr.ixsator.product.presentation.view.callback.ExploreMapClickCallback;

public interface SearchTripPointFragmentView extends AppView<SearchTripPointModel>, ExploreMapClickCallback {
    void showSelectedPoint(PointEntity pointEntity);

    void showMobilityError(AccountMobilityErrorCodeUi errorCode);

    /**
     * Lets the caller ask the view whether a point may be selected.
     */
    boolean isPointSelectable();
}
