package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Service URLs of the remote configuration, one per RemoteConfigs entry. A URL absent from the
 * payload stays null.
 */
data class RemoteConfigsResponse(
    @SerializedName("loginUrl") val loginUrl: String?,
    @SerializedName("apiBaseUrl") val apiBaseUrl: String?,
    @SerializedName("eShopUrl") val eShopUrl: String?,
    @SerializedName("cardUrl") val cardUrl: String?,
    @SerializedName("offerUrl") val offerUrl: String?,
    @SerializedName("orderUrl") val orderUrl: String?,
    @SerializedName("basketUrl") val basketUrl: String?,
    @SerializedName("paymentUrl") val paymentUrl: String?,
    @SerializedName("ticketUrl") val ticketUrl: String?,
    @SerializedName("profileUrl") val profileUrl: String?,
    @SerializedName("mediaUrl") val mediaUrl: String?,
    @SerializedName("cebUrl") val cebUrl: String?,
    @SerializedName("invoiceUrl") val invoiceUrl: String?,
    @SerializedName("historyUrl") val historyUrl: String?,
    @SerializedName("mapUrl") val mapUrl: String?,
    @SerializedName("tokenUrl") val tokenUrl: String?,
    @SerializedName("contactUrl") val contactUrl: String?,
    @SerializedName("notificationUrl") val notificationUrl: String?,
    @SerializedName("supportUrl") val supportUrl: String?,
    @SerializedName("newsUrl") val newsUrl: String?,
    @SerializedName("helpUrl") val helpUrl: String?,
    @SerializedName("configUrl") val configUrl: String?
)
