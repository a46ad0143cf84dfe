/*
 * Plans a carpooling trip between two coordinate pairs on a given date. The result is posted as an
 * answer on the event bus rather than returned. execute queries the carpooling provider, and
 * onError posts a fallback answer. Both build the answer through the same factory method and carry
 * the stored requestId, so a listener can pair either outcome with its request.
 */
package fr.ixsator.product.domain.usecase.carpooling

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CarpoolingProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase
import java.util.UUID

class CarpoolingPlanTripUseCase(private val eventBus: EventBus,
                                private val answerFactory: AnswerFactory,
                                private val carpoolingProvider: CarpoolingProvider,
                                private val requestId: UUID,
                                private val fromLatitude: Double,
                                private val fromLongitude: Double,
                                private val toLatitude: Double,
                                private val toLongitude: Double,
                                private val date: String) : ConcurrentUseCase {

    /**
     * The exception itself is ignored: this posts an empty trip list with UNKNOWN_ERROR status and
     * the NO_ERROR account code.
     */
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createCarpoolingPlanTripAnswer(
                emptyList(),
                StatusCodeType.UNKNOWN_ERROR,
                requestId,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
        val getCarpoolingTripAnswer = carpoolingProvider.planCarpoolingTrip(
            fromLatitude,
            fromLongitude,
            toLatitude,
            toLongitude,
            date
        )
        // The provider's trips, status and error code are forwarded unchanged. No status check
        // happens here, so a failed status still reaches listeners as an ordinary answer.
        eventBus.post(
            answerFactory.createCarpoolingPlanTripAnswer(
                getCarpoolingTripAnswer.carpoolingTrips,
                getCarpoolingTripAnswer.statusCodeType,
                requestId,
                getCarpoolingTripAnswer.cmErrorCodeType
            )
        )
    }
}
