/*
 * Pairs the network list with a status field named statusCode; the defaults are an empty list and
 * NETWORK_ISSUE.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.Network
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class NetworksReply(
    val networksList: List<Network> = listOf(),
    val statusCode: StatusCodeType = StatusCodeType.NETWORK_ISSUE
)
