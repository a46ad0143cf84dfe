/*
 * Gson request body pairing a required station code with an optional list of service names that
 * defaults to null.
 */
package fr.ixsator.product.data.http.request.body.ter

import com.google.gson.annotations.SerializedName

data class TerByPrestations(
    @SerializedName("stationCode")
    val stationCode: String,
    @SerializedName("services")
    val services: List<String>? = null
)
