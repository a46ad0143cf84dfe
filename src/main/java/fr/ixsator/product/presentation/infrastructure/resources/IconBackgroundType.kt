package fr.ixsator.product.presentation.infrastructure.resources

/** The background an icon button is drawn on: the screen's content or a coloured header. */
enum class IconBackgroundType {
    DEFAULT,
    HEADER
}
