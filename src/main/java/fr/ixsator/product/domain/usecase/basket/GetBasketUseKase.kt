/*
 * Loads the basket from the provider and, on a success status, wraps it through the answer factory
 * into a GetBasketAnswer marked SUCCESS. Otherwise it returns a GenericErrorAnswer that holds only
 * the reply's status. Exceptions become an UNKNOWN_ERROR failure through handleFailure.
 */
package fr.ixsator.product.domain.usecase.basket

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.basket.GetBasketAnswer
import fr.ixsator.product.domain.infrastructure.provider.BasketProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class GetBasketUseKase(
    private val answerFactory: AnswerFactory,
    private val basketProvider: BasketProvider
) :
    UseKase<GenericErrorAnswer, GetBasketAnswer>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, GetBasketAnswer> {
        return Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GetBasketAnswer> {
        val reply = basketProvider.getBasket()

        // The answer is built with SUCCESS itself, not with the reply's status; this branch is
        // reached only when that status reports success.
        return if (reply.statusCodeType.isSuccess()) {
            Either.Successful(
                answerFactory.createBasketAnswer(
                    reply.basket,
                    "",
                    StatusCodeType.SUCCESS
                )
            )
        } else {
            // Only the status is passed here; no account mobility error code is attached to this
            // failure.
            Either.Failure(
                GenericErrorAnswer(
                    statusCodeType = reply.statusCodeType,
                )
            )
        }
    }

}
