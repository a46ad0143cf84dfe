/*
 * Deletes one basket product by id through the basket provider. On success it returns the constant
 * SUCCESS; otherwise it returns a GenericErrorAnswer with the reply's status and error type.
 * handleFailure maps any exception it receives to UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase.basket

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.BasketProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class DeleteBasketUseKase(
    private val basketProvider: BasketProvider,
    private val id: String
) : UseKase<GenericErrorAnswer, StatusCodeType>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, StatusCodeType> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, StatusCodeType> = basketProvider.deleteProduct(
        id
    ).let { basketReply ->
        if (basketReply.statusCodeType.isSuccess()) {
            // Any success variant in the reply collapses to the plain SUCCESS value.
            Either.Successful(StatusCodeType.SUCCESS)
        } else {
            // The reply's status and error type are kept so the caller can tell why the deletion
            // was refused.
            Either.Failure(
                GenericErrorAnswer(
                    basketReply.statusCodeType,
                    "",
                    cmErrorType = basketReply.cmErrorType
                )
            )
        }

    }

}
