/*
 * Carries the decoded list of operators under Data, with the reply's status code.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class GetNetworksResponse(
    @SerializedName("Data") val listNetworks: List<OperatorResponse>,
    @SerializedName("StatusCode") val statusCode: Int
)
