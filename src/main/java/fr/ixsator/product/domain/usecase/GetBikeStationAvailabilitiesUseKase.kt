/*
 * Fetches bike station availabilities for the start of today from the real-time provider and
 * returns the result as an Either instead of posting events. doExecute formats today's midnight
 * and queries with the place ids, station references and operator code. A successful status wraps
 * the reply's bike dockables in an answer, and any other status becomes a failure carrying it.
 * handleFailure logs the exception and returns UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetBikeStationAvailabilitiesAnswer
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.provider.RealTimeProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import java.util.logging.Level
import java.util.logging.Logger

class GetBikeStationAvailabilitiesUseKase(
    private val realTimeProvider: RealTimeProvider,
    private val answerFactory: AnswerFactory,
    private val dateTimeManager: DateTimeManager,
    private val placeIds: List<String>,
    private val bikeStationRefs: String,
    private val operatorCode: String
) : UseKase<GenericErrorAnswer, GetBikeStationAvailabilitiesAnswer>() {
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, GetBikeStationAvailabilitiesAnswer> {
        val message = "Invalid answer"
        // Logged at WARNING under the class's simple name, with the exception attached.
        Logger.getLogger(logTag).log(Level.WARNING, message, e)
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GetBikeStationAvailabilitiesAnswer> {
        // The date sent is fixed to the start of the current day rather than the current time, so
        // every call on one day sends the same date-time.
        val todayDateMidnight = dateTimeManager.getTodayMidnight()
        val dateTime = dateTimeManager.formatDateTime(todayDateMidnight)
        val reply = realTimeProvider.getBikeStationAvailabilities(
            dateTime,
            placeIds,
            bikeStationRefs,
            operatorCode
        )
        return if (reply.statusCodeType.isSuccess()) {
            Either.Successful(
                answerFactory.createBikeStationAvailabilitiesAnswer(
                    reply.bikeDockables
                )
            )
        } else {
            Either.Failure(GenericErrorAnswer(reply.statusCodeType))
        }
    }

    companion object {
        /**
         * Simple class name used as the logger name in handleFailure.
         */
        val logTag: String = GetBikeStationAvailabilitiesUseKase::class.java.simpleName

    }
}
