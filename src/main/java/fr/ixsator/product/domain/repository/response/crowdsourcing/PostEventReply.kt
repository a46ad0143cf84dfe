/*
 * Holds a posted event's reward, user level, next-level threshold and published level names, plus
 * status and error text, defaulting to zeros, empty strings and NETWORK_ISSUE.
 */
package fr.ixsator.product.domain.repository.response.crowdsourcing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class PostEventReply(
    val creationReward: Int = 0,
    val userLevel: Int = 0,
    val nextLevelThreshold: Int = 0,
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorMessage: String = "",
    val userLevelPublishedName : String = "",
    val userNextLevelPublishedName: String = ""
)
