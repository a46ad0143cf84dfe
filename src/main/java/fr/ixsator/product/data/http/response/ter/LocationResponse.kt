/*
 * Maps a location's code, label and type from JSON.
 */
package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

/**
 * Defaults let missing keys stay empty strings.
 */
data class LocationResponse(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("label")
    var label: String = "",
    @SerializedName("type")
    var type: String = ""
)
