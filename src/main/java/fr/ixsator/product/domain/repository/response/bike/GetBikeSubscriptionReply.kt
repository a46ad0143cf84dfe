/*
 * Wraps a list of bike subscriptions with a status and an error type.
 */
package fr.ixsator.product.domain.repository.response.bike

import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.model.bike.BikeSubscription

/**
 * The defaults give an empty list under NETWORK_ISSUE, so a reply left unfilled looks like a
 * network failure, not an empty success.
 */
data class GetBikeSubscriptionReply(
    val bikeSubscriptionList: List<BikeSubscription> = listOf(),
    val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE,
    val errorType : AccountMobilityErrorCodeType = AccountMobilityErrorCodeType.NO_ERROR
)
