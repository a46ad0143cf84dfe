package fr.ixsator.product.domain.type

/**
 * Where to board the train: the part (or parts) of the train the server marks. typeId is the
 * value stored with a saved trip step and read back through fromId.
 */
enum class WagonPositionType(val typeId: String) {
    FRONT("0"),
    MIDDLE("1"),
    BACK("2"),
    FRONT_OR_MIDDLE("3"),
    BACK_OR_MIDDLE("4"),
    FRONT_OR_BACK("5"),
    ANYWHERE("6");

    companion object {
        /**
         * Null when no value has this id.
         */
        fun fromId(id: Int): WagonPositionType? = entries.find { it.typeId == id.toString() }
    }
}
