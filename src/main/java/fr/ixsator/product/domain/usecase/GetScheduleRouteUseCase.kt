/*
 * Requests the schedule of one line at one stop, optionally for a direction and day offset, and
 * posts the result on the EventBus. execute passes the constructor values to the LineProvider and
 * posts a schedule route answer. onError logs the exception and posts a schedule error answer for
 * the stop id with UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.LineProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

import java.util.logging.Level
import java.util.logging.Logger

class GetScheduleRouteUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val lineProvider: LineProvider,
    private val lineId: Int,
    private val stopId: Int,
    private val direction: String?,
    private val dayOffset: Int?
) : UseCase {

    companion object {
        private val logTag = GetScheduleRouteUseCase::class.java.simpleName
    }

    /**
     * The error answer carries stopId, the only request value it includes, alongside
     * UNKNOWN_ERROR.
     */
    override fun onError(e: Exception?) {
        Logger.getLogger(logTag).log(Level.WARNING, "Invalid answer", e)
        eventBus.post(
            answerFactory.createScheduleErrorAnswer(
                stopId,
                StatusCodeType.UNKNOWN_ERROR
            )
        )
    }

    override fun execute() {
        // direction and dayOffset are passed to the provider unchanged, nulls included.
        val scheduleRouteResult = lineProvider.getScheduleRoute(lineId, stopId, direction, dayOffset)

        // legend, startIndex and endIndex must be present. A null in any of them throws
        // NullPointerException before anything is published.
        eventBus.post(
            answerFactory.createScheduleRouteAnswer(
                scheduleRouteResult.schedules,
                scheduleRouteResult.legend!!,
                scheduleRouteResult.startIndex!!,
                scheduleRouteResult.endIndex!!
            )
        )
    }
}
