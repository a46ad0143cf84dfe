/*
 * Sends a card label update to the TER provider and reports only whether the reply's status code
 * counts as success.
 */
package fr.ixsator.product.domain.usecase.ter

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.TerProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class UpdateTerCardUseKase(
    val terProvider: TerProvider,
    val cardLabel: String,
) : UseKase<GenericErrorAnswer, Unit>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, Unit> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, Unit> {
        val reply = terProvider.putCard(cardLabel)
        return if (reply.statusCodeType.isSuccess()) {
            // Nothing from the reply is kept on success, only Unit.
            Either.Successful(Unit)
        } else {
            // Only the status code is carried; unlike the other TER use cases, no cm error type is
            // set.
            Either.Failure(GenericErrorAnswer(reply.statusCodeType))
        }
    }
}
