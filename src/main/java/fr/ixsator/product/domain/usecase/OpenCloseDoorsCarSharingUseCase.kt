/*
 * Sends a door command to the car-sharing provider and posts the provider's status and error code
 * as an open/close doors answer.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class OpenCloseDoorsCarSharingUseCase(
    val eventBus: EventBus,
    val answerFactory: AnswerFactory,
    val carSharingProvider: CarSharingProvider,
    val doorCommand: Int,
) : ConcurrentUseCase {
    /**
     * Any exception yields UNKNOWN_ERROR paired with NO_ERROR, so the mobility error code carries
     * no detail for failures raised here.
     */
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createOpenCloseDoorsCarSharingAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
        // doorCommand is passed through as given; this class adds no checks on its value.
        val result = carSharingProvider.openCloseDoors(doorCommand)

        eventBus.post(
            answerFactory.createOpenCloseDoorsCarSharingAnswer(
                result.statusCodeType,
                result.errorCodeType,
            )
        )
    }
}
