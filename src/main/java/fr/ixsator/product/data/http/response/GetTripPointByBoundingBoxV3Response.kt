/*
 * Carries the trip points decoded from Data for a bounding-box query, plus the status code.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class GetTripPointByBoundingBoxV3Response(
    @SerializedName("Data") val tripPointList: List<SimpleTripPointResponse>,
    @SerializedName("StatusCode") val statusCode: Int,
)
