package fr.ixsator.product.domain.model.taxi

/**
 * Data class to represent information associated to a fleet
 */
data class FleetInfo(
    val fleetId: String = "",
    val fleetName: String = "",
    val logoUrl: String? = ""
) {
    companion object {
        /**
         * Shared all-empty fleet: logoUrl is empty here, though null is also accepted.
         */
        val DEFAULT = FleetInfo()
    }
}
