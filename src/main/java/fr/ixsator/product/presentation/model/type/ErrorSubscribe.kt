/*
 * An update that pairs a trip key, passed up to TripTrackingUpdate, with a status code.
 */
package fr.ixsator.product.presentation.model.type

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class ErrorSubscribe(
    val tripKey: String,
    val statusCodeType: StatusCodeType,
) : TripTrackingUpdate(tripKey)
