/*
 * Holds one custom-data entry of a usage record, with Gson mapping each field from its capitalized
 * JSON key.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class UsageCustomDataResponse(

    @SerializedName("NetworkName")
    val networkName: String,

    @SerializedName("NetworkCode")
    val networkCode: String,

    @SerializedName("NetworkIconUrl")
    val networkIconUrl: String?,

    @SerializedName("NetworkLogoUrl")
    val networkLogoUrl: String?,
)
