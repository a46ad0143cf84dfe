package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

/**
 * A one-off watchdog on a planned trip, kept by the server under cacheKey.
 */
data class CreateWatchdogRequest(
    @SerializedName("Login")
    val login: String,
    @SerializedName("CacheKey")
    val cacheKey: String,
    @SerializedName("NotificationMinutesOffset")
    val notificationMinutesOffset: Int,
    @SerializedName("Lang")
    val lang: String
)
