/*
 * Gson request body giving a period as two required strings, from and to.
 */
package fr.ixsator.product.data.http.request.body.ter

import com.google.gson.annotations.SerializedName

data class TerPeriodRequest(
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String
)
