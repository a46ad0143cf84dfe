/*
 * Asks the trip points provider for the stop opposite a given stop on a given line and wraps the
 * result in an Either: the factory's opposite stop answer on success, a GenericErrorAnswer
 * carrying the provider's status otherwise.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetOppositeStopAnswer
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either

class GetOppositeStopUseKase(private val tripPointsProvider: TripPointsProvider,
                             private val answerFactory: AnswerFactory,
                             private val stopId: Int,
                             private val lineId: Int,
                             private val withDetails: Boolean
) : UseKase<GenericErrorAnswer, GetOppositeStopAnswer>() {

    override suspend fun doExecute(): Either<GenericErrorAnswer, GetOppositeStopAnswer> {
        val data = tripPointsProvider.getOppositeStopHttpRequest(stopId, lineId)
        return if (data.statusCode.isSuccess) {
            // The answer gets the returned trip point and its geoLocalizablePoint id, not the
            // requested stopId; withDetails is passed through unchanged.
            Either.Successful(answerFactory.createOppositeStopAnswer(data.tripPoint, data.tripPoint.geoLocalizablePoint.id, withDetails))
        }
        else Either.Failure(GenericErrorAnswer(data.statusCode))

    }

    override suspend fun handleFailure(exception : Exception) : Either<GenericErrorAnswer, GetOppositeStopAnswer> {
        // Any exception becomes UNKNOWN_ERROR, whatever its type.
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

}
