/*
 * Keeps the latest confirmation model and builds each new state as a copy of it, so changes add up
 * across calls. initModel sets guest mode and the transaction reference. buildResultModel installs
 * the mapped payment receipt, and buildModelWithUpdatedDownloadingState changes that receipt's
 * download state.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.domain.model.payment.PaymentReceipt
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import fr.ixsator.product.presentation.model.type.DownloadStateType
import fr.ixsator.product.presentation.model.type.VisualState

import javax.inject.Inject

class BuyTicketConfirmationModelBuilder @Inject constructor(
    private val customersMapper: CustomersMapper
) {

    var currentModel: BuyTicketConfirmationViewModel = BuyTicketConfirmationViewModel.DEFAULT
        private set

    fun buildModelWithUpdatedDownloadingState(downloadStateType: DownloadStateType): BuyTicketConfirmationViewModel {
        currentModel = currentModel.copy(
            state = VisualState.Result,
            paymentReceipt = currentModel.paymentReceipt.apply {
                this.downloadStateType = downloadStateType.id
            }
        )

        return currentModel
    }

    fun buildResultModel(paymentReceipt: PaymentReceipt): BuyTicketConfirmationViewModel {
        currentModel = currentModel.copy(
            state = VisualState.Result,
            paymentReceipt = customersMapper.toPaymentReceiptEntity(paymentReceipt)
        )

        return currentModel
    }

    fun initModel(isGuestMode: Boolean, transactionReference: String): BuyTicketConfirmationViewModel {
        currentModel = currentModel.copy(
            isGuestMode = isGuestMode,
            transactionReference = transactionReference,
            state = if (isGuestMode) VisualState.Loading else VisualState.Result
        )

        return currentModel
    }
}
