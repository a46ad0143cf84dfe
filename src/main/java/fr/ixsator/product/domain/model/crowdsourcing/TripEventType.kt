/*
 * Maps each trip event kind to its serverName string.
 */
package fr.ixsator.product.domain.model.crowdsourcing

enum class TripEventType(val serverName: String) {
    CROWDED("OvercrowdedVehicle"),
    MISSING_SCHEDULE("CanceledVehicle"),
    WRONG_SCHEDULE("DelayedVehicle");

    companion object {
        /**
         * Looks for an exact, case-sensitive match, and any name that matches no entry yields
         * MISSING_SCHEDULE instead of throwing.
         */
        fun fromServerName(serverName: String): TripEventType =
            values().firstOrNull { it.serverName == serverName } ?: MISSING_SCHEDULE
    }
}
