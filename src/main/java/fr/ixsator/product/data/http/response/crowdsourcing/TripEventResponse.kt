/*
 * Holds one trip event read by Gson from a crowdsourcing JSON response; it has no position or stop
 * data, only nature, date, note, status, votes and sharing status.
 */
package fr.ixsator.product.data.http.response.crowdsourcing

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "note" maps to comment, declared nullable so callers must handle an absent note.
 */
data class TripEventResponse(
    @SerializedName("id") var id : String,
    @SerializedName("nature") var nature : String,
    @SerializedName("publicationDate") var publicationDate : String,
    @SerializedName("note") var comment : String?,
    @SerializedName("status") var status : String,
    @SerializedName("totalLikes") var totalLikes : Int,
    @SerializedName("totalDislikes") var totalDislikes : Int,
    @SerializedName("isUserLike") var isUserLiked : Boolean,
    @SerializedName("isUserDislike") var isUserDisliked : Boolean,
    @SerializedName("sharingStatus") var sharingStatus : Boolean,
)
