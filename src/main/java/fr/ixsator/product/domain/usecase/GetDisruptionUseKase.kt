/*
 * Fetches one disruption by id from the disruption provider and returns it as an Either. Success
 * needs both a successful status and at least one disruption in the reply, and only the first one
 * is returned.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider
import fr.ixsator.product.domain.model.Disruption
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import javax.inject.Inject

class GetDisruptionUseKase @Inject constructor(
    private val id : String,
    private val disruptionProvider: DisruptionProvider
) : UseKase<GenericErrorAnswer, Disruption>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, Disruption> {
        // Exceptions become UNKNOWN_ERROR without being logged or keeping their message.
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, Disruption> {
        val reply = disruptionProvider.getDisruption(id)
        return if (reply.status.isSuccess()) {
            when (val disruption = reply.disruptions.firstOrNull()) {
                // A successful status with an empty list still yields a Failure, carrying that
                // same status.
                null -> Either.Failure(GenericErrorAnswer(reply.status))
                else -> Either.Successful(disruption)
            }
        } else {
            Either.Failure(GenericErrorAnswer(reply.status))
        }
    }

}
