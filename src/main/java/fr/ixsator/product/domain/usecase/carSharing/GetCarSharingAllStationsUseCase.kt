/*
 * Asks the provider for car sharing stations around a latitude and longitude and posts the reply's
 * status, station list and error type as a stations answer. No local storage is involved, and the
 * reply is forwarded without any check on its status. On an exception, onError posts UNKNOWN_ERROR
 * with an empty station list and NO_ERROR.
 */
package fr.ixsator.product.domain.usecase.carSharing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

class GetCarSharingAllStationsUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val carSharingProvider: CarSharingProvider,
    private val latitude: Double,
    private val longitude: Double,
) : ConcurrentUseCase {
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createCarSharingStationsAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                emptyList(),
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
        val reply = carSharingProvider.getCarSharingStations(latitude, longitude)
        eventBus.post(
            answerFactory.createCarSharingStationsAnswer(
                reply.statusCodeType,
                reply.stations,
                reply.errorType
            )
        )
    }

}
