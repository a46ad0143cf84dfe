/*
 * Gathers search data in three provider calls, stations near the position, cities and categories,
 * and posts them together in one answer.
 */
package fr.ixsator.product.domain.usecase.carSharing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

class GetCarSharingSearchCriteriaUseCase(
        private val eventBus: EventBus,
        private val answerFactory: AnswerFactory,
        private val carSharingProvider: CarSharingProvider,
        private val latitude: Double,
        private val longitude: Double
) : ConcurrentUseCase {

    override fun onError(e: Exception) {
        // All three lists are empty on failure, with NO_ERROR as the error type.
        val answer = answerFactory.createCarSharingSearchCriteriaAnswer(StatusCodeType.UNKNOWN_ERROR, emptyList(), emptyList(), emptyList(), AccountMobilityErrorCodeType.NO_ERROR)
        eventBus.post(answer)
    }

    override fun execute() {
        // The calls run in sequence; an exception in any of them stops execute before the post.
        val caStationReply = carSharingProvider.getCarSharingStations(latitude, longitude)
        val cityReply = carSharingProvider.cities
        val caCategoriesReply = carSharingProvider.categories

        // The status comes from the station reply and the error type from the categories reply;
        // the city reply supplies only its list, copied like the categories by toMutableList.
        eventBus.post(answerFactory.createCarSharingSearchCriteriaAnswer(caStationReply.statusCodeType, caStationReply.stations, cityReply.cities.toMutableList(), caCategoriesReply.categories.toMutableList(), caCategoriesReply.errorType))
    }
}
