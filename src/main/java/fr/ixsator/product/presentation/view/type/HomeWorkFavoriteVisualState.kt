package fr.ixsator.product.presentation.view.type

/** How a favorite place is shown: as any place, or as the user's home or work place. */
enum class HomeWorkFavoriteVisualState {
    DEFAULT,
    HOME,
    WORK
}
