/*
 * Gson model of a notification's title, optional body and sound, each bound to its same-named JSON
 * key.
 */
package fr.ixsator.product.data.http.response.notification

import com.google.gson.annotations.SerializedName

data class TrackingNotificationResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String?,
    @SerializedName("sound")
    val sound: String
)
