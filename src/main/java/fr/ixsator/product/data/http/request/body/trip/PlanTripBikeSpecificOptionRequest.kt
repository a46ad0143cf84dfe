/*
 * Gson serializes this option to a JSON object with Item1 set to BIKETYPE and Item2 to "3" by
 * default.
 */
package fr.ixsator.product.data.http.request.body.trip

import com.google.gson.annotations.SerializedName

internal data class PlanTripBikeSpecificOptionRequest(
    @SerializedName("Item1")
    var type: String = "BIKETYPE",
    @SerializedName("Item2")
    var value: String = "3"
) : PlanTripSpecificOptionRequest
