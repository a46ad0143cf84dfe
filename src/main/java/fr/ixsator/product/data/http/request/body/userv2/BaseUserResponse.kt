/*
 * Single-object counterpart of the list envelope, where Data holds one nullable T beside status
 * code, response key and message.
 */
package fr.ixsator.product.data.http.request.body.userv2

import com.google.gson.annotations.SerializedName

data class BaseUserResponse<T>(
    @SerializedName("StatusCode") val statusCode: Int,
    @SerializedName("Data") val data: T?,
    @SerializedName("ResponseKey") val responseKey: String?,
    @SerializedName("Message") val message: String?
)
