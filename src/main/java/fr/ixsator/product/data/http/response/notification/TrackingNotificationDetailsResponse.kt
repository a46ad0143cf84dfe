/*
 * Gson model for notification details, carrying only an optional section index.
 */
package fr.ixsator.product.data.http.response.notification

import com.google.gson.annotations.SerializedName

data class TrackingNotificationDetailsResponse(
    @SerializedName("sectionIndex")
    val sectionIndex: Int?
)
