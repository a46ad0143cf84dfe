package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

/**
 * Result of subscribing to one mobility service.
 */
data class AccountMobilitySubscribeResponse(
    @SerializedName("serviceHid")
    val serviceHid: String?,
    @SerializedName("status")
    val status: String?
)
