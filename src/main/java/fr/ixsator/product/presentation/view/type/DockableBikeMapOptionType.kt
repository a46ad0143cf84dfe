package fr.ixsator.product.presentation.view.type

/** Which count a bike station marker shows: nothing, the free bikes or the free spots. */
enum class DockableBikeMapOptionType {
    NONE,
    FREE_BIKE,
    FREE_SPOTS
}
