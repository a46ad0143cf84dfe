/*
 * Maps a numeric item type id to the layout resource used to draw an account mobility item.
 */
package fr.ixsator.product.presentation.model.type

import androidx.annotation.LayoutRes
import fr.ixsator.product.R

enum class AccountMaaSEntityItemType(val id: Int, @LayoutRes val layout: Int) {
    ACCOUNT_MOBILITY(5, R.layout.item_account_mobility_service),
    ACCOUNT_MOBILITY_TICKETING(42, R.layout.item_account_mobility_service_ticketing);

    companion object {
        /**
         * Ids with no match fall back to ACCOUNT_MOBILITY_TICKETING, so fromId(7) gives the
         * ticketing layout and only 5 yields ACCOUNT_MOBILITY.
         */
        fun fromId(id: Int) =
            values().firstOrNull { it.id == id } ?: ACCOUNT_MOBILITY_TICKETING
    }
}
