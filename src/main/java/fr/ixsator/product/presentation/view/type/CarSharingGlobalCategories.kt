package fr.ixsator.product.presentation.view.type

/** The families the car sharing vehicle categories fall into. */
enum class CarSharingGlobalCategories {
    CLASSICAL,
    SPECIFIC,
    UTILITY
}
