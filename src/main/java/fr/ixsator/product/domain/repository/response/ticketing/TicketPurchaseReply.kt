/*
 * Pairs a purchase status, UNKNOW_ERROR by default, with TicketPurchase.DEFAULT; as a plain class
 * it gets no generated equals or copy.
 */
package fr.ixsator.product.domain.repository.response.ticketing

import fr.ixsator.product.domain.model.ticketing.TicketPurchase
import fr.ixsator.product.domain.repository.response.type.PurchaseOfferStatusType

class TicketPurchaseReply(
    val statusCodeType: PurchaseOfferStatusType = PurchaseOfferStatusType.UNKNOW_ERROR,
    val purchase: TicketPurchase = TicketPurchase.DEFAULT,
)
