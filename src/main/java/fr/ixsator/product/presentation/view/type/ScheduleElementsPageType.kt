package fr.ixsator.product.presentation.view.type

/** The pages of the schedule search pager, by position. [fromPosition] falls back to [FAVORITES]. */
enum class ScheduleElementsPageType(val position: Int) {
    FAVORITES(0),
    LINES(1);

    companion object {
        @JvmStatic
        fun fromPosition(position: Int): ScheduleElementsPageType = values().firstOrNull { it.position == position } ?: FAVORITES
    }
}
