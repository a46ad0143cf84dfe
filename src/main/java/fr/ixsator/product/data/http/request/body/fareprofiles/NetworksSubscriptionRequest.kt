/*
 * One selected subscription inside FaresInformationRequest, given by SubscriptionId plus a list of
 * integer OperatorIds.
 */
package fr.ixsator.product.data.http.request.body.fareprofiles

import com.google.gson.annotations.SerializedName

data class NetworksSubscriptionRequest(
    @SerializedName("SubscriptionId")
    val subscriptionId: Int,
    @SerializedName("OperatorIds")
    val operatorIds: List<Int>
)
