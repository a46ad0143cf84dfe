/*
 * Receipt for one transaction, with payment method and state kept as plain strings; DEFAULT is an
 * all-defaults instance.
 */
package fr.ixsator.product.domain.model.payment

import java.util.Date

data class PaymentReceipt(
  val merchant: String = "",
  val merchantId: String = "",
  val transactionDate: Date? = null,
  val orderNumber: String = "",
  val price: Double = 0.0,
  val paymentMethod: String = "",
  val cardNumber: String = "",
  val transactionState: String = "",
) {
  companion object {
    val DEFAULT = PaymentReceipt()
  }
}
