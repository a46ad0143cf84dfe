/*
 * Holds one ticketing purchase decoded by Gson from JSON, with each property bound to its
 * capitalized key through @SerializedName.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

/**
 * Only purchaseId is declared non-null; every other field is nullable, so callers must handle
 * absent values.
 */
data class TicketingPurchaseResponse(
    @SerializedName("PurchaseId")
    val purchaseId: Int,
    @SerializedName("OfferId")
    val offerId: Int?,
    @SerializedName("PurchasePriceTaxInclude")
    val purchasePriceTaxInclude: Double?,
    @SerializedName("PurchaseBoughtTicketCount")
    val purchaseBoughtTicketCount: Int?,
    @SerializedName("PurchaseAvailableTicket")
    val purchaseAvailableTicket: Int?,
    @SerializedName("PurchaseDateTime")
    val purchaseDateTime: String?,
    @SerializedName("PurchaseStatus")
    val purchaseStatus: String?
)
