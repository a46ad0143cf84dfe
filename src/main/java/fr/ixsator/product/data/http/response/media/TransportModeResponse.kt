/*
 * Maps a transport mode from JSON keys that match the property names, with an integer id and
 * order.
 */
package fr.ixsator.product.data.http.response.media

import com.google.gson.annotations.SerializedName

data class TransportModeResponse(
    @SerializedName("name") val name: String,
    @SerializedName("modeId") val modeId: Int,
    @SerializedName("order") val order: Int,
)
