/*
 * A card offer list entry with a title and load value, always typed LOADABLE_OFFER.
 */
package fr.ixsator.product.presentation.model.entity.ticketing

import fr.ixsator.product.presentation.view.adapter.type.CardOfferType

data class LoadableOfferItemEntity(
    val title: String,
    val loadValue: Int
) : CardOfferItemEntity {
    override fun getCardOfferType() = CardOfferType.LOADABLE_OFFER
}
