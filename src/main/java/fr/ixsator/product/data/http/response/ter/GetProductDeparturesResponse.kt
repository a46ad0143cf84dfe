package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

/**
 * Product departures response data.
 */
data class GetProductDeparturesResponse(
    @SerializedName(value = "departures") var departures: List<LocationResponse> = listOf(),
    @SerializedName(value = "dates") var dates: List<String> = listOf(),
    @SerializedName(value = "periods") var periods: List<PeriodResponse> = listOf(),
    @SerializedName(value = "correlationId") var correlationId: String = ""
)
