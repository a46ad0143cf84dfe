/*
 * Gson model of one validity period, keeping both times as unparsed strings.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class SituationValidityPeriodResponse(
        @SerializedName("EndTime") val endTime: String,
        @SerializedName("StartTime") val startTime: String
)
