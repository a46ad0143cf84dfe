/*
 * Converts offer types between numeric ids and server strings, returning UNIT whenever an id or
 * string matches no entry.
 */
package fr.ixsator.product.domain.model.ticketing

enum class OfferType(val id: Int, val serverValue: String) {
    UNIT(0, "UNIT"),
    PASS(1, "PASS"),
    CALEND(2, "CALEND"),
    SLIDE(3, "SLIDE"),
    BILLET(4, "Billet"),
    SUBSCRIPTION(5, "Abonnement");

    companion object {
        fun fromId(id: Int): OfferType =
            entries.firstOrNull { it.id == id } ?: UNIT

        /**
         * Case-sensitive: "billet" yields UNIT, and only "Billet" gives BILLET.
         */
        fun fromServer(serverValue: String): OfferType =
            entries.firstOrNull { it.serverValue == serverValue } ?: UNIT
    }
}
