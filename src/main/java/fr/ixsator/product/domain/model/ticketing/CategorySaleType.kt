/*
 * Maps sale categories to numeric ids and server strings; both lookups fall back to UNIT on
 * unmatched input.
 */
package fr.ixsator.product.domain.model.ticketing

enum class CategorySaleType(val id: Int, val serverValue: String) {
    UNIT(0, "UNIT"),
    PASS(1, "PASS"),
    EVENT(2, "EVENT");

    companion object {
        fun fromId(id: Int): CategorySaleType =
            entries.firstOrNull { it.id == id } ?: UNIT

        /**
         * Exact, case-sensitive match on serverValue.
         */
        fun fromServer(serverValue: String): CategorySaleType =
            entries.firstOrNull { it.serverValue == serverValue } ?: UNIT
    }
}
