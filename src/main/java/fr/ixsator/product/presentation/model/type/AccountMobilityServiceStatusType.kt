/*
 * Converts a service status string into an enum entry, and keeps the exact string in id.
 */
package fr.ixsator.product.presentation.model.type

enum class AccountMobilityServiceStatusType(val id: String) {
    UNKNOWN("Unknown"),
    UNAVAILABLE("Unavailable"),
    PARTIALLY_AVAILABLE("PartiallyAvailable"),
    AVAILABLE("Available"),
    DEACTIVATE("Deactivate"),
    UNSUBSCRIBED("Unsubscribed ");

    companion object Function {
        /**
         * Matching is exact and case-sensitive, so any other string, such as "available" in lower
         * case, returns UNKNOWN.
         */
        fun fromId(id: String): AccountMobilityServiceStatusType =
            values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}
