package fr.ixsator.product.domain.repository.response.taxi

import fr.ixsator.product.domain.model.taxi.TaxiTripDetails
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.type.QuoteStatusType

/**
 * The list defaults to empty.
 */
data class GetTaxiTripDetailsReply(
    val taxiTripDetailsList: List<TaxiTripDetails> = listOf(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val taxiQuoteStatusType: QuoteStatusType = QuoteStatusType.NONE,
    val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
