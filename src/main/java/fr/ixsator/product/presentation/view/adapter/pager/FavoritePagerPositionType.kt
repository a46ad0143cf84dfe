package fr.ixsator.product.presentation.view.adapter.pager

import android.content.Context
import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * The pages of the favorites pager, by position, with their tab title. An unknown position falls
 * back to [ADDRESS], the first page.
 */
enum class FavoritePagerPositionType(val position: Int, @StringRes val titleRes: Int) {
    ADDRESS(0, R.string.favorites_tab_addresses),
    LINE(1, R.string.favorites_tab_lines),
    TRIP(2, R.string.favorites_tab_trips);

    companion object {
        @JvmStatic
        fun fromInt(position: Int): FavoritePagerPositionType = values().firstOrNull { it.position == position } ?: ADDRESS

        /** The pages keep the same order whatever the configuration the context carries. */
        @JvmStatic
        fun fromPosition(position: Int, @Suppress("UNUSED_PARAMETER") context: Context): FavoritePagerPositionType = fromInt(position)
    }
}
