/*
 * Asks the line provider for the boundary hours of one line at one stop, in one direction, at a
 * given date-time, and posts the outcome on the event bus. A successful reply posts its next
 * passing times with its status; any other status posts an error answer carrying that status, and
 * onError posts one with UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.LineProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

internal class GetBoundaryHoursUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val lineProvider: LineProvider,
    private val direction: Int,
    private val lineId: Int,
    private val dateTime: String,
    private val stopId: Int
) : UseCase {
    override fun onError(e: Exception) {
        eventBus.post(answerFactory.createBoundaryHoursErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override fun execute() {
            // The provider takes the arguments in a different order from the constructor: line,
            // stop, direction, then date-time.
            val reply = lineProvider.getBoundaryHoursReply(lineId, stopId, direction, dateTime)
            if (reply.statusCodeType.isSuccess()) {
                eventBus.post(
                    answerFactory.createBoundaryHoursAnswer(
                        reply.nextPassingTimes,
                        reply.statusCodeType
                    )
                )
            } else {
                eventBus.post(answerFactory.createBoundaryHoursErrorAnswer(reply.statusCodeType))
            }
    }
}
