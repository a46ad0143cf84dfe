/*
 * Extends AppView over WebPaymentEShopViewModel with three display calls: an EShop payment card, a
 * pending payment state and a generic error.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity;
import fr.ixsator.product.presentation.model.eshop.WebPaymentEShopViewModel;

public interface WebPaymentEShopView extends AppView<WebPaymentEShopViewModel> {

    void showPaymentCard(EShopCardEntity eShopCardEntity);

    void showPaymentPending();

    void showError(GenericErrorElement error);
}
