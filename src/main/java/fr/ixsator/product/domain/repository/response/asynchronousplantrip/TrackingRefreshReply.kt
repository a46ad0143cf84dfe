/*
 * Carries the result of a tracking refresh: its tracked sections, which are empty unless supplied,
 * and a required status.
 */
package fr.ixsator.product.domain.repository.response.asynchronousplantrip

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class TrackingRefreshReply(val sections: List<TripTrackingSection> = emptyList(),
                                val statusCodeType: StatusCodeType)
