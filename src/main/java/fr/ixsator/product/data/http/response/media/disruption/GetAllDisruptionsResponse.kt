/*
 * Gson model splitting disruptions into active and future groups, each an AllDisruptionsResponse
 * that may be null.
 */
package fr.ixsator.product.data.http.response.media.disruption

import com.google.gson.annotations.SerializedName

data class GetAllDisruptionsResponse(
    @SerializedName("active")
    val activeDisruptions: AllDisruptionsResponse?,
    @SerializedName("future")
    val futureDisruptions: AllDisruptionsResponse?
)
