/*
 * Body holding one numeric user id, sent as "UserId" with no ticketing header.
 */
package fr.ixsator.product.data.http.request

import com.google.gson.annotations.SerializedName

data class TicketingUserRequest(
    @SerializedName("UserId")
    val userId: Long
)
