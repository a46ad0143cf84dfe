package fr.ixsator.product.presentation.view.type

/** What the around-me screen is centred on. */
enum class AroundMeFocusElementType {
    MY_POSITION,
    TARGETED_POINT,
    REFERENCE_POINT,
    ADDRESS
}
