/*
 * Invoice record implementing InvoicePayment; every field has a default, and the post-payment
 * entry stays null unless supplied.
 */
package fr.ixsator.product.domain.model.payment

import java.util.Date

data class AccountMobilityInvoice(
  val id: String = "",
  val reference: String = "",
  val totalAmount: Double = 0.0,
  val dateCreation: Date = Date(),
  val invoiceUrl: String = "",

  val prePaymentEntries: List<PrePaymentInvoiceDetail> = emptyList(),
  val postPaymentEntry: PostPaymentInvoiceDetail? = null,
  ): InvoicePayment
