/*
 * Validation request body carrying only the shared ticketing header under "Header".
 */
package fr.ixsator.product.data.http.request

import com.google.gson.annotations.SerializedName

data class TicketingValidationRequest(
    @SerializedName("Header")
    val headerRequest: TicketingHeaderRequest
)
