/*
 * Extends AppView over OfferListEShopModel with an offer count, a status-code error and a paired
 * show and hide loading call.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.model.eshop.OfferListEShopModel;

public interface OfferListEShopFragmentView extends AppView<OfferListEShopModel> {

    void showOfferCount(int count);

    void showStatusError(StatusCodeType status);

    void showLoading();

    void hideLoading();
}
