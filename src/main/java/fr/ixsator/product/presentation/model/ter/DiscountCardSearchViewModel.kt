package fr.ixsator.product.presentation.model.ter

import fr.ixsator.product.presentation.model.Bindable
import fr.ixsator.product.presentation.model.entity.ter.DiscountCardEntity

/**
 * Model for discount cards
 * @param cardList available cards for the user
 */
data class DiscountCardSearchViewModel(
    val cardList: List<DiscountCardEntity> = emptyList()
) : Bindable
