package fr.ixsator.product.presentation.view.type

import fr.ixsator.product.R

/**
 * Whether the address screen creates a new favorite address or edits an existing one; each gives
 * the label of the screen's add button.
 */
enum class FavoriteAddressContextType(val value: Int, val addButtonLabelRes: Int) {
    NEW(0, R.string.add_address_button_add),
    EDIT(1, R.string.add_address_button_save);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FavoriteAddressContextType = values().firstOrNull { it.value == value } ?: NEW
    }
}
