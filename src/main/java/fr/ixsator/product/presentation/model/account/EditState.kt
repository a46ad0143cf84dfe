/*
 * Pairs the read-only and editable modes of a form with the visibilities of its two views, so
 * exactly one of them is shown at a time.
 */
package fr.ixsator.product.presentation.model.account

import android.view.View

enum class EditState(
    val id: Int,
    val readableViewVisibility: Int,
    val editableViewVisibility: Int
) {

    EDIT(0, View.GONE, View.VISIBLE),
    READ_ONLY(1, View.VISIBLE, View.GONE),
    ;

    fun switch(): EditState {
        return when(this){
            EDIT -> READ_ONLY
            READ_ONLY -> EDIT
        }
    }

    companion object {
        fun fromId(id: Int): EditState {
            // Any id other than 0 or 1 falls back to READ_ONLY.
            return values().firstOrNull { it.id == id } ?: READ_ONLY
        }
    }
}
