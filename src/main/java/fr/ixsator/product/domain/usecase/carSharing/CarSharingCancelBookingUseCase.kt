/*
 * Runs as a ConcurrentUseCase. execute calls the provider with bookingId, deletes the local copy
 * only when the status is a success, and then posts the cancel answer built from the reply's
 * status and error code. onError posts the same kind of answer with UNKNOWN_ERROR and NO_ERROR.
 */
package fr.ixsator.product.domain.usecase.carSharing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.repository.CarSharingRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

/**
 * Cancels one booking with the provider, removes it locally on success, and always posts the
 * result through eventBus.post.
 */
class CarSharingCancelBookingUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val carSharingProvider: CarSharingProvider,
    private val carSharingRepository: CarSharingRepository,
    private val bookingId: Int
) : ConcurrentUseCase {
    /**
     * A thrown error still yields a cancel answer, so subscribers to it get one either way;
     * NO_ERROR is sent because no account mobility code is known.
     */
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createCarSharingCancelBookingAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
        val reply = carSharingProvider.cancelBooking(bookingId)

        // On a failed status the local booking is left in place.
        if (reply.statusCodeType.isSuccess()) {
            carSharingRepository.deleteBooking(bookingId)
        }

        eventBus.post(
            answerFactory.createCarSharingCancelBookingAnswer(
                reply.statusCodeType,
                reply.errorCodeType
            )
        )
    }
}
