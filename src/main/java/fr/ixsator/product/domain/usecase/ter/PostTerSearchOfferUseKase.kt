/*
 * Posts a TER search to the provider and returns the offer result it produces, or an error built
 * from the reply's status and cm error codes.
 */
package fr.ixsator.product.domain.usecase.ter

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.TerProvider
import fr.ixsator.product.domain.model.ter.TerOfferResult
import fr.ixsator.product.domain.model.ter.TerSearch
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class PostTerSearchOfferUseKase(
    val terProvider: TerProvider,
    val terSearch: TerSearch,
) : UseKase<GenericErrorAnswer, TerOfferResult>() {

    /**
     * Every exception maps to the same UNKNOWN_ERROR failure.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, TerOfferResult> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, TerOfferResult> {
        val reply = terProvider.postOffer(
            terSearch,
        )
        // The offer result passes through unchanged when the status code counts as success.
        return if (reply.statusCodeType.isSuccess()) {
            Either.Successful(reply.terOfferResult)
        } else {
            Either.Failure(GenericErrorAnswer(reply.statusCodeType, cmErrorType = reply.cmErrorCodeType))
        }
    }
}
