/*
 * Immutable car-sharing vehicle value holding identity, plate, engine and charging state, fuel
 * level, position and category, each with a default.
 */
package fr.ixsator.product.domain.model.carsharing

data class CarSharingVehicle(
	val vehicleId : Int = 0,
	val vehicleName: String = "",
	val licensePlate: String = "",
	val isFreeFloating: Boolean = false,
	val electricEngine : Boolean = true,
	val isCharging: Boolean = true,
	val fuelLevel: Int = 0,
	val externalRemark: String = "",
	val latitude: Double = 0.0,
	val longitude: Double = 0.0,
	val category: String = "S"
)
