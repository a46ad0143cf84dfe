/*
 * Wraps the single id field of a create response.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

class CreateAccountMobilityResponse {
    /**
     * Reading id before it has been set throws UninitializedPropertyAccessException.
     */
    @SerializedName("id")
    lateinit var id: String
}
