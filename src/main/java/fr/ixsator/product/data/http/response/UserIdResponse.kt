/*
 * Gson maps the JSON keys sub and client_id onto two string properties.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class UserIdResponse(
    @SerializedName("sub") val sub: String,
    @SerializedName("client_id") val clientId: String
)
