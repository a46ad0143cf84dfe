/*
 * Gson model for one major disruption entry, with start and end dates kept as raw strings and not
 * parsed here.
 */
package fr.ixsator.product.data.http.response.media.disruption

import com.google.gson.annotations.SerializedName

/**
 * networks is null when the JSON omits that key.
 */
data class MajorDisruptionResponse(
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
