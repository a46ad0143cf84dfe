/*
 * Gson-mapped JSON entry pairing a bike subscription usage description with its price string.
 */
package fr.ixsator.product.data.http.response.bike

import com.google.gson.annotations.SerializedName

data class BikeSubscriptionUsageResponse(
    @SerializedName("description") val description: String,
    @SerializedName("price") val price: String
)
