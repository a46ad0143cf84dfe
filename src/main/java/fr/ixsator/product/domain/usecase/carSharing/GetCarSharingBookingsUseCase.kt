package fr.ixsator.product.domain.usecase.carSharing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.repository.CarSharingRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

/**
 * Fetches bookings, refreshes carSharingRepository when the reply qualifies, and passes the answer
 * to eventBus.post.
 */
class GetCarSharingBookingsUseCase(
        private val eventBus: EventBus,
        private val answerFactory: AnswerFactory,
        private val carSharingProvider: CarSharingProvider,
        private val carSharingRepository: CarSharingRepository
): ConcurrentUseCase {

    override fun onError(e: Exception) {
        val answer = answerFactory.createCarSharingBookingsAnswer(StatusCodeType.UNKNOWN_ERROR, emptyList(), AccountMobilityErrorCodeType.NO_ERROR)
        eventBus.post(answer)
    }

    override fun execute() {
        val reply = carSharingProvider.carSharingBookings
        // Replace the stored bookings only when the call succeeded
        if(reply.statusCodeType.isSuccess()) {
            // Clearing before saving makes the stored set match this reply instead of
            // accumulating; a failed reply keeps the previous bookings.
            carSharingRepository.clear()
            carSharingRepository.saveBookings(reply.bookings)
        }
        // The answer uses reply.bookings whether or not they were stored.
        val answer = answerFactory.createCarSharingBookingsAnswer(reply.statusCodeType, reply.bookings, reply.errorType)
        eventBus.post(answer)
    }
}
