/*
 * Holds a trip point. Most keys are read in lowercase or, through Gson alternates, capitalized;
 * writing uses the lowercase form. "type" fills pointType and "localityName" fills cityName, while
 * PoiCategory and TransportMode are nullable and match only their capitalized keys.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class SimpleTripPointResponse(
    @SerializedName(value = "id", alternate = ["Id"]) val id: Int,

    @SerializedName(value = "name", alternate = ["Name"]) val name: String?,

    @SerializedName(value = "latitude", alternate = ["Latitude"]) val latitude: Double,

    @SerializedName(value = "longitude", alternate = ["Longitude"]) val longitude: Double,

    @SerializedName(value = "type", alternate = ["Type"]) val pointType: String,

    @SerializedName(value = "localityName", alternate = ["LocalityName"]) val cityName: String?,

    @SerializedName(value = "PoiCategory") val poiCategory: Int?,

    @SerializedName(value = "TransportMode") val transportMode: String?
)
