package fr.ixsator.product.data.http.response.disruptions

import com.google.gson.annotations.SerializedName

/**
 * Network of a line or of a disruption's publisher. Each field is null when its key is absent.
 */
data class NetworkResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("internalId") val internalId: Int?
)
