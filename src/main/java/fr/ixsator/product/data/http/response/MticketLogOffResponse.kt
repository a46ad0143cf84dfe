/*
 * Gson model of a log-off response: a header object plus the status as a raw string.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class MticketLogOffResponse(
    @SerializedName("Header")
    val header: HeaderDataResponse,

    @SerializedName("Status")
    val status: String

)
