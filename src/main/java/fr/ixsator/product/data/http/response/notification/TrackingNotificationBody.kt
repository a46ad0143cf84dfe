/*
 * Gson model of a tracking notification body: type as a plain string, text, and optional details
 * read from the "detail" key.
 */
package fr.ixsator.product.data.http.response.notification

import com.google.gson.annotations.SerializedName

data class TrackingNotificationBody(
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("detail")
    val details: TrackingNotificationDetailsResponse?
)
