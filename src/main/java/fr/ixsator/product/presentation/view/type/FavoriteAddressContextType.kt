package fr.ixsator.product.presentation.view.type

/** Whether the address screen creates a new favorite address or edits an existing one. */
enum class FavoriteAddressContextType(val value: Int) {
    NEW(0),
    EDIT(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FavoriteAddressContextType = values().firstOrNull { it.value == value } ?: NEW
    }
}
