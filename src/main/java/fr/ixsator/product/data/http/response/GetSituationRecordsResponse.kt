/*
 * Carries decoded situation records under Data, which may be null, with a message and status code.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class GetSituationRecordsResponse (
    @SerializedName("Data") val result: List<SituationRecordsResponse>?,
    @SerializedName("Message") val message: String,
    @SerializedName("StatusCode") val statusCode: Int
)
