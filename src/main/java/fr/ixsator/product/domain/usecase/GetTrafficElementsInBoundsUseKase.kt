/*
 * Collects traffic elements inside a latitude/longitude box from up to two provider calls, one for
 * events and one for assets, each enabled by its own flag. Elements from successful calls
 * accumulate in one shared list, while a failing call sets the status that decides the outcome. If
 * either enabled call fails, the whole result is a failure, even when the other call returned
 * elements.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetTrafficElementsInBoundsAnswer
import fr.ixsator.product.domain.infrastructure.provider.TrafficEventsProvider
import fr.ixsator.product.domain.model.TrafficElement
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either

class GetTrafficElementsInBoundsUseKase(
    private val webTrafficEventsProvider: TrafficEventsProvider,
    private val minLatitude : Double,
    private val minLongitude : Double,
    private val maxLatitude : Double,
    private val maxLongitude : Double,

    private val includeEvents: Boolean,
    private val includeAssets: Boolean,
) :
    UseKase<GenericErrorAnswer, GetTrafficElementsInBoundsAnswer>() {

    override suspend fun handleFailure(error: Exception): Either<GenericErrorAnswer, GetTrafficElementsInBoundsAnswer> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GetTrafficElementsInBoundsAnswer> {
        val reply = mutableListOf<TrafficElement>()
        // Starts as SUCCESS, so with both flags false the result is a success holding an empty
        // list.
        var statusCode = StatusCodeType.SUCCESS

        if (includeEvents) {
            val eventsReply = webTrafficEventsProvider.getTrafficEventsInBounds(minLatitude, minLongitude, maxLatitude, maxLongitude)
            if (eventsReply.statusCodeType.isSuccess)
                reply.addAll(eventsReply.trafficElements)
            else
                statusCode = eventsReply.statusCodeType
        }
        if (includeAssets) {
            val assetsReply = webTrafficEventsProvider.getTrafficAssetsInBounds(minLatitude, minLongitude, maxLatitude, maxLongitude)
            if (assetsReply.statusCodeType.isSuccess)
                reply.addAll(assetsReply.trafficElements)
            else
                statusCode = assetsReply.statusCodeType
        }

        return if (statusCode.isSuccess)
            Either.Successful(GetTrafficElementsInBoundsAnswer(reply))
        else
            Either.Failure(GenericErrorAnswer(statusCode))
    }
}
