/*
 * Gson maps a JSON envelope whose Data field is a nullable list of T, alongside status code,
 * response key and message.
 */
package fr.ixsator.product.data.http.request.body.userv2

import com.google.gson.annotations.SerializedName

data class BaseUserListResponse<T>(
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Data") val data: List<T>?,
    @SerializedName("ResponseKey") val responseKey: String?,
    @SerializedName("Message") val message: String?
)
