package fr.ixsator.product.data.http.request.body.fareprofiles

import com.google.gson.annotations.SerializedName

/**
 * One user preference as a key and its value.
 */
data class PreferenceRequest(
    @SerializedName("Key")
    val key: String,
    @SerializedName("Value")
    val value: String
)
