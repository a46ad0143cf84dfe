/*
 * Looks up the current tracking state of a booked taxi by its booking id and posts it on the event
 * bus as a track-taxi answer. The class implements ConcurrentUseCase rather than UseCase. onError
 * posts TrackedTaxi.DEFAULT with UNKNOWN_ERROR, so listeners get a placeholder taxi rather than
 * none.
 */
package fr.ixsator.product.domain.usecase.taxi

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider
import fr.ixsator.product.domain.model.taxi.TrackedTaxi
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

class TrackTaxiUseCase(
		private val eventBus: EventBus,
		private val answerFactory: AnswerFactory,
		private val taxiProvider: TaxiProvider,
		private val bookingId: String): ConcurrentUseCase {

	override fun onError(e: Exception) {
		eventBus.post(answerFactory.createTrackTaxiAnswer(StatusCodeType.UNKNOWN_ERROR, TrackedTaxi.DEFAULT, AccountMobilityErrorCodeType.NO_ERROR))
	}

	override fun execute() {
		val reply = taxiProvider.trackTaxi(bookingId)

		// The reply's status, tracked taxi and error code are forwarded unchanged, whatever the
		// status is.
		eventBus.post(answerFactory.createTrackTaxiAnswer(reply.statusCodeType, reply.trackedTaxi, reply.cmErrorCodeType))
	}
}
