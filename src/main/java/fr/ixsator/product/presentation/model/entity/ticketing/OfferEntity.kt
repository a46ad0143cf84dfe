/*
 * Groups offer items under a title, flagged as recharge product or not.
 */
package fr.ixsator.product.presentation.model.entity.ticketing

import fr.ixsator.product.presentation.model.AdapterItem

data class OfferEntity(
    val title: String,
    val isRechargeProduct: Boolean,
    val offerItems: List<OfferItemEntity>
) : AdapterItem
