/*
 * Loads the saved asynchronous trip details from their repository. The success type is nullable,
 * so missing details come back as Successful(null).
 */
package fr.ixsator.product.domain.usecase.asynchronousplantrip

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripDetails
import fr.ixsator.product.domain.repository.AsyncTripDetailsRepository
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class LoadTripDetailsUseKase(
    private val asyncTripDetailsRepository: AsyncTripDetailsRepository
): UseKase<GenericErrorAnswer, AsyncTripDetails?>() {

    override suspend fun doExecute(): Either<GenericErrorAnswer, AsyncTripDetails?> {
        // The also block returns from doExecute with whatever getDetails gave, including null.
        asyncTripDetailsRepository.getDetails().also {
            return Either.Successful(it)
        }
    }

    /**
     * On an exception the use case still succeeds with null, so a read error looks the same as
     * having no details.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, AsyncTripDetails?> {
        return Either.Successful(null)
    }
}
