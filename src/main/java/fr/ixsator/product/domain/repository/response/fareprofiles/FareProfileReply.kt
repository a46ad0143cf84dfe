/*
 * Gives a key name, defaulting to AllProfile, and operator ids, with NETWORK_ISSUE as the default
 * status.
 */
package fr.ixsator.product.domain.repository.response.fareprofiles

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class FareProfileReply(
    val keyName: String = "AllProfile",
    val operatorsIds: List<Int> = listOf(),
    val statusCode: StatusCodeType = StatusCodeType.NETWORK_ISSUE
)
