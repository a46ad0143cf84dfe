/*
 * Immutable car-sharing station value with coordinates; id defaults to NO_ID and distance from
 * user to -1.
 */
package fr.ixsator.product.domain.model.carsharing

data class CarSharingStation(
	val id : Int = NO_ID,
	val stationName: String = "",
	val infos: String = "",
	val latitude: Double = 0.0,
	val longitude: Double = 0.0,
	val city: String = "",
	val distanceFromUser: Int = -1
) {
	companion object {
		const val NO_ID = -1
	}
}
