/*
 * A plain class rather than a data class, so it has no generated equals, hashCode or toString;
 * UserId is sent as a JSON number.
 */
package fr.ixsator.product.data.http.request.body.ticketing

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.data.http.request.TicketingHeaderRequest

class DefaultRequestBody (
    @SerializedName("Header") var header: TicketingHeaderRequest,
    @SerializedName("UserId") var userId: Long
)
