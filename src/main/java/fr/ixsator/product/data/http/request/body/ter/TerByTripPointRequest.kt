/*
 * Gson request body identifying a trip point by required id and label, plus an optional type
 * defaulting to null.
 */
package fr.ixsator.product.data.http.request.body.ter

import com.google.gson.annotations.SerializedName

data class TerByTripPointRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("type")
    val type: String? = null
)
