/*
 * Screen contract for the e-shop account fragment: besides updateModel with an
 * AccountEShopViewModel, it shows an empty account, an error or a basket, or sends the user to
 * login.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.entity.ticketing.BasketEntity;
import fr.ixsator.product.presentation.model.eshop.AccountEShopViewModel;

public abstract interface AccountEShopFragmentView extends AppView<AccountEShopViewModel>
{
    abstract void showEmptyAccount();

    abstract void showError(GenericErrorElement error);

    abstract void showBasket(BasketEntity basket);

    abstract void navigateToLogin();
}
