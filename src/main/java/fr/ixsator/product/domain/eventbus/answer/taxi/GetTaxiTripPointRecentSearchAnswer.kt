package fr.ixsator.product.domain.eventbus.answer.taxi

import fr.ixsator.product.domain.model.taxi.TaxiTripPoint

/**
 * The taxi places the user searched lately.
 */
data class GetTaxiTripPointRecentSearchAnswer(
    val recentSearch: List<TaxiTripPoint>
)
