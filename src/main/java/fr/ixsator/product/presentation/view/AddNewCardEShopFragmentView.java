/*
 * Contract for the e-shop add-card screen: it binds a plain ViewModel, shows or hides a loading
 * indicator, and reports either the added EShopCardEntity or a GenericErrorElement.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ViewModel;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity;

public abstract interface AddNewCardEShopFragmentView extends AppView<ViewModel>
{
    abstract void showLoading();

    abstract void hideLoading();

    abstract void showCardAdded(EShopCardEntity card);

    abstract void showCardError(GenericErrorElement error);
}
