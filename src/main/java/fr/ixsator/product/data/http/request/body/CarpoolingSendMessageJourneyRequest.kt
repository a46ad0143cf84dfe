/*
 * Journey part of a carpooling message body, carrying only the journey id as JSON "id".
 */
package fr.ixsator.product.data.http.request.body

import com.google.gson.annotations.SerializedName

data class CarpoolingSendMessageJourneyRequest(
    @SerializedName("id")
    val id: Int
)
