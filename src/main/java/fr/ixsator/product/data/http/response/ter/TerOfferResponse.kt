/*
 * Holds one offer parsed by Gson from JSON: a required proposal id and price, optional date,
 * duration and direct-flag strings, and nullable nested lists of quotes and trip segments.
 */
package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

data class TerOfferResponse(
    @SerializedName("proposalId")
    val proposalId: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("isDirect")
    val isDirect: Boolean?,
    @SerializedName("quotes")
    val quotes: List<TerQuoteResponse>?,
    @SerializedName("tripSegments")
    val tripSegments: List<TerTripSegmentResponse>?,
)
