package fr.ixsator.product.presentation.view.custom.component

import android.view.View

/**
 * The states of an AddPaymentComponent: the visibility of its label, its progress bar and its button.
 */
enum class AddComponentState(val labelVisibility: Int, val progressVisibility: Int, val buttonVisibility: Int) {
    /** The payment card is being looked up: only the progress bar shows. */
    LOADING(View.INVISIBLE, View.VISIBLE, View.INVISIBLE),
    /** No card yet: the label invites to add one, with the add button. */
    EMPTY_CARD(View.VISIBLE, View.GONE, View.VISIBLE),
    /** A card is registered: its masked number shows, with the edit button. */
    FILLED_CARD(View.VISIBLE, View.GONE, View.VISIBLE)
}
