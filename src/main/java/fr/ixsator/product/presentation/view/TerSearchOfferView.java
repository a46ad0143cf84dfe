/*
 * Extends AppView over TerSearchOfferModel with no-offer and unavailable states, a view type
 * switch, offer loading show and hide, and a search toggle.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.ter.TerSearchOfferModel;
import fr.ixsator.product.presentation.view.fragment.ter.TerSearchOfferViewType;

public interface TerSearchOfferView extends AppView<TerSearchOfferModel> {

    void showMobilityError(AccountMobilityErrorCodeUi errorCode);

    void showNoOffers();

    void showOfferViewType(TerSearchOfferViewType type);

    void showOfferUnavailable();

    void showOfferLoading();

    void hideOfferLoading();

    /**
     * The enabled state arrives under the parameter name hasActiveService.
     */
    void setSearchEnabled(boolean hasActiveService);
}
