/*
 * Holds the Gson-parsed reply to a like or dislike: the reward, the user's level data, and the
 * event id with its like and dislike totals.
 */
package fr.ixsator.product.data.http.response.crowdsourcing

import com.google.gson.annotations.SerializedName

data class LikeOrDislikeEventResponse(

    @SerializedName("commentReward")
    var creationReward: Int,

    @SerializedName("userLevel")
    var userLevel: Int,

    @SerializedName("scoreHigherLevel")
    var nextLevelThreshold: Int,

    @SerializedName("userLevelPublishedName")
    var userLevelPublishedName: String,

    @SerializedName("userNextLevelPublishedName")
    var userNextLevelPublishedName: String,

    @SerializedName("idEvent")
    var eventId: String,

    @SerializedName("totalLikes")
    var totalLikes: Int,

    @SerializedName("totalDislikes")
    var totalDislikes: Int
)
