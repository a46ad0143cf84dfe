/*
 * Holds a Gson-parsed ticketing header: settings version, timestamp text, message type and
 * message, each mapped from a capitalised JSON key.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class TicketingHeaderResponse (
    @SerializedName("SettingsVersion")
    val settingsVersion: Int,
    @SerializedName("DateTime")
    val dateTime: String,
    @SerializedName("MessageType")
    val messageType: String,
    @SerializedName("Message")
    val message: String,
)
