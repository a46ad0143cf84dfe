/*
 * Holds the Gson-parsed user score reply: level, score, current and next level names, and
 * nextLevelThreshold, read from JSON field scoreHigherLevel.
 */
package fr.ixsator.product.data.http.response.crowdsourcing

import com.google.gson.annotations.SerializedName

data class GetUserScoreResponse(

    @SerializedName("userLevel")
    var userLevel: Int,

    @SerializedName("userScore")
    var userScore: Int,

    @SerializedName("scoreHigherLevel")
    var nextLevelThreshold: Int,

    @SerializedName("userLevelPublishedName")
    var userLevelPublishedName: String,

    @SerializedName("userNextLevelPublishedName")
    var userNextLevelPublishedName: String
)
