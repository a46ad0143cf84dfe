/*
 * Confirms a booking change with the provider through validUpdateCarSharingBooking, stores the
 * resulting booking locally on success and posts an update answer either way. Inputs are prepared
 * as in the edit flow: dates in DateTimeManager's short form, the start date left out when
 * skipStartDate is set, and a requested count sent only when above zero. On success, the saved and
 * posted booking is the same object, with its vehicle id set to vehicleId. A failed reply's
 * booking is posted unchanged and nothing is saved. Exceptions post UNKNOWN_ERROR with a default
 * CarSharingBooking.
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

class CarSharingValidUpdateBookingUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val carSharingProvider: CarSharingProvider,
    private val dateTimeManager: DateTimeManager,
    private val carSharingRepository: CarSharingRepository,
    private val bookingId: Int,
    private val vehicleId: Int,
    private val startDate: Date,
    private val endDate: Date,
    private val requestedCount: Int?,
    private val skipStartDate: Boolean
) : ConcurrentUseCase {
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createCarSharingUpdateBookingAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                CarSharingBooking(),
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
        val reply = carSharingProvider.validUpdateCarSharingBooking(
            bookingId,
            vehicleId,
            if (skipStartDate) null else dateTimeManager.formatDateTimeShort(startDate),
            dateTimeManager.formatDateTimeShort(endDate),
            if (requestedCount != null && requestedCount > 0) requestedCount else null
        )

        // On success, the returned booking carries the requested vehicle id
        val updatedBooking = if (reply.statusCodeType.isSuccess()) reply.booking.let { booking ->
            booking.copy(
                vehicleOffer = booking.vehicleOffer.copy(
                    carSharingVehicle = booking.vehicleOffer.carSharingVehicle.copy(
                        vehicleId = vehicleId
                    )
                )
            )
        } else reply.booking

        // The save comes after the copy, so the stored booking holds the requested vehicle id, the
        // same one listeners receive.
        if (reply.statusCodeType.isSuccess()) carSharingRepository.saveBooking(updatedBooking)

        // The answer is posted on both success and failure, so every reply produces one.
        eventBus.post(
            answerFactory.createCarSharingUpdateBookingAnswer(
                reply.statusCodeType,
                updatedBooking,
                reply.errorCodeType
            )
        )
    }
}
