package fr.ixsator.product.domain.type

/**
 * Family of a regional train product: a season ticket or a single ticket. value is the server's
 * name for it.
 */
enum class TerProductFamilyType(val value: String) {
    ABONNEMENT("ABONNEMENT"),
    BILLET("BILLET"),
    UNKNOWN("");

    companion object {

        /**
         * Case-insensitive; an unknown family is UNKNOWN.
         */
        @JvmStatic
        fun fromValue(value: String?): TerProductFamilyType =
            values().firstOrNull { it != UNKNOWN && it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
