/*
 * Builds one TER materialization answer per account product, taking the copy already stored in the
 * train ticket repository when there is one and otherwise fetching it from the TER provider.
 * Fetched sets get the product's label and category before being saved, so a later lookup by the
 * same partner reference finds the stored copy. Each product is handled in its own try, and the
 * outcomes are then reduced to a single result.
 */
package fr.ixsator.product.domain.usecase.ter

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.ter.GetTerMaterializationAnswer
import fr.ixsator.product.domain.infrastructure.provider.TerProvider
import fr.ixsator.product.domain.model.AccountMobilityGenericProduct
import fr.ixsator.product.domain.model.ter.TerLabelsToMaterialize
import fr.ixsator.product.domain.model.ter.TerMaterializationSet
import fr.ixsator.product.domain.repository.TrainTicketRepository
import fr.ixsator.product.domain.repository.response.ter.TerMaterializationSetReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import java.util.logging.Level
import java.util.logging.Logger

class GetTerMaterializationsUseCase(
    val products: List<AccountMobilityGenericProduct>,
    val answerFactory: AnswerFactory,
    val terProvider: TerProvider,
    val trainTicketRepository: TrainTicketRepository,
) : UseKase<GenericErrorAnswer, List<GetTerMaterializationAnswer>>() {

    companion object {
        val TAG = GetTerMaterializationsUseCase::class.java.simpleName
    }

    /**
     * Every exception is logged as a warning under TAG and becomes UNKNOWN_ERROR, whatever its
     * type.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, List<GetTerMaterializationAnswer>> {
        Logger.getLogger(TAG).log(Level.WARNING, "No response for request", e)
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, List<GetTerMaterializationAnswer>> {
        val results: List<Either<GenericErrorAnswer, GetTerMaterializationAnswer>> = products.map { product ->
            try {
                val existingMaterialization = trainTicketRepository.getMaterialization(product.partnerReference)

                // A stored materialization skips the provider call and is answered with SUCCESS
                // and an empty message.
                if (existingMaterialization != null) {
                    Either.Successful<GetTerMaterializationAnswer>(
                        answerFactory.createTerMaterializationAnswer(existingMaterialization, "", StatusCodeType.SUCCESS)
                    )
                } else {

                    val reply = terProvider.getMaterialization(product.partnerReference).applyProductLabels(product)

                    if (reply.statusCodeType.isSuccess()) {

                        // Only a non-null set is saved; a successful reply without a set still
                        // yields an answer built from null.
                        reply.terMaterializationSet?.let { trainTicketRepository.save(it) }

                        Either.Successful(
                            answerFactory.createTerMaterializationAnswer(
                                reply.terMaterializationSet, "", StatusCodeType.SUCCESS
                            )
                        )
                    } else {
                        Either.Failure(GenericErrorAnswer(reply.statusCodeType, cmErrorType = reply.cmErrorCodeType))
                    }

                }

            } catch (e: Exception) {
                // Catching per product keeps one failure from stopping the rest; the exception
                // itself is discarded.
                Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
            }
        }

        // Failures, including specific provider codes, are dropped here. Example: one stored, one
        // fetched and one rejected product give a success list of two; if all fail, or the product
        // list is empty, the result is UNKNOWN_ERROR.
        val successAnswers = results.filterIsInstance<Either.Successful<GetTerMaterializationAnswer>>().map { it.success }

        return if (successAnswers.isNotEmpty()) {
            Either.Successful(successAnswers)
        } else {
            Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
        }
    }

    // Copies the product's label and category into the materialization labels of the reply.
    fun TerMaterializationSetReply.applyProductLabels(product: AccountMobilityGenericProduct): TerMaterializationSetReply {
        // A null set stays null; otherwise only the two label fields change, and the outer copy
        // keeps the reply's status and error codes.
        val newTerMaterializationSet = terMaterializationSet?.let {
            it.copy(
                labelsToMaterialize = it.labelsToMaterialize.copy(
                    productToMaterialize = product.label,
                    categoryToMaterialize = product.category
                )
            )
        }
        return copy(terMaterializationSet = newTerMaterializationSet)
    }
}
