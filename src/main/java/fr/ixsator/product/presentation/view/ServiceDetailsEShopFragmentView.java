/*
 * Extends AppView over ServiceDetailsEShopViewModel with calls to show a card, errors, loading,
 * purchase success, an empty state or an unavailable offer, and to toggle the purchase button.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity;
import fr.ixsator.product.presentation.model.eshop.ServiceDetailsEShopViewModel;

public interface ServiceDetailsEShopFragmentView extends AppView<ServiceDetailsEShopViewModel> {

    void showCard(EShopCardEntity card);

    void showError(GenericErrorElement error);

    void showLoading();

    void hideLoading();

    void showPurchaseSuccess();

    void showEmptyState();

    void showOfferUnavailable();

    void setPurchaseButtonEnabled(boolean isEnabled);
}
