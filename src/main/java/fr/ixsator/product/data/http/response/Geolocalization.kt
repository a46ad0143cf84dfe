/*
 * Latitude and longitude pair; @field: puts each SerializedName on the backing field, where Gson
 * reads it.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class Geolocalization(
        @field:SerializedName("Latitude")
        val latitude: Double,
        @field:SerializedName("Longitude")
        val longitude: Double
)
