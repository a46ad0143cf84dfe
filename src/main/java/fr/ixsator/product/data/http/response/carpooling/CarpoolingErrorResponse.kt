/*
 * Gson-mapped carpooling error body with a numeric status and three optional message fields.
 */
package fr.ixsator.product.data.http.response.carpooling

import com.google.gson.annotations.SerializedName

data class CarpoolingErrorResponse(
    @SerializedName("name") val status: Int?,
    @SerializedName("message") val message: String? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("keyMessage") val keyMessage: String? = null
)
