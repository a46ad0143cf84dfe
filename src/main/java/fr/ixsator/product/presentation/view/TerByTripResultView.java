/*
 * Extends AppView over TerByTripResultModel with two outcomes to display: no results, or a
 * mobility error code.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.ter.TerByTripResultModel;

public interface TerByTripResultView extends AppView<TerByTripResultModel> {
    void showNoResults();

    void showMobilityError(AccountMobilityErrorCodeUi mobilityErrorCode);
}
