package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

/**
 * Réponse de l'API avec code erreur
 */
data class EShopErrorResponse(
        @SerializedName("errorNumber") var errorNumber: String,
        @SerializedName("errorMessage") var errorMessage: String,
        @SerializedName("errorSource") var errorSource: String?,
        @SerializedName("errorCodeType") var errorCodeType: String,
        @SerializedName("errorDescriptionTypeNode") var errorDescriptionTypeNode: String
)
