/*
 * Gson serializes this option to a JSON object with Item1 set to CARTYPE and Item2 to "7" by
 * default.
 */
package fr.ixsator.product.data.http.request.body.trip

import com.google.gson.annotations.SerializedName

internal data class PlanTripAllCarSpecificOptionRequest(
    @SerializedName("Item1")
    var type: String = "CARTYPE",
    @SerializedName("Item2")
    var value: String = "7"
) : PlanTripSpecificOptionRequest
