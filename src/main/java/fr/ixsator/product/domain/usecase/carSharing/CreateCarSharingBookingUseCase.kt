/*
 * Sends vehicleId and both dates, formatted in DateTimeManager's short date-time form, to
 * createCarSharingBooking, then forwards the reply's status, booking and error code to the create
 * answer. Unlike the edit and update flows, requestedCount goes to the provider as given,
 * including null or zero. The booking is saved as a one-element list through saveBookings, and
 * only on success. onError posts UNKNOWN_ERROR with a default CarSharingBooking and NO_ERROR.
 */
package fr.ixsator.product.domain.usecase.carSharing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.domain.repository.CarSharingRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

import java.util.Date

/**
 * Creates a booking for one vehicle over a date range, keeps the booking made locally (its detail
 * reads it there) and posts the provider's answer.
 */
class CreateCarSharingBookingUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val carSharingProvider: CarSharingProvider,
    private val dateTimeManager: DateTimeManager,
    private val carSharingRepository: CarSharingRepository,
    private val vehicleId: Int,
    private val startDate: Date,
    private val endDate: Date,
    private val requestedCount: Int?
) : ConcurrentUseCase {
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createCarSharingCreateBookingAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                CarSharingBooking(),
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
        val reply = carSharingProvider.createCarSharingBooking(
            vehicleId,
            dateTimeManager.formatDateTimeShort(startDate), dateTimeManager.formatDateTimeShort(endDate),
            requestedCount
        )

        // A failed reply's booking is never stored, but it is still posted below.
        if (reply.statusCodeType.isSuccess) carSharingRepository.saveBookings(listOf(reply.booking))

        // The answer is posted after the save, so on success the booking can already be read
        // locally when the answer arrives.
        eventBus.post(
            answerFactory.createCarSharingCreateBookingAnswer(
                reply.statusCodeType,
                reply.booking,
                reply.errorCodeType
            )
        )
    }
}
