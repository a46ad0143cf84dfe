/*
 * Loads one car sharing booking from the local repository and posts it on the event bus,
 * optionally refreshed by the provider. With withBookingStatus set, the provider checks the
 * booking status and, when that succeeds and withVehicleDetail is set, reloads the vehicle too;
 * each failed step puts its status and error type into the answer instead. With localOnly set,
 * execute returns at once and posts nothing.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.model.carsharing.CarSharingBooking
import fr.ixsator.product.domain.repository.CarSharingRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class GetOneCarSharingBookingUseCase(private val eventBus: EventBus,
                                     private val answerFactory: AnswerFactory,
                                     private val carSharingProvider: CarSharingProvider,
                                     private val carSharingRepository: CarSharingRepository,
                                     private val bookingId: Int,
                                     private val withBookingStatus: Boolean,
                                     private val withVehicleDetail: Boolean,
                                     private val localOnly: Boolean
) : ConcurrentUseCase {
    override fun execute() {
        if (localOnly) return


        var booking = carSharingRepository.getBooking(bookingId)
        // The answer starts as SUCCESS with the stored booking; later steps only replace fields of
        // this copy.
        var answer = answerFactory.createCarSharingGetBookingAnswer(StatusCodeType.SUCCESS, booking, AccountMobilityErrorCodeType.NO_ERROR)

        if (withBookingStatus) {

            // The stored status is sent along with the id, and the reply's status replaces it on
            // success.
            val reply = carSharingProvider.checkCarSharingBookingStatus(bookingId, booking.carSharingBookingStatus)
            if (reply.statusCodeType.isSuccess) {
                booking = booking.copy(carSharingBookingStatus = reply.status)
                answer = answer.copy(booking = booking)

                // Vehicle detail is fetched only after a successful status check, so
                // withVehicleDetail has no effect when withBookingStatus is false.
                if (withVehicleDetail) {

                    val vehicleResp =
                        carSharingProvider.getVehicleDetail(booking.vehicleOffer.carSharingVehicle.vehicleId)
                    if (vehicleResp.statusCodeType.isSuccess) {
                        // The first vehicle in the reply replaces the offer's vehicle.
                        val vehicle = vehicleResp.carSharingVehicles[0]
                        booking = booking.copy(vehicleOffer = booking.vehicleOffer.copy(carSharingVehicle = vehicle))
                        answer = answer.copy(booking = booking)
                    } else {
                        // The answer keeps the booking with its refreshed status but reports the
                        // vehicle request's failure status and error type.
                        answer = answer.copy(statusCodeType = vehicleResp.statusCodeType, errorCodeType = vehicleResp.errorType)
                    }
                }

            } else {
                answer = answer.copy(statusCodeType = reply.statusCodeType, errorCodeType = reply.errorType)
            }
        }

        eventBus.post(answer)
    }

    override fun onError(exception: Exception) {
        eventBus.post(answerFactory.createCarSharingGetBookingAnswer(StatusCodeType.UNKNOWN_ERROR, CarSharingBooking(), AccountMobilityErrorCodeType.NO_ERROR))
    }
}
