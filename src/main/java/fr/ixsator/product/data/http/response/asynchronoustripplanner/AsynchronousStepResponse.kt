/*
 * Summarizes a single leg by transport mode, optional line number and color, a disruption flag and
 * an optional statistic string, all read by Gson.
 */
package fr.ixsator.product.data.http.response.asynchronoustripplanner

import com.google.gson.annotations.SerializedName

class AsynchronousStepResponse(
    @SerializedName("transportMode") val transportMode: String,
    @SerializedName("number") val number: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("isDisrupted") val isDisrupted: Boolean,
    @SerializedName("tripEventStatistic") val tripEventStatistic: String?,
)
