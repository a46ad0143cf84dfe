/*
 * Request body with the capitalized keys Header, User and SessionToken; every field defaults to
 * null, so callers can fill in only the parts a call needs.
 */
package fr.ixsator.product.data.http.request.body.ticketing

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.data.http.request.TicketingHeaderRequest
import fr.ixsator.product.data.http.request.TicketingUserRequest

data class AuthRequest(
    @SerializedName("Header") var header: TicketingHeaderRequest? = null,
    @SerializedName("User") var user: TicketingUserRequest? = null,
    @SerializedName("SessionToken") var sessionToken: String? = null
)
