/*
 * Carries the order reference and correlation id returned for a placed order.
 */
package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

data class TerOrderResponse(
    @SerializedName("orderReference")
    val orderReference: String,
    @SerializedName("correlationId")
    val correlationId: String,
)
