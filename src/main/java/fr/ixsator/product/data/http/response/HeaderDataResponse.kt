package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Header of the m-ticketing answers, the same keys as TicketingHeaderResponse.
 */
data class HeaderDataResponse(
    @SerializedName("SettingsVersion")
    val settingsVersion: Int,
    @SerializedName("DateTime")
    val dateTime: String,
    @SerializedName("MessageType")
    val messageType: String,
    @SerializedName("Message")
    val message: String,
)
