package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

/**
 * Card offer response.
 */
data class GetCardOfferResponse(
    @SerializedName(value = "label") var label: String = "",
    @SerializedName(value = "nationalScope") var isNationalScope: Boolean = false
)
