/*
 * Holds one priced trip, null by default, and a status that every caller must supply.
 */
package fr.ixsator.product.domain.repository.response.fareprofiles

import fr.ixsator.product.domain.model.fareprofile.PricedTrip
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetFaresForSpecificTripReply(
    val pricedTrip: PricedTrip? = null,
    val statusCodeType: StatusCodeType
)
