/*
 * Carries the result of a trip subscription. Without arguments its status is NETWORK_ISSUE, so
 * callers must set any other status explicitly.
 */
package fr.ixsator.product.domain.repository.response.asynchronousplantrip

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class TripSubscriptionReply(val trackerId: String = "",
                                 val statusCodeType: StatusCodeType = StatusCodeType.NETWORK_ISSUE)
