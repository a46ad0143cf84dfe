/*
 * Holds a bike's identification code and PIN code, both read from JSON by Gson.
 */
package fr.ixsator.product.data.http.response.bike

import com.google.gson.annotations.SerializedName

data class BikeIdentificationResponse(
    @SerializedName("identificationCode") val identificationCode: String,
    @SerializedName("pinCode") val pinCode: String
)
