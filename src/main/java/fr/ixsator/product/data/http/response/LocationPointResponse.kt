/*
 * Gson model wrapping the Coordinates key as a Geolocalization value.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class LocationPointResponse(
        @field:SerializedName("Coordinates")
        val coordinates: Geolocalization
)
