/*
 * Gson body carrying user profiles, a several-subscriptions flag and selected subscriptions;
 * Kotlin property names differ from their JSON keys.
 */
package fr.ixsator.product.data.http.request.body.fareprofiles

import com.google.gson.annotations.SerializedName

data class FaresInformationRequest(
    @SerializedName("UserProfiles")
    val userProfiles: List<String>,
    @SerializedName("IsSeveralSubscriptions")
    val isSeveralNetworks: Boolean,
    @SerializedName("SelectedSubscriptions")
    val subscribedNetworks: List<NetworksSubscriptionRequest>,
)
