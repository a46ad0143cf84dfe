/*
 * Records one ticket purchase as an immutable value that implements InvoicePayment and refers to
 * its offer by offerId.
 */
package fr.ixsator.product.domain.model.ticketing

import fr.ixsator.product.domain.model.payment.InvoicePayment
import java.util.Date

/**
 * A purchase built without a status starts as ISSUE_PURCHASE_DURING_PAYMENT.
 */
data class TicketPurchase(
    val purchaseId: Int = 0,
    val offerId: Int = 0,
    val ledgerRef: String = "",
    val purchasePriceTaxInclude: Double = 0.0,
    val purchaseBoughtTicketCount: Int = 0,
    val purchaseBoughtTicketAvailable: Int = 0,
    val purchaseDateTime: Date? = null,
    val purchaseStatus: PurchaseStatus = PurchaseStatus.ISSUE_PURCHASE_DURING_PAYMENT
) : InvoicePayment{
    companion object {
        /**
         * This is the shared instance built entirely from the defaults.
         */
        val DEFAULT = TicketPurchase()
    }
}
