/*
 * Gson model of one train segment to materialize: train number, equipment label, departure and
 * arrival, and start and end dates, all kept as raw strings.
 */
package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

data class SegmentToMaterializeResponse(
    @SerializedName("endDateToMaterialize")
    val endDateToMaterialize: String,

    @SerializedName("startDateToMaterialize")
    val startDateToMaterialize: String,

    @SerializedName("arrivalToMaterialize")
    val arrivalToMaterialize: String,

    @SerializedName("labelEquipmentTrain")
    val labelEquipmentTrain: String,

    @SerializedName("trainNumber")
    val trainNumber: String,

    @SerializedName("departureToMaterialize")
    val departureToMaterialize: String
)
