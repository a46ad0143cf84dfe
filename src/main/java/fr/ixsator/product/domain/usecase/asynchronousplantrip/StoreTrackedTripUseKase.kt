/*
 * Replaces the stored tracked trip with the given one by clearing the repository and then saving.
 * After both calls, the given trip is the one saved since the clear.
 */
package fr.ixsator.product.domain.usecase.asynchronousplantrip

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.repository.TripRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class StoreTrackedTripUseKase(
    private val trip: Trip,
    private val tripRepository: TripRepository
) : UseKase<GenericErrorAnswer, StatusCodeType>() {
    override suspend fun doExecute(): Either<GenericErrorAnswer, StatusCodeType> {
        // Clearing comes first, because saving before deleteAll would remove the new trip as well.
        tripRepository.deleteAll()
        tripRepository.save(trip)
        return Either.Successful(StatusCodeType.SUCCESS)
    }

    /**
     * Any exception, including one raised after deleteAll but before save, is still answered with
     * SUCCESS.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, StatusCodeType> =
        Either.Successful(StatusCodeType.SUCCESS)

}
