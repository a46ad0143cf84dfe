/*
 * Reads the JSON "mode" string array into groupResultList and "key" into apiKey.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

data class TripPlannerGroupResultResponse(
    @SerializedName("key") val apiKey: String,
    @SerializedName("mode") val groupResultList: List<String>
)
