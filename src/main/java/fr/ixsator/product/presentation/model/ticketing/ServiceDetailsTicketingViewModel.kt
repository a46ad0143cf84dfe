/*
 * Holds card number, birth date and a card id that stays reassignable.
 */
package fr.ixsator.product.presentation.model.ticketing

import fr.ixsator.product.presentation.model.Bindable

data class ServiceDetailsTicketingViewModel(
    val cardNumber: String,
    val birthDate: String,
    var cardId: String,
) : Bindable
