/*
 * Extends AppView over TerLocationSearchModel with a mobility error display and an untyped kotlinx
 * Flow exposing the location search to collectors.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.ter.TerLocationSearchModel;

import kotlinx.coroutines.flow.Flow;

public interface TerLocationSearchView extends AppView<TerLocationSearchModel> {

    Flow observeLocationSearch();

    void showMobilityError(AccountMobilityErrorCodeUi errorCode);
}
