/*
 * Fetches the TER card from the provider and wraps it in an answer built by the answer factory.
 * The result is an Either. A success carries that answer, and a failure carries a
 * GenericErrorAnswer with the reply's status code and error code. handleFailure turns any
 * exception into UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase.ter

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.ter.GetTerCardAnswer
import fr.ixsator.product.domain.infrastructure.provider.TerProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class GetTerCardUseCase(
        private val answerFactory: AnswerFactory,
        private val terProvider: TerProvider,
) : UseKase<GenericErrorAnswer, GetTerCardAnswer>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, GetTerCardAnswer> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GetTerCardAnswer> {
        val reply = terProvider.getCard()

        return if (reply.statusCodeType.isSuccess()) {
            // The answer is built with an empty message and a fixed SUCCESS, and the reply's card
            // is passed to the factory as it is.
            Either.Successful(answerFactory.createTerCardAnswer(reply.card, "", StatusCodeType.SUCCESS))
        } else {
            Either.Failure(
                    GenericErrorAnswer(
                            statusCodeType = reply.statusCodeType,
                            cmErrorType = reply.cmErrorCodeType,
                    )
            )
        }
    }
}
