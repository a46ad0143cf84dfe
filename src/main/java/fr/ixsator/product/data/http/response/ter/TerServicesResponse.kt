/*
 * Lists the services returned in a response together with that response's correlation id.
 */
package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

data class TerServicesResponse(
    @SerializedName("services")
    val services: List<TerServiceResponse>,
    @SerializedName("correlationId")
    val correlationId: String,
)
