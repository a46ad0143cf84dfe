/*
 * Reads the history through getSearchHistory, passing two empty lists, and wraps it with
 * answerFactory into a single recent-search answer. Nothing is filtered or sorted here.
 */
package fr.ixsator.product.domain.usecase.taxi

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.domain.repository.SearchHistoryRepository
import fr.ixsator.product.domain.usecase.UseCase

/**
 * Posts the stored search history through eventBus.post.
 */
class TaxiHistoricTripPointUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val searchHistoryRepository: SearchHistoryRepository<TaxiTripPoint>
) : UseCase {

    /**
     * With no handler, a failing read posts nothing, so listeners waiting for the history receive
     * no answer.
     */
    override fun onError(e: Exception) {
        // Nothing to do here
    }

    override fun execute() {
        eventBus.post(answerFactory.createTaxiTripPointRecentSearchAnswer(searchHistoryRepository.getSearchHistory(emptyList(), emptyList())))
    }
}
