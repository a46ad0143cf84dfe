/*
 * Sends the same CARTYPE key in Item1 as the all-car option, but Item2 defaults to "1" instead of
 * "7".
 */
package fr.ixsator.product.data.http.request.body.trip

import com.google.gson.annotations.SerializedName

internal data class PlanTripCarSpecificOptionRequest(
    @SerializedName("Item1")
    var type: String = "CARTYPE",
    @SerializedName("Item2")
    var value: String = "1"
) : PlanTripSpecificOptionRequest
