/*
 * Request body for one stop alert favorite; Gson writes each field under the JSON key its
 * SerializedName names.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite.stop

import com.google.gson.annotations.SerializedName

/**
 * Login, language, customName and directionId are nullable; the ids and the enabled flag always
 * carry values.
 */
data class AddFavoriteStopAlertRequest(

    @SerializedName("UserId")
        val userId : Int,
    @SerializedName("Login")
        val login : String?,
    @SerializedName("Lang")
        val language : String?,
    @SerializedName("Id")
        val id : Int,
    @SerializedName("CustomName")
        val customName : String?,
    @SerializedName("LineId")
        val lineId : Int,
    @SerializedName("DirectionId")
        val directionId : Int?,
    @SerializedName("Enabled")
        val isEnabled : Boolean

)
