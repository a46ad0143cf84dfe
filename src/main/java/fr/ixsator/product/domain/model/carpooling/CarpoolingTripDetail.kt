/*
 * Full carpooling trip record in which every field has a default, so the record can be built from
 * partial data. Nested points, driver, vehicle and schedule default to their shared DEFAULT
 * instances. Frequency and trip type are enums carrying server string keys, which the companion
 * maps back to constants.
 */
package fr.ixsator.product.domain.model.carpooling

data class CarpoolingTripDetail(
    val id: Int = 0,
    val operator: String = "",
    val url: String = "",
    val departureTripPoint: CarpoolingTripPoint = CarpoolingTripPoint.DEFAULT,
    val arrivalTripPoint: CarpoolingTripPoint = CarpoolingTripPoint.DEFAULT,
    val driver: CarpoolingDriver = CarpoolingDriver.DEFAULT,
    val distanceInMeter: Int = -1,
    val duration: Int = 0,
    val route: String = "",
    val numberOfWayPoints: Int = 0,
    val wayPointList: List<CarpoolingTripPoint> = listOf(),
    val cost: Float = 0f,
    val details: String = "",
    val vehicle: CarpoolingVehicle = CarpoolingVehicle.DEFAULT,
    val frequency: Frequency = Frequency.NO_SET,
    val tripType: TripType = TripType.NO_SET,
    val isRealTime: Boolean = false,
    val stopped: Boolean = false,
    val carpoolingWeekSchedule: CarpoolingWeekSchedule = CarpoolingWeekSchedule.DEFAULT
) {
    companion object {
        /**
         * Matches on the exact, case-sensitive serverKey, so "regular" falls back to NO_SET.
         */
        fun frequencyFromServer(serverKey: String): Frequency =
            Frequency.values().firstOrNull { it.serverKey == serverKey } ?: Frequency.NO_SET

        /**
         * Same lookup: "OneWay" gives ONE_WAY, and anything unmatched gives NO_SET.
         */
        fun tripTypeFromServer(serverKey: String): TripType =
            TripType.values().firstOrNull { it.serverKey == serverKey } ?: TripType.NO_SET
    }

    enum class Frequency(val serverKey: String) {
        NO_SET("NoSet"),
        PUNCTUAL("Punctual"),
        REGULAR("Regular")
    }

    enum class TripType(val serverKey: String) {
        NO_SET("NoSet"),
        ONE_WAY("OneWay"),
        ROUND_TRIP("RoundTrip")
    }
}
