package fr.ixsator.product.presentation.view.type

import fr.ixsator.product.domain.type.CategoryImage

/** Which points of sale the e-shop around-me screen lists: ticket offices or ticket terminals. */
enum class AroundMeEShopVisualState(private val poiCategoryCode: String) {
    SHOP(CategoryImage.COMMERCIALAGENCY.name),
    TERMINAL("TICKETMACHINE");

    /** The POI category code of the points listed in this state. */
    fun categoryCode(): String = poiCategoryCode

    /** The other list: shops after terminals, terminals after shops. */
    fun toggle(): AroundMeEShopVisualState = if (this == SHOP) TERMINAL else SHOP
}
