/*
 * Contract for the account screen: binds MyAccountModel, toggles loading, and shows account items,
 * invoices, fare profiles, an empty account, or generic and account mobility errors.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.account.MyAccountModel;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;

import java.util.List;

public abstract interface MyAccountFragmentView extends AppView<MyAccountModel>
{
    abstract void showLoading();

    abstract void hideLoading();

    /**
     * The list parameters here are raw, so the element types of account items, invoices and fare
     * profiles are not enforced.
     */
    abstract void showAccountItems(List accountItems);

    abstract void showInvoices(List invoices);

    abstract void showFareProfileList(List fareProfiles);

    abstract void showError(GenericErrorElement error);

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);

    abstract void showEmptyAccount();
}
