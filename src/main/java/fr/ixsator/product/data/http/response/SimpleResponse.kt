/*
 * Pairs a message with a list of errors, read from the keys "message" and "errors".
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class SimpleResponse(
    @SerializedName("errors")
    var errorsList: List<ErrorResponse>,
    @SerializedName("message")
    var message: String
)
