/*
 * Meeting point read from JSON; instructions may be null.
 */
package fr.ixsator.product.data.http.response.taxi

import com.google.gson.annotations.SerializedName

data class TaxiMeetingPointResponse(
    @SerializedName("instructions")
    val instructions: String?
)
