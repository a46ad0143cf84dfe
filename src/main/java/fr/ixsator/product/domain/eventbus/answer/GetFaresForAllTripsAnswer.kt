/*
 * Data class pairing an untyped pricedTripList with its StatusCodeType; neither has a default.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.repository.response.type.StatusCodeType

data class GetFaresForAllTripsAnswer(
    val pricedTripList: List<*>,
    val statusCodeType: StatusCodeType
)
