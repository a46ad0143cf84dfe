/*
 * Holds bike dock availability entries with a call status.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.model.trippoint.BikeDockable

/**
 * statusCodeType has no default, while the list defaults to empty.
 */
data class GetBikeStationAvailabilitiesReply(
    val bikeDockables: List<BikeDockable> = listOf(),
    val statusCodeType: StatusCodeType,
)
