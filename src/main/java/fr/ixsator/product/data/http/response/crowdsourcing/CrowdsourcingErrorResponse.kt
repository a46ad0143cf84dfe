/*
 * Holds a crowdsourcing error body that Gson fills from the StatusCodeType and Message JSON
 * fields.
 */
package fr.ixsator.product.data.http.response.crowdsourcing

import com.google.gson.annotations.SerializedName

data class CrowdsourcingErrorResponse(

    @SerializedName("StatusCodeType")
    var statusCodeType: Int,
    @SerializedName("Message")
    var errorMessage: String
)
