/*
 * Asks the tracking provider whether the tracker named by trackerId has new data and returns the
 * refreshed sections. The status code of the provider response decides the branch, and only a
 * success code other than NO_CONTENT yields the sections.
 */
package fr.ixsator.product.domain.usecase.asynchronousplantrip

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.TripTrackingProvider
import fr.ixsator.product.domain.repository.response.asynchronousplantrip.TripTrackingSection
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class RefreshTripTrackingUseKase(
    private val tripTrackingProvider: TripTrackingProvider,
    private val trackerId: String
): UseKase<GenericErrorAnswer, List<TripTrackingSection>>() {
    override suspend fun doExecute(): Either<GenericErrorAnswer, List<TripTrackingSection>> {
        val response = tripTrackingProvider.checkRefresh(trackerId)

        // NO_CONTENT is excluded even if isSuccess accepts it. Like any other rejected code, it is
        // passed through inside the GenericErrorAnswer, so the caller sees the exact status.
        return if (response.statusCodeType.isSuccess() && response.statusCodeType != StatusCodeType.NO_CONTENT)
            Either.Successful(response.sections)
        else
            Either.Failure(GenericErrorAnswer(response.statusCodeType))
    }

    /**
     * Exceptions lose their detail and become UNKNOWN_ERROR.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, List<TripTrackingSection>> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }
}
