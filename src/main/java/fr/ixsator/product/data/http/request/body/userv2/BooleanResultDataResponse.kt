/*
 * Gson maps a payload whose only field is the Boolean read from the JSON key Result.
 */
package fr.ixsator.product.data.http.request.body.userv2

import com.google.gson.annotations.SerializedName

data class BooleanResultDataResponse(
    @SerializedName("Result") val result: Boolean
)
