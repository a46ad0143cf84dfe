/*
 * Describes an invoice with its total and per-partner details; both dates default to the moment of
 * construction.
 */
package fr.ixsator.product.domain.model

import java.util.Date

data class Invoice(val id: String = "",
                   val reference: String = "",
                   val totalAmount: Double = 0.0,
                   val period: Date = Date(),
                   val billedAt: Date = Date(),
                   val details: List<InvoiceDetails> = listOf())
