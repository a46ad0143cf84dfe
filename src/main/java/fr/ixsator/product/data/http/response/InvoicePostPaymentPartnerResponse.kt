/*
 * Carries one partner payment invoice line whose JSON keys are camelCase, unlike the other
 * replies.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable and nullable, so a missing key leaves null.
 */
data class InvoicePostPaymentPartnerResponse(
    @SerializedName("partnerName") var partnerName: String?,
    @SerializedName("amountIncludingVat") var amount: Double?,
    @SerializedName("serviceDescription") var serviceDescription: String?
)
