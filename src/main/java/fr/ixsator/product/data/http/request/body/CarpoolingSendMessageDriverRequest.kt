/*
 * Driver part of a carpooling message body, whose state defaults to "Recipient" unless the caller
 * overrides it.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class CarpoolingSendMessageDriverRequest(
    @SerializedName("state")
    val state: String = "Recipient",
    @SerializedName("id")
    val id: Int
)
