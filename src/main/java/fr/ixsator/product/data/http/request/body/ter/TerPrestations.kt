/*
 * Element type of TerOfferRequest.prestations, holding a station code and optional service names
 * that default to null.
 */
package fr.ixsator.product.data.http.request.body.ter

import com.google.gson.annotations.SerializedName

data class TerPrestations(
    @SerializedName("stationCode")
    val stationCode: String,
    @SerializedName("services")
    val services: List<String>? = null
)
