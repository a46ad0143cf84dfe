/*
 * Gson reads one traffic event into this data class by the JSON keys named in each SerializedName
 * annotation, and being a data class it gets value equality and copy. Coordinates are doubles,
 * while startTime and endTime are kept as unparsed strings.
 */
package fr.ixsator.product.data.http.response.traffic

import com.google.gson.annotations.SerializedName

data class TrafficEventResponse
(
            @SerializedName("id") val id: String,
            @SerializedName("name") val name: String,
            @SerializedName("longitude") val longitude: Double,
            @SerializedName("latitude") val latitude: Double,
            @SerializedName("description") val description: String,
            @SerializedName("type") val type: String,
            @SerializedName("typeName") val typeName: String,
            @SerializedName("startTime") val startTime: String,
            @SerializedName("endTime") val endTime: String,
            @SerializedName("specificType") val specificType: String,
            @SerializedName("classType") val classType: String
)
