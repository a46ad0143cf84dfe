package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * The real-time data of a trip point could not be read; tripPointId tells which trip point.
 */
data class GetTripPointRealTimeErrorAnswer(
    val statusCode: StatusCodeType,
    val tripPointId: Int
)
