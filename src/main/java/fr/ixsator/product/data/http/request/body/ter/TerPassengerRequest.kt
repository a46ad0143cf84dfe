/*
 * Gson request body for one passenger; the Kotlin property names differ from the JSON keys
 * firstname, lastname, birthdate and emailTo.
 */
package fr.ixsator.product.data.http.request.body.ter

import com.google.gson.annotations.SerializedName

data class TerPassengerRequest(
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("birthdate")
    val birthDate: String,
    @SerializedName("emailTo")
    val email: String
)
