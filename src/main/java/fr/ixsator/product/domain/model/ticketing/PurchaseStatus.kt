/*
 * Parses server purchase status codes sent as strings; anything other than "90" or "50" yields
 * ISSUE_PURCHASE_DURING_PAYMENT.
 */
package fr.ixsator.product.domain.model.ticketing

enum class PurchaseStatus(val serverValue: String) {
    PAYED_PURCHASE("90"),
    ISSUE_PURCHASE_DURING_PAYMENT("50");

    companion object {
        fun fromServer(serverValue: String): PurchaseStatus =
            entries.firstOrNull { it.serverValue == serverValue } ?: ISSUE_PURCHASE_DURING_PAYMENT
    }
}
