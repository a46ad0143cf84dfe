/*
 * Wraps the mobility services read from the JSON key "services".
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

class ServiceUsageResponse(
    @SerializedName("services")
    val services: List<AccountMobilityServiceResponse>
)
