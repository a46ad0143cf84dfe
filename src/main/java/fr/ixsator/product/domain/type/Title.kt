package fr.ixsator.product.domain.type

/**
 * Civility of an account holder. id is the number the app stores; value the server's text.
 */
enum class Title(val id: Int, val value: String) {
    UNKNOWN(0, ""),
    MISTER(1, "Mr"),
    MADAM(2, "Mrs");

    fun toId() = id

    companion object {

        /**
         * Case-insensitive on value or name, or the id as the app sends it ("1"); anything else is UNKNOWN.
         */
        @JvmStatic
        fun fromValue(value: String?): Title =
            values().firstOrNull { it != UNKNOWN && (it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) || it.id.toString() == value) }
                ?: UNKNOWN
    }
}
