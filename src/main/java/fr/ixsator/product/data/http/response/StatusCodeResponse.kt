/*
 * Gson model that reads only the numeric StatusCode key.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class StatusCodeResponse(
    @SerializedName("StatusCode") val statusCode : Int
)
