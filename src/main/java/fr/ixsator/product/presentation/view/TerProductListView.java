/*
 * Extends AppView over TerProductListModel with product refresh, an empty state, mobility and
 * generic errors, a separate search error and a product filter display.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.type.TerGeographyType;
import fr.ixsator.product.domain.type.TerProductFamilyType;
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.ter.TerProductListModel;

public interface TerProductListView extends AppView<TerProductListModel> {

    void refreshProducts();

    void showEmptyProducts();

    void showMobilityError(AccountMobilityErrorCodeUi errorCode);

    /**
     * Shows the filter as a pair: a TerProductFamilyType and a TerGeographyType.
     */
    void showProductFilter(TerProductFamilyType familyType, TerGeographyType geographyType);

    void showError(GenericErrorElement error);

    void showSearchError(GenericErrorElement error);
}
