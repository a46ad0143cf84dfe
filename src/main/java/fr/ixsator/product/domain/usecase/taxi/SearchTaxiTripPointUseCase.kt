/*
 * Runs a free-text taxi location search and posts a search answer holding the matching trip
 * points. On failure it posts an empty list with UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase.taxi

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

import java.util.UUID

class SearchTaxiTripPointUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val taxiProvider: TaxiProvider,
    private val query: String,
    private val searchId: UUID
) : ConcurrentUseCase {

    /**
     * searchId and query are echoed on both paths, so a listener can match each answer to the
     * search that produced it, even a failed one with an empty list.
     */
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createSearchTaxiLocationAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                emptyList(),
                AccountMobilityErrorCodeType.NO_ERROR,
                searchId,
                query
            )
        )
    }

    override fun execute() {
        val reply = taxiProvider.searchTaxiLocation(query)

        eventBus.post(
            answerFactory.createSearchTaxiLocationAnswer(
                reply.statusCodeType,
                reply.taxiTripPoints,
                reply.errorType,
                searchId,
                query
            )
        )
    }
}
