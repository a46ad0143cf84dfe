package fr.ixsator.product.domain.repository.response.taxi

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.type.QuoteStatusType

/**
 * Elements are untyped (List<*>), so readers must cast them; the list defaults to empty.
 */
data class GetTaxiTripDetailsReply(
    val taxiTripDetailsList: List<*> = listOf<Any>(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val taxiQuoteStatusType: QuoteStatusType = QuoteStatusType.NONE,
    val cmErrorCodeType: AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
