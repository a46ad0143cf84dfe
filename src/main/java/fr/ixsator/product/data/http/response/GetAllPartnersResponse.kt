/*
 * Holds a decoded partner-list reply, with Gson mapping the JSON keys Data, StatusCode and Message
 * onto its fields.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class GetAllPartnersResponse(
    @SerializedName("Data") val webPartnerResponse: List<WebPartnerResponse>,
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Message") val  message: String,

)
