/*
 * Sends a booking change (vehicle, dates, requested count) to the provider and posts the edit
 * answer built from the reply, without touching the local repository. Dates use DateTimeManager's
 * short date-time form. The start date is left out when skipStartDate is set, and a requested
 * count is sent only when it is above zero. On success, the posted booking has its vehicle id
 * replaced by the requested one. On an exception, onError posts UNKNOWN_ERROR with a default
 * CarSharingBooking and NO_ERROR.
 */
package fr.ixsator.product.domain.usecase.carSharing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

import java.util.Date

class CarSharingEditBookingUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val carSharingProvider: CarSharingProvider,
    private val dateTimeManager: DateTimeManager,
    private val bookingId: Int,
    private val vehicleId: Int,
    private val startDate: Date,
    private val endDate: Date,
    private val requestedCount: Int?,
    private val skipStartDate: Boolean,
) : ConcurrentUseCase {
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createCarSharingEditBookingAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                CarSharingBooking(),
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
        val reply = carSharingProvider.updateCarSharingBooking(
            bookingId,
            vehicleId,
            if (skipStartDate) null else dateTimeManager.formatDateTimeShort(startDate),
            dateTimeManager.formatDateTimeShort(endDate),
            if (requestedCount != null && requestedCount > 0) requestedCount else null
        )

        // On success, the returned booking carries the requested vehicle id
        eventBus.post(
            answerFactory.createCarSharingEditBookingAnswer(
                reply.statusCodeType,
                if (reply.statusCodeType.isSuccess()) reply.booking.copy(
                    vehicleOffer = reply.booking.vehicleOffer.copy(
                        carSharingVehicle = reply.booking.vehicleOffer.carSharingVehicle.copy(vehicleId = vehicleId)
                    )
                ) else reply.booking,
                reply.errorCodeType
            )
        )
    }
}
