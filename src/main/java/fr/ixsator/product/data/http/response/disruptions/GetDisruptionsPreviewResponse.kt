/*
 * Reply envelope whose data key holds a nullable integer, read into result, beside message and
 * status code.
 */
package fr.ixsator.product.data.http.response.disruptions

import com.google.gson.annotations.SerializedName

class GetDisruptionsPreviewResponse(
    @SerializedName("data") val result: Int?,
    @SerializedName("message") val message: String,
    @SerializedName("statusCode") val statusCode: Int
)
