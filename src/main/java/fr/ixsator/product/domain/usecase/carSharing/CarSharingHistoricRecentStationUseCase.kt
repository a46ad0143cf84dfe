/*
 * Reads the car sharing station search history from the search history repository and posts it on
 * the event bus as a recent-search answer.
 */
package fr.ixsator.product.domain.usecase.carSharing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.model.carsharing.CarSharingStation
import fr.ixsator.product.domain.repository.SearchHistoryRepository
import fr.ixsator.product.domain.usecase.UseCase

class CarSharingHistoricRecentStationUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val searchHistoryRepository: SearchHistoryRepository<CarSharingStation>
) : UseCase {
    /**
     * onError posts nothing, so a failure produces no answer, unlike the other car sharing use
     * cases.
     */
    override fun onError(e: Exception) = Unit

    override fun execute() {
        eventBus.post(answerFactory.createCarSharingStationRecentSearchAnswer(searchHistoryRepository.getSearchHistory(emptyList(), emptyList())))
    }
}
