/*
 * Gson body for enrolling a card along with a prepayment: customer, card token, optional ledger
 * and basket references, an amount, and a flag that asks for payment-method enrollment, all under
 * PascalCase keys.
 */
package fr.ixsator.product.data.http.request

import com.google.gson.annotations.SerializedName

data class PrepaymentCardEnrollmentRequest(
    @SerializedName("CustomerId")
    val customerId: String,
    @SerializedName("CardToken")
    val cardToken: String,
    @SerializedName("LedgerReference")
    val ledgerRef: String?,
    @SerializedName("BasketReference")
    val basketReference: String?,
    @SerializedName("Amount")
    val amount: Double,
    @SerializedName("PaymentMethodEnrollmentRequested")
    val paymentMethodEnrollmentRequested: Boolean
)
