/*
 * Partner named on a payment receipt; name is null when absent.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class PaymentReceiptPartnerResponse(
    @SerializedName("name")
    val name: String?
)
