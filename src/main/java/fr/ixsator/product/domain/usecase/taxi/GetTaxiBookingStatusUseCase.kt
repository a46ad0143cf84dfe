/*
 * Fetches the status and position of one taxi booking and posts a booking status answer tagged
 * with bookingId, or a fallback answer when the call fails.
 */
package fr.ixsator.product.domain.usecase.taxi

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider
import fr.ixsator.product.domain.model.taxi.TaxiBookingStatus
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

class GetTaxiBookingStatusUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val taxiProvider: TaxiProvider,
    private val bookingId: String
) : ConcurrentUseCase {

    /**
     * The fallback uses 0.0 for both coordinates and an empty TaxiBookingStatus, but it still
     * carries bookingId so the answer can be tied to the request.
     */
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createTaxiBookingStatusAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                TaxiBookingStatus(),
                0.0,
                0.0,
                bookingId,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
        val status = taxiProvider.getTaxiBookingStatus(bookingId)

        // bookingId comes from the constructor rather than from the reply, so it matches the
        // request whatever the provider returns.
        eventBus.post(
            answerFactory.createTaxiBookingStatusAnswer(
                status.statusCodeType,
                status.taxiBookingStatus,
                status.latitude,
                status.longitude,
                bookingId,
                status.cmErrorType
            )
        )
    }
}
