/*
 * Carries the alert settings parsed from JSON: an on/off flag, an optional suspension period, and
 * a reception window of days and times.
 */
package fr.ixsator.product.data.http.request.body.userv2.alert

import com.google.gson.annotations.SerializedName

/**
 * Dates, times and days are kept as raw strings and are not parsed here.
 */
data class AlertSettingsResponse(
    @SerializedName("Enabled") val isEnabled: Boolean,
    @SerializedName("SuspensionStartDate") val suspensionStartDate: String?,
    @SerializedName("SuspensionEndDate") val suspensionEndDate: String?,
    @SerializedName("ReceptionDays") val receptionDays: List<String>?,
    @SerializedName("ReceptionStartTime") val receptionStartTime: String?,
    @SerializedName("ReceptionEndTime") val receptionEndTime: String?
)
