/*
 * Holds the Gson-parsed reply to an event creation: the reward, the user's level with its
 * published name, and nextLevelThreshold, read from JSON field scoreHigherLevel.
 */
package fr.ixsator.product.data.http.response.crowdsourcing

import com.google.gson.annotations.SerializedName

data class EventCreationResponse(

    @SerializedName("creationReward")
    var creationReward: Int,

    @SerializedName("userLevel")
    var userLevel: Int,

    @SerializedName("scoreHigherLevel")
    var nextLevelThreshold: Int,

    @SerializedName("userLevelPublishedName")
    var userLevelPublishedName: String,

    @SerializedName("userNextLevelPublishedName")
    var userNextLevelPublishedName: String
)
