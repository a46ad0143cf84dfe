/*
 * Holds a Gson-parsed validations reply: a status string and a nullable list of validations.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class TicketingAllValidationsResponse(
    @SerializedName("Status")
    val status: String,
    @SerializedName("Validations")
    val validations: List<ValidationDataResponse>?
)
