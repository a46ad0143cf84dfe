/*
 * Gson model of a service subscription's state, read from lowercase JSON keys.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * The isSubscribed key fills isAlreadySubscribe and code fills serviceCode, while termsOfSalesDate
 * stays an unparsed string.
 */
data class SubscriptionServiceResponse(
        @SerializedName("isSubscribed") val isAlreadySubscribe: Boolean,
        @SerializedName("status") val status: Int,
        @SerializedName("termsOfSalesAccepted") val termsOfSalesAccepted: Boolean,
        @SerializedName("termsOfSalesDate") val termsOfSalesDate: String,
        @SerializedName("code") val serviceCode: String,
        @SerializedName("partnerSubscriptions") val partnerSubscriptions: List<ActivationStateResponse>
)
