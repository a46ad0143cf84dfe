/*
 * Holds the boolean result flag nested in the delete-user response.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class DeleteUserDataResponse(
    @SerializedName("Result")
    var result: Boolean = false
)
