/*
 * Fetches the bike subscriptions from the provider and, on a success status, returns the reply's
 * list as it is. A failed status gives a GenericErrorAnswer carrying the reply's status and error
 * type, and an exception gives UNKNOWN_ERROR through handleFailure. The constructor is marked for
 * injection.
 */
package fr.ixsator.product.domain.usecase.bike

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.BikeProvider
import fr.ixsator.product.domain.model.bike.BikeSubscription
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

import javax.inject.Inject

class GetBikeSubscriptionUseKase @Inject constructor(
    private val bikeProvider: BikeProvider
) : UseKase<GenericErrorAnswer, List<BikeSubscription>>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, List<BikeSubscription>> {
        return Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, List<BikeSubscription>> {
        val reply = bikeProvider.getBikeSubscription()

        return if (reply.statusCodeType.isSuccess()) {
            // The list is passed through unfiltered; an empty list still counts as a success.
            Either.Successful(reply.bikeSubscriptionList)
        } else {
            Either.Failure(
                GenericErrorAnswer(
                    statusCodeType = reply.statusCodeType,
                    cmErrorType = reply.errorType
                )
            )
        }
    }

}
