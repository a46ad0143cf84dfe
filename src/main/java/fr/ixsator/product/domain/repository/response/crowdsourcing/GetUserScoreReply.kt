/*
 * Bundles a user score with a status code and an error message as one reply.
 */
package fr.ixsator.product.domain.repository.response.crowdsourcing

import fr.ixsator.product.domain.model.crowdsourcing.UserScore
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Omitted fields give a default UserScore flagged NETWORK_ISSUE.
 */
data class GetUserScoreReply(
    val userScore: UserScore = UserScore(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorMessage: String = ""
)
