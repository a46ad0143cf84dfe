/*
 * Carries reward, level and level-name fields alongside a status code and an error message as one
 * reply.
 */
package fr.ixsator.product.domain.repository.response.crowdsourcing

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * The numeric fields default to zero and the status defaults to NETWORK_ISSUE.
 */
data class LikeOrDislikeStopEventReply(
    val creationReward: Int = 0,
    val userLevel: Int = 0,
    val nextLevelThreshold: Int = 0,
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorMessage: String = "",
    val userLevelPublishedName: String = "",
    val userNextLevelPublishedName: String = ""
)
