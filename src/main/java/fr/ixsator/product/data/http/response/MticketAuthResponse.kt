/*
 * Gson model of an authentication reply that carries a header, the Status string, a
 * TicketingUserResponse user, three token strings and the expires_in integer.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.data.http.response.ticketing.TicketingUserResponse

/**
 * The keys mix capitalised names such as Header and SessionToken with snake_case names such as
 * access_token, so each one is mapped explicitly.
 */
data class MticketAuthResponse(
        @field:SerializedName("Header") val header: HeaderDataResponse,
        @field:SerializedName("Status") val authenticationCode: String,
        @field:SerializedName("User")  val user : TicketingUserResponse,
        @field:SerializedName("access_token") val token : String,
        @field:SerializedName("refresh_token") val refreshToken : String,
        @field:SerializedName("SessionToken") val sessionToken : String,
        @field:SerializedName("expires_in") val expiresIn : Int
)
