/*
 * Submits a TER order for the given offer, product id and correlation id through the provider. It
 * returns the created order, or an error carrying the reply's status and cm error codes.
 */
package fr.ixsator.product.domain.usecase.ter

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.TerProvider
import fr.ixsator.product.domain.model.ter.TerOffer
import fr.ixsator.product.domain.model.ter.TerOrder
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class PostTerOrderUseKase(
    val terProvider: TerProvider,
    val terOffer: TerOffer,
    val correlationId: String,
    val productId: String,
) : UseKase<GenericErrorAnswer, TerOrder>() {

    /**
     * Any exception yields UNKNOWN_ERROR; the exception is not logged here.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, TerOrder> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, TerOrder> {
        val reply = terProvider.postOrder(
            terOffer,
            correlationId,
            productId,
        )
        // Only the status code decides success, and the order is returned as the reply holds it.
        return if (reply.statusCodeType.isSuccess()) {
            Either.Successful(
                reply.terOrder
            )
        } else {
            Either.Failure(GenericErrorAnswer(reply.statusCodeType, cmErrorType = reply.cmErrorCodeType))
        }
    }
}
