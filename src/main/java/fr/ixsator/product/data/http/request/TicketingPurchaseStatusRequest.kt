/*
 * Purchase status query body: the shared header plus an external reference sent as
 * "ExternalReference".
 */
package fr.ixsator.product.data.http.request

import com.google.gson.annotations.SerializedName

data class TicketingPurchaseStatusRequest(
    @SerializedName("Header")
    val headerRequest: TicketingHeaderRequest,
    @SerializedName("ExternalReference")
    val externalRef: String
)
