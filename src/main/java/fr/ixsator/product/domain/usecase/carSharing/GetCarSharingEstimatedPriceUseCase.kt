/*
 * Formats the two dates, parses the distance text and asks the provider for a price estimate, then
 * posts the returned price and distance with the reply's status and error type.
 */
package fr.ixsator.product.domain.usecase.carSharing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

import java.util.Date

/**
 * Requests a price estimate for seatCount between startDate and endDate and passes the answer to
 * eventBus.post.
 */
class GetCarSharingEstimatedPriceUseCase(
        private val eventBus: EventBus,
        private val answerFactory: AnswerFactory,
        private val carSharingProvider: CarSharingProvider,
        private val dateTimeManager: DateTimeManager,
        private val seatCount: Int,
        private val startDate: Date,
        private val endDate: Date,
        private val estimatedDistance: String
): ConcurrentUseCase {

    override fun onError(e: Exception) {
        // Falls back to price 0.0 and distance -1, in the same argument positions as execute's
        // reply fields, with UNKNOWN_ERROR as the status and NO_ERROR as the error type.
        val answer = answerFactory.createCarSharingEstimatedPriceAnswer(StatusCodeType.UNKNOWN_ERROR, 0.0, -1, AccountMobilityErrorCodeType.NO_ERROR)
        eventBus.post(answer)
    }

    override fun execute() {
        // Both dates go through the same short date-time format; an estimatedDistance that is not
        // a whole number, such as "12.5" or "abc", becomes null, while "12" becomes 12.
        val reply = carSharingProvider.getCarSharingEstimatedPrice(seatCount, dateTimeManager.formatDateTimeShort(startDate), dateTimeManager.formatDateTimeShort(endDate), estimatedDistance.toIntOrNull())
        val answer = answerFactory.createCarSharingEstimatedPriceAnswer(reply.statusCodeType, reply.estimatedPrice, reply.estimatedDistance, reply.errorType)
        eventBus.post(answer)
    }
}
