/*
 * Fetches the events for a list of event identifiers in a single provider call and returns them as
 * an Either. The result is Successful with the provider's event list when its status is a success,
 * and otherwise Failure with that status and error message.
 */
package fr.ixsator.product.domain.usecase.crowdsourcing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CrowdsourcingProvider
import fr.ixsator.product.domain.model.crowdsourcing.Event
import fr.ixsator.product.domain.model.crowdsourcing.EventIdentifier
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class GetTripStopEventsUseKase @Inject constructor(
    private val crowdsourcingProvider: CrowdsourcingProvider,
    private val eventIdentifiers: List<EventIdentifier>,
) : UseKase<GenericErrorAnswer, List<Event>>() {

    /**
     * Any exception maps to UNKNOWN_ERROR without a message.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, List<Event>> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, List<Event>> {

        // The identifier list is passed as given, with no check here for an empty list or
        // duplicates.
        val tripStopEventsResult = crowdsourcingProvider.getTripStopEvents(eventIdentifiers)

        return if (tripStopEventsResult.statusCodeType.isSuccess()) {
            Either.Successful(tripStopEventsResult.eventList)
        } else {
            Either.Failure(GenericErrorAnswer(tripStopEventsResult.statusCodeType, tripStopEventsResult.errorMessage))
        }
    }

}
