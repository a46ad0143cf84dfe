/*
 * Gson-mapped payment receipt body: free text plus six nested sections (maasOperator, customer,
 * creditCard, transaction, payment, partner), each decoded from the matching JSON object.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

/**
 * customText is the only property typed nullable; every nested section is typed non-null.
 */
data class PaymentReceiptResponse(
    @SerializedName("customText")
    val customText: String?,
    @SerializedName("maasOperator")
    val maasOperator: PaymentReceiptMassOperatorResponse,
    @SerializedName("customer")
    val customer: PaymentReceiptCustomerResponse,
    @SerializedName("creditCard")
    val creditCard: PaymentReceiptCreditCardResponse,
    @SerializedName("transaction")
    val transaction: PaymentReceiptTransactionResponse,
    @SerializedName("payment")
    val payment: PaymentReceiptPaymentResponse,
    @SerializedName("partner")
    val partner: PaymentReceiptPartnerResponse
)
