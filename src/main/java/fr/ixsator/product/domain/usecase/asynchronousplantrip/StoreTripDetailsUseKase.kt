/*
 * Persists one AsyncTripDetails value through its repository and reports the outcome as an Either
 * carrying Unit. Unlike loading, a failure here is surfaced as UNKNOWN_ERROR rather than hidden.
 */
package fr.ixsator.product.domain.usecase.asynchronousplantrip

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripDetails
import fr.ixsator.product.domain.repository.AsyncTripDetailsRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class StoreTripDetailsUseKase(
    private val asyncTripDetails: AsyncTripDetails,
    private val asyncTripDetailsRepository: AsyncTripDetailsRepository
): UseKase<GenericErrorAnswer, Unit>() {
    override suspend fun doExecute(): Either<GenericErrorAnswer, Unit> {
        // saveDetails gives the Unit that is wrapped directly as the success value.
        return Either.Successful(asyncTripDetailsRepository.saveDetails(asyncTripDetails))
    }

    /**
     * Every exception maps to UNKNOWN_ERROR, and the original cause is not kept in the answer.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, Unit> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }
}
