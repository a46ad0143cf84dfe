/*
 * Request body carrying a single login under the Gson key "Login".
 */
package fr.ixsator.product.data.http.request

import com.google.gson.annotations.SerializedName

data class GetUserRequest(
    @SerializedName("Login")
    val login: String
)
