package fr.ixsator.product.domain.type

/**
 * State of the taxi partner's price quotes for a planned trip. value is the server's text; NONE
 * means no quote state was given.
 */
enum class QuoteStatusType(val value: String) {
    NONE(""),
    PENDING("PENDING"),
    COMPLETED("COMPLETED"),
    FAILED("FAILED");

    companion object {

        /**
         * Case-insensitive; null or an unknown text is NONE.
         */
        @JvmStatic
        fun fromValue(value: String?): QuoteStatusType =
            values().firstOrNull { it != NONE && it.value.equals(value, ignoreCase = true) } ?: NONE
    }
}
