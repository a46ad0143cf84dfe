/*
 * Form modes keyed by numeric id. GUEST and CONNECTED open editable, DEFAULT opens read-only, and
 * fromId returns DEFAULT for any unknown id.
 */
package fr.ixsator.product.presentation.model.account

enum class AccountInfoFormMode(val id: Int, val openingEditState: EditState = EditState.EDIT) {
    DEFAULT(0, EditState.READ_ONLY),
    GUEST(1),
    CONNECTED(2);

    companion object {
        fun fromId(id: Int): AccountInfoFormMode {
            values().forEach {
                if (it.id == id) return it
            }
            return DEFAULT
        }
    }
}
