/*
 * Saves one taxi trip point into the search history repository.
 */
package fr.ixsator.product.domain.usecase.taxi

import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.domain.repository.SearchHistoryRepository
import fr.ixsator.product.domain.usecase.UseCase

class StoreTaxiTripPointAsRecentSearchUseCase(
    private val searchHistoryRepository: SearchHistoryRepository<TaxiTripPoint>,
    private val taxiTripPoint: TaxiTripPoint
) : UseCase {

    /**
     * Failures are swallowed and no answer is posted, so callers get no signal that the save
     * failed.
     */
    override fun onError(e: Exception) {
        // Nothing to do here
    }

    override fun execute() {
        searchHistoryRepository.save(taxiTripPoint)
    }
}
