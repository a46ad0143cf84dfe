/*
 * Gson body reporting a road event by latitude, longitude and a nature string, each under its own
 * key.
 */
package fr.ixsator.product.data.http.request.body.crowdsourcing

import com.google.gson.annotations.SerializedName

data class PostRoadEventRequest(
    @SerializedName("latitude")
    var latitude: Double,
    @SerializedName("longitude")
    var longitude: Double,
    @SerializedName("nature")
    var nature: String,
)
