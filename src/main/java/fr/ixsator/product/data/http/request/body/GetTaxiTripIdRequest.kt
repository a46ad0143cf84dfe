/*
 * Gson request body asking for a taxi trip id from origin and destination ids, where pickupTime
 * and passengers are nullable and may be passed as null.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

class GetTaxiTripIdRequest (
    @SerializedName("originId")
    var originId: String,
    @SerializedName("destinationId")
    var destinationId: String,
    @SerializedName("pickupTime")
    var pickupTime: String?,
    @SerializedName("passengers")
    var passengers: Int?,
)
