/*
 * Networks list plus status; a missing Networks key leaves networks null rather than an empty
 * list.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class TicketingAllNetworkResponse(
    @SerializedName("Networks")
    val networks: List<TicketingNetworkDataResponse>?,
    @SerializedName("Status")
    val status: String
)
