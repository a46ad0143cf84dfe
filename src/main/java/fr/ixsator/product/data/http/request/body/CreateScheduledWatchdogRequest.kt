package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

/**
 * A watchdog on a planned trip that repeats on the given days until endDate.
 */
data class CreateScheduledWatchdogRequest(
    @SerializedName("Account")
    val account: String,
    @SerializedName("CacheKey")
    val cacheKey: String,
    @SerializedName("NotificationMinutesOffset")
    val notificationMinutesOffset: Int,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("Occurrences")
    val occurrences: Array<String>,
    @SerializedName("Lang")
    val lang: String
)
