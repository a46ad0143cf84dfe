package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

/**
 * Product arrivals response data.
 */
data class GetProductArrivalsResponse(
    @SerializedName(value = "arrivals") var arrivals: List<LocationResponse> = listOf(),
    @SerializedName(value = "correlationId") var correlationId: String = ""
)
