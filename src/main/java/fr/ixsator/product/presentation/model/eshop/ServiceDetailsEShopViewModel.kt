/*
 * Bindable holder of a card number and birth date, with a card id that can be reassigned.
 */
package fr.ixsator.product.presentation.model.eshop

import fr.ixsator.product.presentation.model.Bindable

data class ServiceDetailsEShopViewModel(
    val cardNumber: String,
    val birthDate: String,
    var cardId: String
) : Bindable
