/*
 * Request body that Gson serializes to JSON under the capitalized keys given by each
 * SerializedName annotation.
 */
package fr.ixsator.product.data.http.request.body.userv2.favorite.specific

import com.google.gson.annotations.SerializedName
import fr.ixsator.product.data.http.request.body.userv2.favorite.FavoriteSpecificDataRequest

/**
 * Only login may be null; favorite nests its own JSON object.
 */
data class AddFavoriteSpecificRequest(

    @SerializedName("UserId")
        val userId : Int,
    @SerializedName("Login")
        val login : String?,
    @SerializedName("Favorite")
        val favorite : FavoriteSpecificDataRequest
)
