/*
 * Customer on a payment receipt; each field is nullable and stays null when its key is absent.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class PaymentReceiptCustomerResponse(
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("email")
    val email: String?
)
