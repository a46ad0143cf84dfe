/*
 * Describes one validation record as Gson decodes it from a JSON response. Dates, signature, tag
 * code and type fields are kept as raw strings, with no parsing or checking here. Each field is
 * read from a lowercase-first key and, for most fields, also from a capitalised alternate.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

/**
 * When decoding, Gson accepts either the value key or any alternate key, but when encoding it
 * writes only the value key. The validity dates also come from ValidationSVDate and
 * ValidationEVDate, and remainingSeconds and totalSeconds have no alternate key.
 */
data class ValidationDataResponse(
    @SerializedName(value = "validationId", alternate = ["ValidationId"]) val id: Int,
    @SerializedName(value = "networkId", alternate = ["NetworkId"]) val networkId: Int,
    @SerializedName(value = "tagCode", alternate = ["TagCode"]) val tagCode: String,
    @SerializedName(
        value = "validityStart",
        alternate = ["ValidationSVDate"]
    ) val validityStart: String,
    @SerializedName(value = "validityEnd", alternate = ["ValidationEVDate"]) val validityEnd: String,
    @SerializedName(
        value = "interchangeDate",
        alternate = ["InterchangeDate"]
    ) val interchangeDate: String,
    @SerializedName(
        value = "interchangeCounter",
        alternate = ["InterchangeCounter"]
    ) val interchangeCounter: Int,
    @SerializedName("remainingSeconds") val remainingSeconds: Int?,
    @SerializedName("totalSeconds") val totalSeconds: Int?,
    @SerializedName(value = "ticketCount", alternate = ["TicketCount"]) val ticketCount: Int,
    @SerializedName(value = "signature", alternate = ["Signature"]) val signature: String,
    @SerializedName(value = "keyId", alternate = ["KeyId"]) val keyId: Int?,
    @SerializedName(
        value = "validationType",
        alternate = ["ValidationType"]
    ) val validationType: String,
    @SerializedName(value = "offerType", alternate = ["OfferType"]) val offerType: String,
    @SerializedName(value = "offerId", alternate = ["OfferId"]) val offerId: Int?,
    @SerializedName(value = "purchaseId", alternate = ["PurchaseId"]) val purchaseId: Int?,
)
