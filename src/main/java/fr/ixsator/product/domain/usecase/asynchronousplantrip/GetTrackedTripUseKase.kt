/*
 * Reads the trip held by the trip repository and wraps it in an Either, with NOT_FOUND as the
 * failure code.
 */
package fr.ixsator.product.domain.usecase.asynchronousplantrip

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.repository.TripRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class GetTrackedTripUseKase(
    private val tripRepository: TripRepository,
    private val eventBus: EventBus
) : UseKase<StatusCodeType, Trip>() {
    override suspend fun doExecute(): Either<StatusCodeType, Trip> {
        // A null trip becomes Failure(NOT_FOUND), and a non-null one is returned as Successful.
        return tripRepository.trip?.let { Either.Successful(it) }
            ?: Either.Failure(StatusCodeType.NOT_FOUND)
    }

    /**
     * Exceptions map to the same NOT_FOUND as a missing trip, so callers cannot tell the two cases
     * apart.
     */
    override suspend fun handleFailure(e: Exception): Either<StatusCodeType, Trip> =
        Either.Failure(StatusCodeType.NOT_FOUND)
}
