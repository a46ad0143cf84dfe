package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

/**
 * Card response.
 */
data class GetCardResponse(
    @SerializedName(value = "label") var label: String = ""
)
