/*
 * Gson-mapped bike subscription offer, with an optional image URL and its title, subtitle, period
 * and price all kept as strings.
 */
package fr.ixsator.product.data.http.response.bike

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.domain.model.bike.BikeSubscriptionCondition
import fr.ixsator.product.domain.model.bike.BikeSubscriptionUsage

data class BikeSubscriptionResponse(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("period") val period: String,
    @SerializedName("price") val price: String,
    @SerializedName("usages") val usages: List<BikeSubscriptionUsage>,
    @SerializedName("conditions") val conditions: List<BikeSubscriptionCondition>
)
