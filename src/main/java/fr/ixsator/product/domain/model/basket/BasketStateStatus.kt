package fr.ixsator.product.domain.model.basket

/**
 * Represents the various states of a basket.
 *
 * This enum class defines the possible statuses a basket can have in the system.
 *
 * @property serverValue The string representation of the status as used by the server.
 */
enum class BasketStateStatus(val serverValue: String) {
    UNKNOWN("Unknown"),
    TO_PROCESS("ToProcess"),
    SENT_TO_BANK("SentToBank"),
    ;

    /**
     * Matching is exact and case-sensitive, so "toprocess" or "ToProcess " map to UNKNOWN. A
     * recognised "Unknown" from the server gives the same result as an unrecognised value.
     */
    companion object {
        /**
         * Converts a string representation from the server to the corresponding `BasketStateStatus` enum value.
         *
         * @param serverValue The string representation as provided by the server.
         * @return The corresponding `BasketStateStatus` enum value, or `UNKNOWN` if the value is not recognized.
         */
        fun fromServer(serverValue: String): BasketStateStatus =
            entries.firstOrNull { it.serverValue == serverValue } ?: UNKNOWN
    }
}
