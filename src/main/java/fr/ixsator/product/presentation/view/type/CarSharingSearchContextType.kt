package fr.ixsator.product.presentation.view.type

/** Whether the car sharing search starts empty or from a station already chosen. */
enum class CarSharingSearchContextType(val value: Int) {
    NEW(0),
    PARTIALLY_FILLED(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CarSharingSearchContextType = values().firstOrNull { it.value == value } ?: NEW
    }
}
