/*
 * A generic envelope that pairs a payload of type T with a nullable status code and message.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class GenDataResponse<T>(
    @SerializedName("data")
    val data: T,

    @SerializedName("statusCode")
    val statusCodeType: Int?,

    @SerializedName("message")
    val errorMessage: String?
)
