/*
 * View contract for adding an address: binds an AddAddressViewModel and confirms once the address
 * is saved.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.favorite.AddAddressViewModel;

public abstract interface AddAddressFragmentView extends AppView<AddAddressViewModel>
{
    abstract void showAddressSaved();
}
