/*
 * Holds one road event read by Gson from a crowdsourcing JSON response, with its position,
 * publication date, status, like and dislike counts, user vote flags and sharing status; each
 * property is bound to its JSON key by @SerializedName.
 */
package fr.ixsator.product.data.http.response.crowdsourcing

import com.google.gson.annotations.SerializedName

/**
 * The two positionLatitude and positionLongitude keys become latitude and longitude; since no
 * no-argument constructor exists, Gson can build this without the constructor, so a missing key
 * may leave null in a non-null property.
 */
data class RoadEventResponse(
    @SerializedName("id")                var id : String,
    @SerializedName("nature")            var nature : String,
    @SerializedName("positionLatitude")  var latitude : Double,
    @SerializedName("positionLongitude") var longitude : Double,
    @SerializedName("publicationDate")   var publicationDate : String,
    @SerializedName("status")            var status : String,
    @SerializedName("totalLikes")        var totalLikes : Int,
    @SerializedName("totalDislikes")     var totalDislikes : Int,
    @SerializedName("isUserLike")        var isUserLiked : Boolean,
    @SerializedName("isUserDislike")     var isUserDisliked : Boolean,
    @SerializedName("sharingStatus")     var sharingStatus : Boolean,
)
