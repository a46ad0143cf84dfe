/*
 * Models one disruption from a by-type listing, with the lines it affects nested as their own
 * records.
 */
package fr.ixsator.product.data.http.response.disruptions

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys are renamed: internalId becomes id, start and end become startDate and
 * endDate, and lines becomes disruptedLineList. The dates stay raw strings.
 */
data class DisruptionsByTypeResponse(
    @SerializedName("severityId") var severityId: Int,
    @SerializedName("typeId") var typeId: Int,
    @SerializedName("internalId") var id: String,
    @SerializedName("title") var title: String,
    @SerializedName("start") var startDate: String,
    @SerializedName("end") var endDate: String,
    @SerializedName("lines") var disruptedLineList: List<DisruptedLineResponse>
) {

    /**
     * Describes one disrupted line. Its color and transportMode are kept as plain strings.
     */
    data class DisruptedLineResponse(
        @SerializedName("name") val name: String,
        @SerializedName("number") val number: String,
        @SerializedName("transportMode") val transportMode: String,
        @SerializedName("color") val color: String,
        @SerializedName("id") val id: String
    )
}
