/*
 * One partner's share of an invoice, given as a name and an amount.
 */
package fr.ixsator.product.domain.model

data class InvoiceDetails(val partnerName: String = "",
                          val amount: Double = 0.0)
