/*
 * Shared header that each ticketing request nests under "Header", carrying message type, timestamp
 * string, user agent and support id.
 */
package fr.ixsator.product.data.http.request

import com.google.gson.annotations.SerializedName

data class TicketingHeaderRequest(
    @SerializedName("MessageType")
    val messageType: String,
    @SerializedName("DateTime")
    val dateTime: String,
    @SerializedName("UserAgent")
    val userAgent: String,
    @SerializedName("SupportId")
    val supportId: String,
    @SerializedName("Latitude")
    val latitude: Int = 0,
    @SerializedName("Longitude")
    val longitude: Int = 0
)
