/*
 * Holds one direction alert read from JSON: its id, an optional name and an enabled flag.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite

import com.google.gson.annotations.SerializedName

data class DirectionAlertResponse(
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String?,
    @SerializedName("Enabled") val enabled: Boolean
)
