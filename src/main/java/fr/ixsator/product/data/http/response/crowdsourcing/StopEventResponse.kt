/*
 * Holds one stop event read by Gson from a crowdsourcing JSON response, carrying a physical stop
 * name and stop equipment next to the status, vote counts, user vote flags and sharing status also
 * found on road and trip events.
 */
package fr.ixsator.product.data.http.response.crowdsourcing

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "note" fills the property comment, which is typed non-null here, unlike in
 * TripEventResponse, yet Gson may still leave null there when the key is absent.
 */
data class StopEventResponse(
    @SerializedName("id") var id : String,
    @SerializedName("nature") var nature : String,
    @SerializedName("stopEquipment") var stopEquipment : String,
    @SerializedName("physicalStopName") var physicalStopName : String,
    @SerializedName("publicationDate") var publicationDate : String,
    @SerializedName("note") var comment : String,
    @SerializedName("status") var status : String,
    @SerializedName("totalLikes") var totalLikes : Int,
    @SerializedName("totalDislikes") var totalDislikes : Int,
    @SerializedName("isUserLike") var isUserLiked : Boolean,
    @SerializedName("isUserDislike") var isUserDisliked : Boolean,
    @SerializedName("sharingStatus") var sharingStatus : Boolean,
)
