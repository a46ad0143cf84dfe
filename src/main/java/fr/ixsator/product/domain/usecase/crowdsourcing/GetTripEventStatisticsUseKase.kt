/*
 * Looks up event statistics for one vehicle journey and returns them as an Either. An empty
 * journey id is rejected before any provider call. Otherwise the provider's status picks between
 * the statistic and a Failure carrying its status and message.
 */
package fr.ixsator.product.domain.usecase.crowdsourcing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CrowdsourcingProvider
import fr.ixsator.product.domain.model.crowdsourcing.TripEventStatistic
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class GetTripEventStatisticsUseKase @Inject constructor(
    private val crowdsourcingProvider: CrowdsourcingProvider,
    private val vehicleJourneyId: String,
) : UseKase<GenericErrorAnswer, TripEventStatistic>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, TripEventStatistic> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, TripEventStatistic> {

        // An empty id yields REQUEST_ERROR and the provider is never called. An id made only of
        // spaces is not empty, so it passes this check.
        if (vehicleJourneyId.isEmpty()) {
            return Either.Failure(GenericErrorAnswer(StatusCodeType.REQUEST_ERROR))
        }

        val tripEventStatisticsResult = crowdsourcingProvider.getTripEventStatistics(vehicleJourneyId)

        // On a non-success status the statistic field is not read.
        return if (tripEventStatisticsResult.statusCodeType.isSuccess()) {
            Either.Successful(tripEventStatisticsResult.tripEventStatistic)
        } else {
            Either.Failure(GenericErrorAnswer(tripEventStatisticsResult.statusCodeType, tripEventStatisticsResult.errorMessage))
        }
    }

}
