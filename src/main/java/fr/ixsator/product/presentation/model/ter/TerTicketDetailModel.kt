/*
 * Holds a train ticket with its total price and a zone-search flag. It defaults to the DEFAULT
 * ticket, a zero price and false.
 */
package fr.ixsator.product.presentation.model.ter

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.ter.TrainTicketEntity

data class TerTicketDetailModel(
    val trainTicket: TrainTicketEntity = TrainTicketEntity.DEFAULT,
    val totalPrice: Double = 0.0,
    val isZoneSearch: Boolean = false,
) : ViewModel
