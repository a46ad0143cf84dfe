/*
 * Pairs a car-sharing vehicle with its station, a note and estimates; every field has a default,
 * so an offer can be built with no arguments.
 */
package fr.ixsator.product.domain.model.carsharing

data class CarSharingVehicleOffer(
    val carSharingVehicle: CarSharingVehicle = CarSharingVehicle(),
    val carSharingStation: CarSharingStation = CarSharingStation(),
    val info: String = "",
    val estimatedDistance: Int? = null,
    val estimatedPrice: Double = 0.0
) {
    companion object {
        const val DEFAULT_CAR_SHARING_DISTANCE_IN_KM = 25
    }
}
