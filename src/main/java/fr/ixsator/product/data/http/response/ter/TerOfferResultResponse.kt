/*
 * Wraps the list of offers with a maximum validity date string and a correlation id, all declared
 * non-null.
 */
package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

data class TerOfferResultResponse(
    @SerializedName("maxValidityDate")
    val maxValidityDate: String,
    @SerializedName("offers")
    val offers: List<TerOfferResponse>,
    @SerializedName("correlationId")
    val correlationId: String,
)
