/*
 * Registers this device with the tracking provider for the trip identified by cacheKey and returns
 * the tracker id from the response. It first resolves an optional user id. It then sends that id
 * with the device id, the server value of the group result type and the update interval. Finally
 * it maps the response status to success or to a GenericErrorAnswer.
 */
package fr.ixsator.product.domain.usecase.asynchronousplantrip

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.TripTrackingProvider
import fr.ixsator.product.domain.model.asynchronousplantrip.TripGroupResultType
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class SubscribeToTripUseKase(
    private val tripTrackingProvider: TripTrackingProvider,
    private val userRepository: UserRepository,
    private val deviceId: String,
    private val cacheKey: String,
    private val groupResultType: TripGroupResultType,
    private val updateInterval: Int
): UseKase<GenericErrorAnswer, String>() {
    override suspend fun doExecute(): Either<GenericErrorAnswer, String> {
        // A user id is sent only for a user that is neither the repository's defaultUser nor a
        // guest. Otherwise, or when there is no user, null is passed.
        val userId = userRepository.user?.takeIf { it != UserRepository.defaultUser && !it.isGuest() }?.userId

        // groupResultType is sent as its serverValue, not as the enum itself.
        val response = tripTrackingProvider.subscribeToTrip(
            userId,
            deviceId,
            cacheKey,
            groupResultType.serverValue,
            updateInterval
        )

        // A Successful result carries response.trackerId only for a success code other than
        // NO_CONTENT. Every other code, NO_CONTENT included, is passed to the caller inside the
        // GenericErrorAnswer.
        return if (response.statusCodeType.isSuccess() && response.statusCodeType != StatusCodeType.NO_CONTENT)
            Either.Successful(response.trackerId)
        else
            Either.Failure(GenericErrorAnswer(response.statusCodeType))
    }

    /**
     * Exceptions become UNKNOWN_ERROR.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, String> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }
}
