/*
 * Gson writes Item1 as VLS and Item2 as the JSON number 1, not a quoted string as in the other
 * options.
 */
package fr.ixsator.product.data.http.request.body.trip

import com.google.gson.annotations.SerializedName

internal data class PlanTripVLSSpecificOptionRequest(
    @SerializedName("Item1")
    var type: String = "VLS",
    @SerializedName("Item2")
    var value: Int = 1
) : PlanTripSpecificOptionRequest
