/*
 * Fetches the TER materialization data for a product, stamps it with the product label and
 * category given to the constructor, and keeps a stored copy as a fallback. doExecute reads the
 * stored set first and then asks the provider. On a successful reply it saves the new set and
 * returns it. On a failed reply it returns the stored set if there is one, and a
 * GenericErrorAnswer otherwise. The stamping happens before the status is checked.
 */
package fr.ixsator.product.domain.usecase.ter

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.ter.GetTerMaterializationAnswer
import fr.ixsator.product.domain.infrastructure.provider.TerProvider
import fr.ixsator.product.domain.repository.TrainTicketRepository
import fr.ixsator.product.domain.repository.response.ter.TerMaterializationSetReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import java.util.logging.Level
import java.util.logging.Logger

class GetTerMaterializationUseCase(
    private val productId: String,
    private val productLabel: String,
    private val category: String,
    private val answerFactory: AnswerFactory,
    private val terProvider: TerProvider,
    private val terTicketRepository: TrainTicketRepository
) : UseKase<GenericErrorAnswer, GetTerMaterializationAnswer>() {
    companion object {
        private val LOG_TAG = GetTerMaterializationUseCase::class.java.simpleName
    }

    /**
     * Logs the exception at WARNING level under the class's simple name, then reports
     * UNKNOWN_ERROR. The stored set is not consulted on this path.
     */
    override suspend fun handleFailure(e: java.lang.Exception): Either<GenericErrorAnswer, GetTerMaterializationAnswer> {
        with(Logger.getLogger(LOG_TAG)) {
            log(Level.WARNING, "No response for request", e)
        }
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GetTerMaterializationAnswer> {
        // This is read before the provider call and before save, so the fallback below is the copy
        // from an earlier run, not the one this run may store.
        val storedSet = terTicketRepository.getMaterialization(productId)
        val terMaterializationAnswer = terProvider.getMaterialization(productId).withLabelsToMaterialize()
        return if (terMaterializationAnswer.statusCodeType.isSuccess()) {
            // Only a non-null set is saved. A successful reply without a set still returns
            // success, with null passed to the factory.
            terMaterializationAnswer.terMaterializationSet?.let { terTicketRepository.save(it) }
            Either.Successful(
                answerFactory.createTerMaterializationAnswer(
                    terMaterializationAnswer.terMaterializationSet,
                    "",
                    StatusCodeType.SUCCESS,
                ),
            )
        } else {
            // A failed provider reply still counts as a success when a stored copy exists, and
            // that copy is returned with SUCCESS. The stored copy has the labels from the run that
            // saved it, not the current constructor values.
            if (storedSet != null) {
                Either.Successful(
                    answerFactory.createTerMaterializationAnswer(storedSet, "", StatusCodeType.SUCCESS),
                )
            } else {
                Either.Failure(
                    GenericErrorAnswer(
                        statusCodeType = terMaterializationAnswer.statusCodeType,
                        cmErrorType = terMaterializationAnswer.cmErrorCodeType,
                    ),
                )
            }
        }
    }

    /**
     * Returns a copy of the reply in which only productToMaterialize and categoryToMaterialize
     * inside labelsToMaterialize are replaced. Status, error code and other fields are kept, and a
     * null set stays null.
     */
    private fun TerMaterializationSetReply.withLabelsToMaterialize() =
        copy(
            terMaterializationSet = terMaterializationSet?.copy(
                labelsToMaterialize = terMaterializationSet.labelsToMaterialize.copy(
                    productToMaterialize = productLabel,
                    categoryToMaterialize = category,
                ),
            ),
        )
}
