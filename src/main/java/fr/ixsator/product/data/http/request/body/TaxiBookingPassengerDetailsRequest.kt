/*
 * Contact details for one passenger in a taxi booking, serialized by Gson. Each property maps to
 * the JSON key of the same name.
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class TaxiBookingPassengerDetailsRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String
)
