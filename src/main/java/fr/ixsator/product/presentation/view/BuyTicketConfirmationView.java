/*
 * Contract for ticket purchase confirmation: binds BuyTicketConfirmationViewModel, toggles
 * loading, and shows a PaymentReceiptEntity.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.entity.ticketing.PaymentReceiptEntity;
import fr.ixsator.product.presentation.model.ticketing.BuyTicketConfirmationViewModel;

public abstract interface BuyTicketConfirmationView extends AppView<BuyTicketConfirmationViewModel>
{
    abstract void showReceipt(PaymentReceiptEntity receipt);

    abstract void showLoading();

    abstract void hideLoading();

    /**
     * Variant of showReceipt that also passes a message string, localReceiptError, to show next to
     * the receipt.
     */
    abstract void showReceiptWithMessage(String localReceiptError, PaymentReceiptEntity receipt);
}
