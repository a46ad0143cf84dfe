/*
 * Runs one synchronous schedule lookup and reports through the event bus in both outcomes: execute
 * posts the built schedule answer, and onError logs the exception and posts an error answer for
 * the requested stop.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.LineProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Fetches one stop's schedule for a line and direction, then passes the built answer to
 * eventBus.post.
 */
class GetScheduleStopUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val lineProvider: LineProvider,
    private val lineId: Int,
    private val directionId: Int,
    private val stopId: Int,
    private val date: String,
    private val realTime: Boolean
) : UseCase {
    companion object {
        private val TAG = GetScheduleStopUseCase::class.java.simpleName
    }

    override fun execute() {
        val scheduleStopReply = lineProvider.getScheduleStop(lineId, directionId, stopId, date, realTime)
        eventBus.post(
            answerFactory.createScheduleStopAnswer(
                scheduleStopReply.hours,
                scheduleStopReply.minutes,
                scheduleStopReply.days,
                scheduleStopReply.exceptions,
                scheduleStopReply.notes,
                scheduleStopReply.direction,
                scheduleStopReply.legend!!
            )
        )
    }

    override fun onError(e: Exception) {
        Logger.getLogger(TAG).log(Level.WARNING, "Invalid answer", e)
        // The error answer carries stopId with UNKNOWN_ERROR whatever exception occurred, so the
        // specific cause only reaches the log.
        eventBus.post(answerFactory.createScheduleErrorAnswer(stopId, StatusCodeType.UNKNOWN_ERROR))
    }
}
