/*
 * Post-payment detail holding a date, defaulting to now, and partner amounts.
 */
package fr.ixsator.product.domain.model.payment

import java.util.Date

data class PostPaymentInvoiceDetail(
  val date: Date = Date(),
  val amountList: List<PostPaymentInvoicePartner>,
  )
