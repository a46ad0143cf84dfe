/*
 * Holds an immutable snapshot of the account e-shop screen: the raw card entity, the basket,
 * display strings taken from the card, the mapped offers and the current display state, with each
 * update made through copy.
 */
package fr.ixsator.product.presentation.model.eshop

import fr.ixsator.product.presentation.model.Bindable
import fr.ixsator.product.presentation.model.entity.ticketing.BasketEntity
import fr.ixsator.product.presentation.model.entity.ticketing.CardOfferItemEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity

data class AccountEShopViewModel(
    val EShopCardEntity: EShopCardEntity?,
    val basketEntity: BasketEntity,
    val cardId: String,
    val firstName: String,
    val lastName: String,
    val status: String,
    val cardNumber: String,
    val cardExpirationDate: String,
    val productsDisplayDate: String,
    val offersOnCardItems: List<CardOfferItemEntity>,
    val state: AccountEShopState,
    ) : Bindable
