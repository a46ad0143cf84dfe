/*
 * Passenger part of a carpooling message body, whose only field, state, defaults to "Sender".
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class CarpoolingSendMessagePassengerRequest(
    @SerializedName("state")
    val state: String = "Sender"
)
