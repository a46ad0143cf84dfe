/*
 * Turns a server status label into a basket status, returning UNKNOWN when no label matches.
 */
package fr.ixsator.product.presentation.model.basket

enum class ProductBasketStatus(val serverLabel: String) {
    UNKNOWN("Unknown"), ACTIVE("Valid"), EXPIRED("Expired");

    companion object {
        fun fromServer(server: String): ProductBasketStatus {
            // The match is exact and case-sensitive, so "valid" gives UNKNOWN.
            for (day in values()) {
                if (day.serverLabel == server) {
                    return day
                }
            }
            return UNKNOWN
        }
    }
}
