/*
 * Finds the user's current taxi booking in two provider calls, first its id and then the full
 * booking, and posts one taxi booking answer. A default or logged-out user gets USER_NOT_CONNECTED
 * without any provider call, and an exception leads to UNKNOWN_ERROR. Every answer except the one
 * built from the full booking carries a null booking.
 */
package fr.ixsator.product.domain.usecase.taxi

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

class GetTaxiBookingUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val taxiProvider: TaxiProvider,
    private val userRepository: UserRepository
) : ConcurrentUseCase {

    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createTaxiBookingAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                null,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {

        when {

            // getUser is called twice. The isLogged check runs only when the first result is not
            // the default user.
            userRepository.getUser() == UserRepository.defaultUser || !userRepository.getUser().isLogged() -> {
                eventBus.post(
                    answerFactory.createTaxiBookingAnswer(
                        StatusCodeType.USER_NOT_CONNECTED,
                        null,
                        AccountMobilityErrorCodeType.NO_ERROR
                    )
                )
            }

            else -> {
                val currentTaxiBooking = taxiProvider.getCurrentTaxiBooking()

                // A success with a blank bookingId goes to the else branch, so a successful call
                // with no id posts a success status and a null booking.
                if (currentTaxiBooking.statusCodeType.isSuccess() && currentTaxiBooking.bookingId.isNotBlank()) {
                    // The posted status comes from this second call, so a failure here is reported
                    // even though the first call succeeded.
                    val taxiBooking = taxiProvider.getTaxiBooking(currentTaxiBooking.bookingId)

                    eventBus.post(
                        answerFactory.createTaxiBookingAnswer(
                            taxiBooking.statusCodeType,
                            taxiBooking.taxiBooking,
                            taxiBooking.cmErrorCodeType
                        )
                    )
                } else {

                    eventBus.post(
                        answerFactory.createTaxiBookingAnswer(
                            currentTaxiBooking.statusCodeType,
                            null,
                            currentTaxiBooking.cmErrorCodeType
                        )
                    )
                }
            }
        }
    }
}
