/*
 * Looks up the trip point at a coordinate and posts either an address answer or an error answer on
 * the event bus.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

class GetNearestRoadUseCase(private val eventBus : EventBus, private val answerFactory: AnswerFactory, private val tripPointsProvider: TripPointsProvider, private val latitude : Double, private val longitude : Double) : ConcurrentUseCase {
    override fun execute() {
        val pair = tripPointsProvider.getTripPointFromLatLng(latitude, longitude)
        // On success the answer carries the found trip point plus the queried coordinates, not the
        // trip point's own; on failure it carries only the provider's status.
        eventBus.post(if (pair.statusCode.isSuccess) answerFactory.createOnAddressReceivedAnswer(pair.tripPoint, latitude, longitude) else answerFactory.createOnAddressNotReceivedErrorAnswer(pair.statusCode))
    }

    override fun onError(exception : Exception) {
        eventBus.post(answerFactory.createOnAddressNotReceivedErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }
}
