/*
 * Fetches parking availabilities for a fixed set of place ids, parking refs and operator code,
 * dated from today's midnight, and wraps the outcome in an Either. doExecute formats today's
 * midnight through the DateTimeManager and passes it to the RealTimeProvider. A successful status
 * becomes an answer built by the AnswerFactory from the returned parking dockables. Any other
 * status becomes a GenericErrorAnswer carrying that same status.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetParkingAvailabilitiesAnswer
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.provider.RealTimeProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either

import java.util.logging.Level
import java.util.logging.Logger

class GetParkingAvailabilitiesUseKase(
    private val realTimeProvider: RealTimeProvider,
    private val answerFactory: AnswerFactory,
    private val dateTimeManager: DateTimeManager,
    private val placeIds: List<String>,
    private val parkingRefs: String,
    private val operatorCode: String
) :
    UseKase<GenericErrorAnswer, GetParkingAvailabilitiesAnswer>() {

    companion object {
        private val logTag = GetParkingAvailabilitiesUseKase::class.java.simpleName
    }

    /**
     * Any exception handed here is logged as a warning and reported as UNKNOWN_ERROR, so the
     * original cause survives only in the log.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, GetParkingAvailabilitiesAnswer> {
        Logger.getLogger(logTag).log(Level.WARNING, "Invalid answer", e)
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GetParkingAvailabilitiesAnswer> {
        val parkingAvailabilitiesResult = realTimeProvider.getParkingAvailabilities(
            dateTimeManager.formatDateTime(
                dateTimeManager.getTodayMidnight()
            ), placeIds, parkingRefs, operatorCode
        )

        return if (parkingAvailabilitiesResult.statusCodeType.isSuccess()) {
            Either.Successful(
                answerFactory.createParkingAvailabilitiesAnswer(
                    parkingAvailabilitiesResult.parkingDockables
                )
            )
        } else {
            // The provider's own status code is passed through, so callers can tell which failure
            // occurred.
            Either.Failure(GenericErrorAnswer(parkingAvailabilitiesResult.statusCodeType))
        }
    }
}
