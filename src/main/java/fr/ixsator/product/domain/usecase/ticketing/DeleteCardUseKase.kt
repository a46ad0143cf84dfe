/*
 * Deletes the stored payment card. It reads the payment method id from the repository, asks the
 * payment provider to delete that card, and clears the local payment method only after the
 * provider confirms. The success value is always SUCCESS, and a provider failure carries the
 * provider's status and error type.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.PaymentProvider
import fr.ixsator.product.domain.repository.PaymentMethodRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class DeleteCardUseKase(private val paymentProvider: PaymentProvider, private val paymentMethodRepository: PaymentMethodRepository)
    : UseKase<GenericErrorAnswer, StatusCodeType>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, StatusCodeType> {
        return Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, StatusCodeType> {
        val paymentMethodId = paymentMethodRepository.getPaymentMethod().paymentMethodId
        // An empty id means no card is stored, so the provider is not called and the failure pairs
        // UNKNOWN_ERROR with PAYMENT_CARD_NOT_FOUND.
        if (paymentMethodId.isEmpty()) {
            return Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR, cmErrorType = AccountMobilityErrorCodeType.PAYMENT_CARD_NOT_FOUND))
        }
        val reply = paymentProvider.deletePaymentCard(paymentMethodId)
        return if (reply.statusCodeType.isSuccess()) {
                // Because clearing waits for a successful delete, a failed remote deletion leaves
                // the stored method and its id in the repository for another attempt.
                paymentMethodRepository.clear()
                Either.Successful(StatusCodeType.SUCCESS)
            } else {
                Either.Failure(GenericErrorAnswer(reply.statusCodeType, cmErrorType = reply.cmErrorType))
            }
    }
}
