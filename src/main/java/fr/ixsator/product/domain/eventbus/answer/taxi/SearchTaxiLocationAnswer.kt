/*
 * Carries the trip points found by a taxi location search, with status, error code and the
 * search's identity.
 */
package fr.ixsator.product.domain.eventbus.answer.taxi

import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import java.util.UUID

/**
 * The UUID and searched text travel with the results, so a receiver can check which search an
 * answer belongs to; the list may be empty.
 */
data class SearchTaxiLocationAnswer(
    val statusCodeType: StatusCodeType,
    val taxiTripPoints: List<TaxiTripPoint>,
    val errorType: AccountMobilityErrorCodeType,
    val searchId: UUID,
    val searchedTerms: String,
)
