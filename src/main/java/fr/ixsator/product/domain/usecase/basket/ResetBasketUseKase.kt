/*
 * Asks the provider to reset the basket and reports only whether it worked. Success carries Unit.
 * A failed status becomes a GenericErrorAnswer with the reply's status and cm error code, and an
 * exception becomes UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase.basket

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.BasketProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class ResetBasketUseKase(
    private val basketProvider: BasketProvider
) :
    UseKase<GenericErrorAnswer, Unit>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, Unit> {
        return Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, Unit> {
        val reply = basketProvider.resetBasket()
        // Apart from its status and error code, nothing in the reply is used, so callers get no
        // basket content back.
        return if (reply.statusCodeType.isSuccess()) {
            Either.Successful(Unit)
        } else {
            Either.Failure(
                GenericErrorAnswer(
                    statusCodeType = reply.statusCodeType,
                    "",
                    cmErrorType = reply.cmErrorCodeType,
                )
            )
        }
    }
}
