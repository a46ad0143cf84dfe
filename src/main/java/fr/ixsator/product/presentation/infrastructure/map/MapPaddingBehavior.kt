package fr.ixsator.product.presentation.infrastructure.map

import androidx.annotation.DimenRes
import fr.ixsator.product.R

/**
 * Paddings (left, top, right, bottom, as dimension resources) that keep the map's content clear of
 * the views drawn over it, for each state of the screen's bottom sheet.
 */
enum class MapPaddingBehavior(
    @DimenRes val expandedPaddingList: List<Int>,
    @DimenRes val collapsedPaddingList: List<Int>,
    @DimenRes val hiddenPaddingList: List<Int>
) {
    HOME_MAP(
        listOf(R.dimen.map_padding_none, R.dimen.home_map_padding_top, R.dimen.map_padding_none, R.dimen.map_padding_bottom_expanded),
        listOf(R.dimen.map_padding_none, R.dimen.home_map_padding_top, R.dimen.map_padding_none, R.dimen.home_map_padding_bottom),
        listOf(R.dimen.map_padding_none, R.dimen.home_map_padding_top, R.dimen.map_padding_none, R.dimen.map_padding_none)
    ),
    AROUND_ME_MAP(
        listOf(R.dimen.map_padding_none, R.dimen.map_padding_top, R.dimen.map_padding_none, R.dimen.map_padding_bottom_expanded),
        listOf(R.dimen.map_padding_none, R.dimen.map_padding_top, R.dimen.map_padding_none, R.dimen.map_padding_bottom_collapsed),
        listOf(R.dimen.map_padding_none, R.dimen.map_padding_top, R.dimen.map_padding_none, R.dimen.map_padding_none)
    ),
    TRIP_DETAILS(
        listOf(R.dimen.map_padding_none, R.dimen.map_padding_top, R.dimen.map_padding_none, R.dimen.map_padding_bottom_expanded),
        listOf(R.dimen.map_padding_none, R.dimen.map_padding_top, R.dimen.map_padding_none, R.dimen.map_padding_bottom_collapsed),
        listOf(R.dimen.map_padding_none, R.dimen.map_padding_top, R.dimen.map_padding_none, R.dimen.map_padding_none)
    );

    /**
     * The paddings of the map at rest, with its sheet collapsed.
     */
    val paddingDimensions: List<Int>
        get() = collapsedPaddingList

    val paddings: List<Int>
        get() = collapsedPaddingList

    fun expandedPadding(): List<Int> = expandedPaddingList

    fun collapsedPadding(): List<Int> = collapsedPaddingList

    fun hiddenPadding(): List<Int> = hiddenPaddingList
}
