/*
 * Request body for Gson, sending a card serial number and a birth date as two JSON strings.
 */
package fr.ixsator.product.data.http.request.body.ticketing

import com.google.gson.annotations.SerializedName

data class AddCardRequest(
    @SerializedName("cardSerialNumber") var cardSerialNumber: String,
    @SerializedName("birthDate") var birthDate: String
)
