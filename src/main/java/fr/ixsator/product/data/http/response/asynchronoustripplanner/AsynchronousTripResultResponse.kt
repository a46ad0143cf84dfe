/*
 * Top-level result of an asynchronous trip search, wrapping the "solutions" array as
 * AsynchronousTripResponse items and renaming the JSON "key" field to apiKey.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

class AsynchronousTripResultResponse(
    @SerializedName("solutions") val solutionsList: List<AsynchronousTripResponse>,
    @SerializedName("key") val apiKey: String,
    @SerializedName("group") val group: String,
    @SerializedName("typeTrip") val typeTrip: Int,
    @SerializedName("groupMode") val groupMode: String
)
