package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.data.http.response.disruptions.DisruptionDataResponse

/**
 * Disruptions of one line; the translator groups them by the affected direction.
 */
data class LineDisruptionsResponse(
    @SerializedName("data") val lineDisruptionsDataResponse: List<DisruptionDataResponse>,
    @SerializedName("statusCode") val statusCode: Int
)
