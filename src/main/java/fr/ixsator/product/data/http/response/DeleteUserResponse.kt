/*
 * Wraps a delete-user reply: a status code plus the result object under the capitalized Data key.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class DeleteUserResponse(
    @SerializedName("StatusCode")
    var statusCode: Int = 0,

    @SerializedName("Data")
    var deleteUserDataResponse: DeleteUserDataResponse? = null
)
