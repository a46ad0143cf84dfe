/*
 * Gson writes key as Item1 and value as Item2, defaulting to CARPOOLING and "1"; both properties
 * are read-only once built.
 */
package fr.ixsator.product.data.http.request.body.trip

import com.google.gson.annotations.SerializedName

internal data class PlanTripCarpoolingSpecificOptionRequest(
    @SerializedName("Item1")
    val key: String = "CARPOOLING",
    @SerializedName("Item2")
    val value: String = "1"
) : PlanTripSpecificOptionRequest
