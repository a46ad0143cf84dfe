/*
 * Holds one situation record as Gson reads it from JSON, mapping capitalized keys to fields, with
 * locations, descriptions and validity periods arriving as nested lists.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

class SituationRecordsResponse(
        @SerializedName("Id") val recordId: Int,
        @SerializedName("LocationPoints") val locationPoints: List<LocationPointResponse>,
        @SerializedName("SituationDescriptions") val situationDescriptions: List<SituationDescriptionsResponse>,
        @SerializedName("SituationRecordType") val situationRecordType: Int,
        @SerializedName("SituationValidityPeriods") val situationValidityPeriods: List<SituationValidityPeriodResponse>
)
