/*
 * Contract for the e-shop basket: binds BasketEShopModel and shows a text message, a loading
 * indicator or a GenericErrorElement.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.eshop.BasketEShopModel;

public abstract interface BasketEShopFragmentView extends AppView<BasketEShopModel>
{
    abstract void showMessage(String message);

    abstract void showLoading();

    abstract void hideLoading();

    abstract void showError(GenericErrorElement error);
}
