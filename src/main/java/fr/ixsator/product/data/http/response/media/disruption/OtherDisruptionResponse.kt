/*
 * Gson model for one other disruption entry, with the same fields and JSON keys as
 * MajorDisruptionResponse.
 */
package fr.ixsator.product.data.http.response.media.disruption

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings; networks may be null.
 */
data class OtherDisruptionResponse(
    @SerializedName("typeId")
    val typeId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("networks")
    val networks: List<String>?
)
