/*
 * Fetches one page of road events inside a latitude/longitude box, filtered by a status string,
 * and returns them as an Either instead of posting on a bus. doExecute turns the provider's result
 * into Successful with the event list, or into Failure with the provider's status and message.
 * handleFailure gives the fallback Failure for an exception.
 */
package fr.ixsator.product.domain.usecase.crowdsourcing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CrowdsourcingProvider
import fr.ixsator.product.domain.model.crowdsourcing.RoadEvent
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class GetRoadEventsUseKase @Inject constructor(
    private val crowdsourcingProvider: CrowdsourcingProvider,
    private val pageSize: Int,
    private val pageIndex: Int,
    private val southLatitude: Double,
    private val westLongitude: Double,
    private val northLatitude: Double,
    private val eastLongitude: Double,
    private val status: String,
) : UseKase<GenericErrorAnswer, List<RoadEvent>>() {

    /**
     * The exception is dropped, so every exception becomes UNKNOWN_ERROR with no message.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, List<RoadEvent>> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, List<RoadEvent>> {

        val roadEventsResult = crowdsourcingProvider.getRoadEvents(
            pageIndex,
            pageSize,
            southLatitude,
            westLongitude,
            northLatitude,
            eastLongitude,
            status
        )

        // Only the status decides the branch. On success the list is returned exactly as the
        // provider gave it, which may be empty.
        return if (roadEventsResult.statusCodeType.isSuccess()) {
            Either.Successful(roadEventsResult.roadEventList)
        } else {
            Either.Failure(GenericErrorAnswer(roadEventsResult.statusCodeType, roadEventsResult.errorMessage))
        }
    }

}
