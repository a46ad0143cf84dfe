/*
 * Fetches the payment receipt for one transaction reference from the customer provider and returns
 * it as an Either, with no caching.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.model.payment.PaymentReceipt
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class GetPaymentReceiptUseKase @Inject constructor(private val customersProvider: CustomersProvider,
                                                   private val transactionReference: String
) : UseKase<GenericErrorAnswer, PaymentReceipt>() {


    override suspend fun doExecute(): Either<GenericErrorAnswer, PaymentReceipt> {
        val paymentReceiptReply = customersProvider.getPaymentReceipt(transactionReference)
        return when {
            // A failure carries both the reply's status and its account mobility error code,
            // passed as cmErrorType.
            paymentReceiptReply.statusCodeType.isSuccess() -> Either.Successful(paymentReceiptReply.paymentReceipt)
            else -> Either.Failure(GenericErrorAnswer(paymentReceiptReply.statusCodeType, cmErrorType = paymentReceiptReply.accountMobilityErrorCodeType))
        }
    }

    /**
     * Thrown exceptions carry only UNKNOWN_ERROR, with no account mobility error code set.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, PaymentReceipt> = Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
}
