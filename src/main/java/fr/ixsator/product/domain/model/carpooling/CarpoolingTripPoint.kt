/*
 * Describes one point of a carpooling trip as an address with coordinates and locality, tagged as
 * departure, intermediate step or arrival. Only a step carries a distance, a duration, a step kind
 * and a mandatory flag.
 */
package fr.ixsator.product.domain.model.carpooling

data class CarpoolingTripPoint(
    val address: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val postalCode: String = "",
    val country: String = "",
    val city: String = "",
    val wayPointType: WayPointType = WayPointType.Departure
) {

    companion object {
        val DEFAULT = CarpoolingTripPoint()

        /**
         * Scans StepType for an exact, case-sensitive serverKey match: "PickUp" gives PICKUP,
         * while "pickup" or any unknown key falls back to NO_SET.
         */
        fun obtainTypeOfStep(serverKey: String): StepType {
            for (type in StepType.values()) {
                if (type.serverKey == serverKey) {
                    return type
                }
            }
            return StepType.NO_SET
        }
    }

    enum class StepType(val serverKey: String) {
        NO_SET("NoSet"),
        PICKUP("PickUp"),
        DROP_OFF("DropOff")
    }

    sealed class WayPointType {
        object Departure: WayPointType()

        data class Step(
            val stepDistance: Int = -1,
            val duration: Int = 0,
            val stepType: StepType = StepType.NO_SET,
            val mandatory: Boolean = false
        ): WayPointType()

        object Arrival: WayPointType()
    }
}
