/*
 * Clears every stored trip through the repository and reports SUCCESS as the answer. Both paths in
 * this class return Successful(SUCCESS), so a caller gets no Failure from this use case.
 */
package fr.ixsator.product.domain.usecase.asynchronousplantrip

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.repository.TripRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class DeleteTrackedTripUseKase(
    private val tripRepository: TripRepository
) : UseKase<GenericErrorAnswer, StatusCodeType>() {
    override suspend fun doExecute(): Either<GenericErrorAnswer, StatusCodeType> {
        tripRepository.deleteAll()
        return Either.Successful(StatusCodeType.SUCCESS)
    }

    /**
     * Whatever exception reaches this handler, for example one thrown by deleteAll, is still
     * reported as SUCCESS, not as an error.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, StatusCodeType> =
        Either.Successful(StatusCodeType.SUCCESS)

}
