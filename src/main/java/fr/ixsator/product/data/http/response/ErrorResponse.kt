/*
 * Describes an error body whose text may sit under any of three keys.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(

    @SerializedName("status")
    val status: Int?,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("errorMessage")
    val errorMessage: String? = null,

    @SerializedName("keyMessage")
    val keyMessage: String? = null
) {
    /**
     * Returns the first non-null of message, errorMessage and keyMessage, or empty if all are
     * null; for example, with only keyMessage "k" set, it gives "k".
     */
    val currentMessage: String
        get() = message ?: errorMessage ?: keyMessage ?: ""
}
