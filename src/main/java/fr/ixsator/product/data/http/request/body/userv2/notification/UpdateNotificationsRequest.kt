/*
 * Carries a user's notification choices as a Gson-mapped JSON body: five channel flags plus
 * optional alert settings. Each SerializedName fixes the capitalised JSON key, so renaming a
 * property keeps the wire format.
 */
package fr.ixsator.product.data.http.request.body.userv2.notification

import com.google.gson.annotations.SerializedName

import fr.ixsator.product.data.http.request.body.userv2.alert.AlertSettingsResponse

/**
 * With Gson's default settings, a null login or alertsSettings is left out of the written JSON
 * instead of being sent as null.
 */
data class UpdateNotificationsRequest(
    @SerializedName("UserId") val userId: Int,
    @SerializedName("Login") val login: String?,
    @SerializedName("SendMail") val sendMail: Boolean,
    @SerializedName("SendSms") val sendSms: Boolean,
    @SerializedName("SendPush") val sendPush: Boolean,
    @SerializedName("SendNewsletterMail") val sendNewsletterMail: Boolean,
    @SerializedName("SendNewsletterSms") val sendNewsletterSms: Boolean,
    @SerializedName("AlertsSettings") val alertsSettings: AlertSettingsResponse?
)
