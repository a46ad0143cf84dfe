/*
 * Lists priced trips, whose entries may be null, with a status that has no default and must be
 * passed.
 */
package fr.ixsator.product.domain.repository.response.fareprofiles

import fr.ixsator.product.domain.model.fareprofile.PricedTrip
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetFaresForAllTripsReply(
    val pricedTrip: List<PricedTrip?> = listOf(),
    val statusCodeType: StatusCodeType
)
