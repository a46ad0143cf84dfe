/*
 * Reads the disruption reply from the provider once and turns it into an Either. A successful
 * status yields a pair of active and future disruptions, and either of them may be null. Any other
 * status yields a GenericErrorAnswer. handleFailure maps every exception it receives to
 * UNKNOWN_ERROR and drops the exception itself.
 */
package fr.ixsator.product.domain.usecase.media.disruption

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.media.disruption.DisruptionProvider
import fr.ixsator.product.domain.model.media.disruption.AllDisruptions
import fr.ixsator.product.domain.repository.response.media.disruption.GetAllDisruptionsReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class GetAllDisruptionsUseKase @Inject constructor(
    private val disruptionProvider: DisruptionProvider
) : UseKase<GenericErrorAnswer, Pair<AllDisruptions?, AllDisruptions?>>() {

    override suspend fun handleFailure(error: Exception) = Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    override suspend fun doExecute(): Either<GenericErrorAnswer, Pair<AllDisruptions?, AllDisruptions?>> {
        // The reply is held in a local so the status check and both lists come from the same
        // reply.
        val allDisruption: GetAllDisruptionsReply = disruptionProvider.allDisruption
        return if (allDisruption.statusCodeType.isSuccess()) {
            // The pair is positional: first holds the active disruptions and second the future
            // ones, so callers must destructure in that order.
            Either.Successful(
                Pair(
                    allDisruption.activeAllDisruptions,
                    allDisruption.futureAllDisruptions
                )
            )
        } else {
            // On failure the provider's status code is kept, and its error message is carried in
            // errorMsg.
            Either.Failure(
                GenericErrorAnswer(
                    statusCodeType = allDisruption.statusCodeType,
                    errorMsg = allDisruption.errorMessage
                )
            )
        }
    }
}
