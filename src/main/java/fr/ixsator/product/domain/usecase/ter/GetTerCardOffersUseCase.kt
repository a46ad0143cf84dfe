/*
 * Fetches the TER card offers from the provider and wraps them in an answer built by the answer
 * factory. The result is an Either. A success carries that answer, and a failure carries a
 * GenericErrorAnswer with the reply's status code and error code. handleFailure turns any
 * exception into UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase.ter

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.ter.GetTerCardOffersAnswer
import fr.ixsator.product.domain.infrastructure.provider.TerProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class GetTerCardOffersUseCase(
        private val answerFactory: AnswerFactory,
        private val terProvider: TerProvider,
) : UseKase<GenericErrorAnswer, GetTerCardOffersAnswer>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, GetTerCardOffersAnswer> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GetTerCardOffersAnswer> {
        val reply = terProvider.getCardOffers()

        return if (reply.statusCodeType.isSuccess()) {
            // The answer gets an empty message and a fixed SUCCESS rather than the reply's own
            // status. This branch is reached only when that status is already a success.
            Either.Successful(answerFactory.createTerCardOffersAnswer(reply.cardOffers, "", StatusCodeType.SUCCESS))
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
