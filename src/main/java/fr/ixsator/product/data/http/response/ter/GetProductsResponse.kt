/*
 * Maps a products reply from JSON into three card lists and a correlation id.
 */
package fr.ixsator.product.data.http.response.ter

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, keys missing from the JSON leave empty lists or an empty id.
 */
data class GetProductsResponse(
    @SerializedName("selectedOnCommercialCard")
    var selectedOnCommercialCards: List<ProductResponse> = listOf(),
    @SerializedName("selectedOnAge")
    var selectedOnAgeCards: List<ProductResponse> = listOf(),
    @SerializedName("common")
    var commonCards: List<ProductResponse> = listOf(),
    @SerializedName("correlationId")
    var correlationId: String = ""
) {

}
