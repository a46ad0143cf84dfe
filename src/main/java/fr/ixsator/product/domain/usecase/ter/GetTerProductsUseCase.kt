/*
 * Fetches TER products from the provider, filtered by an optional product id, optional search text
 * and a required product family. The provider reply becomes either a products answer or an error.
 */
package fr.ixsator.product.domain.usecase.ter

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.ter.GetTerProductsAnswer
import fr.ixsator.product.domain.infrastructure.provider.TerProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.type.TerProductFamilyType
import fr.ixsator.product.domain.usecase.UseKase

class GetTerProductsUseCase(
    val answerFactory: AnswerFactory,
    val terProvider: TerProvider,
    val productId: Int?,
    val searchText: String?,
    val productFamily: TerProductFamilyType,
) : UseKase<GenericErrorAnswer, GetTerProductsAnswer>() {

    /**
     * Any exception becomes UNKNOWN_ERROR, and nothing is logged here.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, GetTerProductsAnswer> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GetTerProductsAnswer> {
        val reply = terProvider.getProducts(
            productId,
            searchText,
            productFamily,
        )
        // Success depends only on the reply's status code. The answer carries the product set with
        // an empty message and SUCCESS, not the reply's own status.
        return if (reply.statusCodeType.isSuccess()) {
            Either.Successful(
                answerFactory.createTerProductsAnswer(
                    reply.productSet,
                    "",
                    StatusCodeType.SUCCESS,
                )
            )
        } else {
            Either.Failure(GenericErrorAnswer(reply.statusCodeType, cmErrorType = reply.cmErrorCodeType))
        }
    }
}
