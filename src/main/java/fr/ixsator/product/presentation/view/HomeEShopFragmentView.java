/*
 * Contract for the e-shop home: binds a plain ViewModel, shows a welcome, and opens the e-shop.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ViewModel;

public abstract interface HomeEShopFragmentView extends AppView<ViewModel>
{
    abstract void showWelcome();

    abstract void navigateToEShop();
}
