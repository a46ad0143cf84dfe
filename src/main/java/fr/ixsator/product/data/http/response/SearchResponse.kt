/*
 * Holds one search result decoded from PascalCase JSON keys. The id, name, numeric type and
 * transport-mode list are non-null, while location, distance, point-of-interest category, street
 * number and line details are nullable, so each result may fill only some of them.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("Type") val type: Int,
    @SerializedName("CityName") val cityName: String?,
    @SerializedName("CityCode") val cityCode: String?,
    @SerializedName("PostalCode") val postalCode: String?,
    @SerializedName("Latitude") val latitude: Double?,
    @SerializedName("Longitude") val longitude: Double?,
    @SerializedName("Distance") val distance: Double?,
    @SerializedName("POICategoryID") val poiCategoryId: Int?,
    @SerializedName("StreetNumber") val streetNumber: Int?,
    @SerializedName("LineNumber") val lineNumber: String?,
    @SerializedName("LineColor") val lineColor: String?,
    @SerializedName("LineNetworkName") val lineNetworkName: String?,
    @SerializedName("TransportModes") val transportModes: List<String>
)
