/*
 * Payment method record whose maskedPan and expiryDate are mutable; DEFAULT is one shared
 * all-defaults instance.
 */
package fr.ixsator.product.domain.model.payment

import java.util.Date

data class PaymentMethod(
  val paymentMethodId: String = "",
  val holderName: String = "",
  var maskedPan: String = "",
  var expiryDate: Date? = null,
  val cardToken: String = "",
) {
  companion object {
    val DEFAULT = PaymentMethod()
  }
}
