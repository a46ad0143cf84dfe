/*
 * Immutable taxi capacities and feature flags, defaulting to zero capacities and every flag false.
 */
package fr.ixsator.product.domain.model.taxi

data class VehicleAttributes(
    val passengerCapacity: Int = 0,
    val luggageCapacity: Int = 0,
    val hybrid: Boolean = false,
    val electric: Boolean = false,
    val childSeat: Boolean = false
)
