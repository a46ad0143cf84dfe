/*
 * Asks the provider for stations around a search position and posts them in one answer; onError
 * instead posts an UNKNOWN_ERROR answer with no stations.
 */
package fr.ixsator.product.domain.usecase.carSharing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.UseCase

/**
 * Requests the stations within radius metres of the given position, their distances from the user's
 * position, then passes the answer to eventBus.post.
 */
class GetCarSharingStationsAroundMeUseCase(private val eventBus: EventBus,
                                           private val answerFactory: AnswerFactory,
                                           private val carSharingProvider: CarSharingProvider,
                                           private val latitude: Double,
                                           private val longitude: Double,
                                           private val radius: Int,
                                           private val userLatitude: Double,
                                           private val userLongitude: Double
): UseCase {

    override fun onError(e: Exception) {
        // No stations and NO_ERROR on failure, so only the status code records it.
        eventBus.post(answerFactory.createCarSharingAroundMeAnswer(StatusCodeType.UNKNOWN_ERROR, emptyList(), AccountMobilityErrorCodeType.NO_ERROR))
    }

    override fun execute() {
        // Argument order matters: the search position comes first, then radius, then the user
        // position; swapping the two pairs would still compile because all four coordinates are
        // Double.
        val reply = carSharingProvider.getCarSharingStationsAroundMe(latitude, longitude, radius, userLatitude, userLongitude)
        // The reply's status, stations and error type are forwarded unchanged.
        eventBus.post(answerFactory.createCarSharingAroundMeAnswer(reply.statusCodeType, reply.stations, reply.errorType))
    }
}
