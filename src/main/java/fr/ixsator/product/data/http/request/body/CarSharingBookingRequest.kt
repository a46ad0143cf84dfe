/*
 * Gson request body for booking a shared vehicle by its id over a date range.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class CarSharingBookingRequest(
    @SerializedName("vehicleId")
    val vehicleId: Int,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("estimatedDistance")
    val estimatedDistance: Int?,
)
