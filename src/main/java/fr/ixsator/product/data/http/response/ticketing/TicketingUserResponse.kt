/*
 * Gson-decoded wrapper for a ticketing user, carrying only the numeric UserId as a Long.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

data class TicketingUserResponse(
    @SerializedName("UserId")
    val userId: Long
)
