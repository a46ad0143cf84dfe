/*
 * Saves one car sharing station into the search history repository. execute posts no answer on
 * eventBus.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.model.carsharing.CarSharingStation
import fr.ixsator.product.domain.repository.SearchHistoryRepository

class StoreCarSharingStationAsRecentSearchUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val searchHistoryRepository: SearchHistoryRepository<CarSharingStation>,
    private val carSharingStation: CarSharingStation
) : UseCase {
    override fun execute() {
        searchHistoryRepository.save(carSharingStation)
    }

    /**
     * A failed save ends here with nothing posted, so callers get no signal on either outcome.
     */
    override fun onError(throwable: Exception) {
        //Nothing to do
    }
}
