/*
 * Request body holding a user's notification channels, alert switches and favourite lists, sent as
 * JSON through Gson; each Kotlin property maps to the PascalCase key named in its SerializedName
 * annotation.
 */
package fr.ixsator.product.data.http.request.body.userv2.subscription

import com.google.gson.annotations.SerializedName
import java.util.Objects

/**
 * Only id is required, so a call such as UserSettingsRequest(5) turns email, push and alerts on
 * and sms, newsletter and developer off, while null fields such as number and the lists are left
 * out of the JSON under Gson's default settings.
 */
data class UserSettingsRequest(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Number")
    val number: String? = null,
    @SerializedName("Sms")
    val sms: Boolean? = false,
    @SerializedName("Email")
    val email: Boolean? = true,
    @SerializedName("Push")
    val push: Boolean? = true,
    @SerializedName("Newsletter")
    val newsletter: Boolean? = false,
    @SerializedName("AlertsEnabled")
    val alertsEnabled: Boolean? = true,
    @SerializedName("TripAlertsEnabled")
    val tripAlertsEnabled: Boolean? = null,
    @SerializedName("Favorites")
    val favorites: List<Objects>? = null,
    @SerializedName("SpecificFavorites")
    val specificFavorites: List<Objects>? = null,
    @SerializedName("Alerts")
    val alerts: List<Objects>? = null,
    @SerializedName("AlertTraffics")
    val alertTraffics: List<Objects>? = null,
    @SerializedName("TemporaryAlerts")
    val temporaryAlerts: List<Objects>? = null,
    @SerializedName("ThemeAlerts")
    val themeAlerts: List<Objects>? = null,
    @SerializedName("IsDeveloper")
    val isDeveloper: Boolean? = false
)
