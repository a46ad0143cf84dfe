/*
 * A trip point with a code, a label and an optional type; Gson reads the code from either "code"
 * or "id".
 */
package fr.ixsator.product.data.http.request.body.ter

import com.google.gson.annotations.SerializedName

data class TerTripPointRequest(
    @SerializedName(value = "code", alternate = ["id"])
    val code: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("type")
    val type: String? = null
)
