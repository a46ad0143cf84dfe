/*
 * Gson body confirming or rejecting an event; eventId is serialized under the JSON key idEvent.
 */
package fr.ixsator.product.data.http.request.body.crowdsourcing

import com.google.gson.annotations.SerializedName

data class LikeOrDislikeEventRequest(
    @SerializedName("idEvent")
    var eventId: String,
    @SerializedName("confirmEvent")
    var confirmEvent: Boolean,
)
