package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

/**
 * Offre présente sur une carte, renvoyée par l'API
 */
data class OfferOnCardResponse(
        @SerializedName("title") var title: String,
        @SerializedName("state") var state: Int,
        @SerializedName("startValidityDate") var startValidityDate: String,
        @SerializedName("endValidityDate") var endValidityDate: String,
        @SerializedName("useValidityEndDate") var useValidityEndDate: String,
        @SerializedName("isRechargeProduct") var isRechargeProduct: Boolean,
        @SerializedName("sold") var sold: Int
)
