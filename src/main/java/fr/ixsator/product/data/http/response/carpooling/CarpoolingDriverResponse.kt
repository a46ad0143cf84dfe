/*
 * Gson-mapped carpooling driver profile whose optional likes object nests four optional preference
 * entries, each with a state code and details text.
 */
package fr.ixsator.product.data.http.response.carpooling

import com.google.gson.annotations.SerializedName

data class CarpoolingDriverResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("alias") val alias: String,
    @SerializedName("image") val imageUrl: String?,
    @SerializedName("seats") val seats: Int,
    @SerializedName("search") val search: Boolean,
    @SerializedName("likes") val likes: LikesResponse?
) {
    /**
     * Each preference key may be absent, which leaves its property null.
     */
    data class LikesResponse(
        @SerializedName("chat") val chat: LikeResponse?,
        @SerializedName("music") val music: LikeResponse?,
        @SerializedName("smoke") val smoke: LikeResponse?,
        @SerializedName("smokeInCar") val smokeInCar: LikeResponse?
    )

    /**
     * The state is kept as a raw Int.
     */
    data class LikeResponse(
        @SerializedName("state") val state: Int,
        @SerializedName("details") val details: String
    )
}
