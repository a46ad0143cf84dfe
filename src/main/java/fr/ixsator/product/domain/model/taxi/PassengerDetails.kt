package fr.ixsator.product.domain.model.taxi

/**
 * Data class to represent details associated to the passengers
 */
data class PassengerDetails(
    val additionalPassengers: Int = 0,
    val nbLuggage: Int = 0,
    val passengersList: List<Passenger> = emptyList()
)
