/*
 * A tracked section endpoint; its time stays an unparsed string, while type and time source may be
 * null.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

data class TrackedTripPointResponse (
    @SerializedName("Id") val id: String,
    @SerializedName("Type") val pointType: String?,
    @SerializedName("Time") val time: String,
    @SerializedName("TimeSourceType") val timeSourceType: String?
)
