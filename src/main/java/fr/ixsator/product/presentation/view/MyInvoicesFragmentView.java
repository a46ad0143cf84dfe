/*
 * Contract for the invoices screen: binds MyInvoicesModel, hides loading, opens one invoice or
 * reports its download, and shows account mobility errors.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.account.MyInvoicesModel;
import fr.ixsator.product.presentation.model.entity.AccountMobilityInvoiceEntity;

public abstract interface MyInvoicesFragmentView extends AppView<MyInvoicesModel>
{
    abstract void hideLoading();

    abstract void showInvoice(AccountMobilityInvoiceEntity invoice);

    /**
     * Reports one invoice's download with a message; position says which entry of the list it
     * belongs to.
     */
    abstract void showInvoiceDownload(String message, AccountMobilityInvoiceEntity invoice, int position);

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);
}
