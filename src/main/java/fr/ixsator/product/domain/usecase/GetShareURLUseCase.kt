/*
 * Fetches a share link for a trip through the trip details provider and posts the resulting answer
 * on the event bus; onError logs the exception and posts a share URL error answer with
 * UNKNOWN_ERROR instead.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import java.util.logging.Level
import java.util.logging.Logger

class GetShareURLUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val webTripDetailsProvider: TripDetailsProvider,
    private val cacheKey: String,
    private val tripId: Int,
    private val modeId: Int
) : UseCase {
    companion object {
        private val TAG = GetShareURLUseCase::class.java.simpleName
    }

    override fun execute() {
        val shareURLReply = webTripDetailsProvider.getShareURLReply(cacheKey, tripId, modeId)
        // The reply is passed whole to the factory, and this method does not check its status
        // before posting.
        eventBus.post(answerFactory.createShareUrlAnswer(shareURLReply))
    }

    override fun onError(e: Exception) {
        Logger.getLogger(TAG).log(Level.WARNING, "Invalid answer", e)
        eventBus.post(answerFactory.createShareUrlErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }
}
