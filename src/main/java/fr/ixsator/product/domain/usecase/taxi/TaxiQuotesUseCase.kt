/*
 * Asks the taxi provider for a trip id that matches an origin, a destination, a passenger count
 * and a sharing choice, and posts the result on the event bus as a quotes answer. execute makes
 * one provider call and posts one answer built from the reply. onError posts an answer with an
 * empty id, UNKNOWN_ERROR and NO_ERROR.
 */
package fr.ixsator.product.domain.usecase.taxi

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.UseCase

class TaxiQuotesUseCase(private val eventBus: EventBus,
                        private val answerFactory: AnswerFactory,
                        private val taxiProvider: TaxiProvider,
                        private val originId: String,
                        private val destinationId: String,
                        private val accountId: String?,
                        private val passengerCount: Int,
                        private val luggageCount: Int,
                        private val shared: Boolean) : UseCase {
    override fun onError(e: Exception) {
        val quotesAnswer = answerFactory.createTaxiQuotesAnswer("", StatusCodeType.UNKNOWN_ERROR, AccountMobilityErrorCodeType.NO_ERROR)
        eventBus.post(quotesAnswer)
    }

    override fun execute() {
        val taxiTripId = taxiProvider.getTaxiTripId(originId, destinationId, accountId, passengerCount, shared)
        // The id is passed on only when the status reports success. On any other status the answer
        // has an empty id, so a failed lookup yields "" together with that failing status and the
        // reply's account error code.
        val tripId = if (taxiTripId.statusCodeType.isSuccess()) taxiTripId.taxiTripId else ""
        eventBus.post(answerFactory.createTaxiQuotesAnswer(tripId, taxiTripId.statusCodeType, taxiTripId.cmErrorCodeType))
    }
}
