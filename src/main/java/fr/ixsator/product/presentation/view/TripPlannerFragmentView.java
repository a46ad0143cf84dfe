/*
 * Combines AppView over TripPlannerModel with map click and refresh-after-error callbacks, and
 * adds planner rendering, a search context, a mobility error and a user location query.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.plantrip.TripPlannerModel;
import fr.ixsator.product.presentation.view.callback.ExploreMapClickCallback;
import fr.ixsator.product.presentation.view.callback.RefreshAfterErrorCallback;
import fr.ixsator.product.presentation.view.type.SearchContextType;

public interface TripPlannerFragmentView extends AppView<TripPlannerModel>, ExploreMapClickCallback, RefreshAfterErrorCallback {

    /**
     * Takes the same TripPlannerModel type that the view is bound to through AppView.
     */
    void renderPlanner(TripPlannerModel viewModel);

    void showSearchContext(SearchContextType contextType);

    void showMobilityError(AccountMobilityErrorCodeUi errorCode);

    UserLocation getUserLocation();
}
