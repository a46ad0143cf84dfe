/*
 * Gson-decoded wrapper holding just a nullable purchase status string.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class TicketingPurchaseStatusResponse (
    @SerializedName("PurchaseStatus")
    val purchaseStatus: String?
)
