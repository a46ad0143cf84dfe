/*
 * Maps status strings received from the server to PaymentStatus values through serverValue.
 */
package fr.ixsator.product.domain.model.payment

enum class PaymentStatus(val serverValue: String) {
  UNKNOWN("Unknown"),
  ACCEPTED("Accepted"),
  REFUSED("Refused"),
  PENDING("Pending"),
  CANCEL("Cancelled");

  companion object {
    /**
     * The match is exact and case-sensitive, so "accepted" yields UNKNOWN.
     */
    fun fromServerValue(serverValue: String): PaymentStatus {
      return entries.firstOrNull { it.serverValue == serverValue } ?: UNKNOWN
    }
  }
}
