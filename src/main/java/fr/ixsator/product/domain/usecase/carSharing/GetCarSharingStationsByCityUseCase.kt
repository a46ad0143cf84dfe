/*
 * Queries stations for a city name and posts them as a stations answer, or a fixed UNKNOWN_ERROR
 * answer with no stations when onError runs.
 */
package fr.ixsator.product.domain.usecase.carSharing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingStationsAnswer
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

/**
 * Looks up stations for city, also sending latitude and longitude to the provider, and passes the
 * answer to eventBus.post.
 */
class GetCarSharingStationsByCityUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val carSharingProvider: CarSharingProvider,
    private val city: String,
    private val latitude: Double,
    private val longitude: Double
    ): ConcurrentUseCase {

    override fun onError(e: Exception) {
        // The explicit CarSharingStationsAnswer type pins the factory result to that class; the
        // list is empty and the error type NO_ERROR.
        val answer: CarSharingStationsAnswer = answerFactory.createCarSharingStationsAnswer(StatusCodeType.UNKNOWN_ERROR, emptyList(), AccountMobilityErrorCodeType.NO_ERROR)
        eventBus.post(answer)
    }

    override fun execute() {
        // city is passed to the provider unchanged, with no check here, and the coordinates travel
        // alongside it in the same call.
        val reply = carSharingProvider.getCarSharingStationsByCity(city, latitude, longitude)
        val answer: CarSharingStationsAnswer = answerFactory.createCarSharingStationsAnswer(reply.statusCodeType , reply.stations, reply.errorType)
        eventBus.post(answer)
    }
}
