/*
 * Immutable state for the ticket confirmation screen: guest flag, transaction reference, visual
 * state and receipt. DEFAULT starts in Loading with an empty reference and the default receipt,
 * and builders derive later states from it by copy.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.ticketing.PaymentReceiptEntity
import fr.ixsator.product.presentation.model.type.VisualState

data class BuyTicketConfirmationViewModel(
    val isGuestMode: Boolean = false,
    val transactionReference: String = "",
    val state: VisualState = VisualState.Loading,
    val paymentReceipt: PaymentReceiptEntity = PaymentReceiptEntity.DEFAULT
) : ViewModel {
    companion object{
        val DEFAULT = BuyTicketConfirmationViewModel()
    }
}
