/*
 * Carries a ticket validation as a JSON body: ticket count, tag code and validation type, optional
 * timing, signature and offer details, and a nested header.
 */
package fr.ixsator.product.data.http.request

import com.google.gson.annotations.SerializedName

/**
 * Header comes last but has no default, so callers that skip the optional fields must pass it by
 * name; numberTicketRequested is sent as TicketCount.
 */
data class ValidateTicketRequest (
    @SerializedName("TicketCount")
    val numberTicketRequested: Int,

    @SerializedName("TagCode")
    val tagCode: String,

    @SerializedName("ValidationType")
    val validationType: String,

    @SerializedName("ElapsedTime")
    val elapsedTime: Long? = null,

    @SerializedName("Datetime")
    val validationDatetime: String? = null,

    @SerializedName("Signature")
    val signature: String? = null,

    @SerializedName("NetworkCode")
    val networkCode: String? = null,

    @SerializedName("PurchaseId")
    val purchaseId: Int? = null,

    @SerializedName("OfferType")
    val offerType: String? = null,

    @SerializedName("OfferId")
    val offerId: Int? = null,

    @SerializedName("Header")
    val headerRequest: TicketingHeaderRequest,
)
