/*
 * Ends tracking for trackerId on the provider, then clears local tracking state: the theme name
 * preference and the async trip repository. The clearing happens when the server accepts the
 * request or answers REQUEST_ERROR. Any other failure code leaves local state untouched and is
 * returned to the caller.
 */
package fr.ixsator.product.domain.usecase.asynchronousplantrip

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.infrastructure.provider.TripTrackingProvider
import fr.ixsator.product.domain.repository.AsyncTripRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class UnsubscribeToTripUseKase(
    private val tripTrackingProvider: TripTrackingProvider,
    private val userPreferences: UserPreferences,
    private val asyncTripRepository: AsyncTripRepository,
    private val trackerId: String
): UseKase<GenericErrorAnswer, StatusCodeType>() {
    override suspend fun doExecute(): Either<GenericErrorAnswer, StatusCodeType> {
        val response = tripTrackingProvider.unsubscribeToTrip(trackerId)

        // REQUEST_ERROR is handled like success, so local state is cleared even then. Both
        // outcomes return SUCCESS rather than the server's own code.
        return if (response.statusCodeType.isSuccess() || response.statusCodeType == StatusCodeType.REQUEST_ERROR) {
            // The theme name is reset before the trip repository is cleared, and both happen only
            // on this branch.
            userPreferences.themeName = null
            asyncTripRepository.clear()

            Either.Successful(StatusCodeType.SUCCESS)
        } else
            Either.Failure(GenericErrorAnswer(response.statusCodeType))
    }

    /**
     * An exception thrown by the provider call leaves local state as it was and yields
     * UNKNOWN_ERROR.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, StatusCodeType> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }
}
