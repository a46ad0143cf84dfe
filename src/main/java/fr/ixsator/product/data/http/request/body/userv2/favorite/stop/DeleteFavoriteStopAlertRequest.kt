/*
 * Request body naming a stop alert favorite by id, serialized by Gson under the SerializedName
 * keys.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite.stop

import com.google.gson.annotations.SerializedName

/**
 * Unlike the add body, lineId and cascadeDelete may be null; only userId and id are non-null.
 */
data class DeleteFavoriteStopAlertRequest(

    @SerializedName("UserId")
        val userId : Int,
    @SerializedName("Login")
        val login : String?,
    @SerializedName("Lang")
        val language : String?,
    @SerializedName("Id")
        val id : Int,
    @SerializedName("LineId")
        val lineId : Int?,
    @SerializedName("DirectionId")
        val directionId : Int?,
    @SerializedName("CascadeDelete")
        val cascadeDelete : Boolean?

)
