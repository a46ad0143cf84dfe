/*
 * Extends AppView over TerSearchModel with a search form, a no-results state and a mobility error
 * display.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.ter.TerSearchModel;

public interface TerSearchView extends AppView<TerSearchModel> {

    void showSearchForm();

    void showNoSearchResults();

    void showMobilityError(AccountMobilityErrorCodeUi errorCode);
}
