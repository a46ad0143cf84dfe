package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

/**
 * type 2 is the Android push channel.
 */
data class SubscribeToPushRequest(
    @SerializedName("Type")
    val type: Int,
    @SerializedName("ClientId")
    val clientId: String,
    @SerializedName("SubscriptionId")
    val subscriptionId: String
)
