/*
 * Pairs a list of LightTripPoint values with a status code that has no default, so every caller
 * must pass it.
 */
package fr.ixsator.product.domain.repository.response

import fr.ixsator.product.domain.model.trippoint.LightTripPoint
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetLightTripPointsReply(
    val tripPointList: List<LightTripPoint> = listOf(),
    val statusCodeType: StatusCodeType
)
