/*
 * Gson reads an error body into this class, and the alternate names also match the keys Code,
 * Message or msg.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class AccountMobilityErrorResponse(
    @SerializedName(
        value = "code",
        alternate = ["Code"]
    )
    val code: Int,
    @SerializedName(
        value = "message",
        alternate = ["Message", "msg"]
    )
    val message: String
)
