/*
 * Reads a user's notification settings from JSON with Gson. The keys match
 * UpdateNotificationsRequest, apart from Login.
 */
package fr.ixsator.product.data.http.request.body.userv2.notification

import com.google.gson.annotations.SerializedName

import fr.ixsator.product.data.http.request.body.userv2.alert.AlertSettingsResponse

/**
 * Gson skips Kotlin defaults and non-null checks. A missing Boolean key therefore reads as false,
 * and a missing UserId as 0.
 */
data class UserNotificationsDataResponse(
    @SerializedName("UserId") val userId: Int,
    @SerializedName("SendMail") val sendMail: Boolean,
    @SerializedName("SendSms") val sendSms: Boolean,
    @SerializedName("SendPush") val sendPush: Boolean,
    @SerializedName("SendNewsletterMail") val sendNewsletterMail: Boolean,
    @SerializedName("SendNewsletterSms") val sendNewsletterSms: Boolean,
    @SerializedName("AlertsSettings") val alertsSettings: AlertSettingsResponse?
)
