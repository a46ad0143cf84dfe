package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * The status must always be passed; the dock list defaults to empty.
 */
data class GetBikeStationAvailabilitiesReply(
    val bikeDockables: List<OutdoorDockable> = listOf(),
    val statusCodeType: StatusCodeType,
)
