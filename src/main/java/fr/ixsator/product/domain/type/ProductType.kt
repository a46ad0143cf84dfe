package fr.ixsator.product.domain.type

/**
 * The account product the app is built for, named by the value in its configuration. DEFAULT is
 * a build with no account mobility product, and the only one not enabled.
 */
enum class ProductType(val value: String, val isEnabled: Boolean) {
    CM("CM", true),
    MTICKET("MTICKET", true),
    E_SHOP("ESHOP", true),
    DEFAULT("", false);

    companion object {

        /**
         * Case-insensitive on value or name; anything else, null included, is DEFAULT.
         */
        @JvmStatic
        fun fromValue(value: String?): ProductType =
            values().firstOrNull { it != DEFAULT && (it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true)) }
                ?: DEFAULT
    }
}
