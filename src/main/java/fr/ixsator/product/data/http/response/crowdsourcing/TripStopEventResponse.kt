/*
 * Describes one crowdsourced stop event as Gson decodes it from JSON, with one property per
 * serialized key. Nullable types mark the values the payload may omit or send as null, while id,
 * nature, publicationDate, status, both vote totals and sharingStatus are typed non-null.
 */
package fr.ixsator.product.data.http.response.crowdsourcing

import com.google.gson.annotations.SerializedName

/**
 * Three properties are named differently from their JSON keys: note is read into comment, and
 * isUserLike and isUserDislike fill isUserLiked and isUserDisliked. publicationDate and
 * crowdingRate are kept as raw strings.
 */
data class TripStopEventResponse(
        @SerializedName("id")
        var id: String,
        @SerializedName("lineId")
        var lineId: String?,
        @SerializedName("lineDirectionId")
        var lineDirectionId: String?,
        @SerializedName("physicalStopId")
        var physicalStopId: String?,
        @SerializedName("nature")
        var nature: String,
        @SerializedName("stopEquipment")
        var stopEquipment: String?,
        @SerializedName("physicalStopName")
        var physicalStopName: String?,
        @SerializedName("publicationDate")
        var publicationDate: String,
        @SerializedName("note")
        var comment: String?,
        @SerializedName("status")
        var status: String,
        @SerializedName("totalLikes")
        var totalLikes: Int,
        @SerializedName("totalDislikes")
        var totalDislikes: Int,
        @SerializedName("sharingStatus")
        var sharingStatus: Boolean,
        @SerializedName("isUserLike")
        var isUserLiked: Boolean?,
        @SerializedName("isUserDislike")
        var isUserDisliked: Boolean?,
        @SerializedName("crowdingRate")
        var crowdingRate: String?,
        @SerializedName("vehicleTripId")
        var vehicleTripId: String?


)
