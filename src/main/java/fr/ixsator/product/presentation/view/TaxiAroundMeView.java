/*
 * Extends AppView over TaxiAroundMeModel with a mobility error, loading show and hide, an empty
 * state and a map animation.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.taxi.TaxiAroundMeModel;

public interface TaxiAroundMeView extends AppView<TaxiAroundMeModel> {
    void showMobilityError(AccountMobilityErrorCodeUi errorCode);

    void showLoading();

    void hideLoading();

    void showEmptyState();

    /**
     * Takes a target Position, a float zoom level and an isGeoLocation flag.
     */
    void animateToPosition(Position position, float zoom, boolean isGeoLocation);
}
