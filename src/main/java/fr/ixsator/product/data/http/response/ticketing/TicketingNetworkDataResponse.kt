/*
 * Holds one network as Gson reads it from capitalised JSON keys; every field except the id is
 * nullable.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class TicketingNetworkDataResponse(
    @SerializedName("NetworkId")
    val id: Int,
    @SerializedName("NetworkName")
    val name: String?,
    @SerializedName("NetworkLogoUrl")
    val logo: String?,
    @SerializedName("NetworkCode")
    val code: String?,
    @SerializedName(value = "ServiceStartTime ", alternate = ["ServiceStartTime"])
    val serviceStartTime: String?,
    @SerializedName(value = "ServiceEndTime ", alternate = ["ServiceEndTime"])
    val serviceEndTime: String?,
)
