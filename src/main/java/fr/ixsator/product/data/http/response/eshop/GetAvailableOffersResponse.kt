package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

/**
 * Réponse de l'API contenant les offres disponibles
 */
data class GetAvailableOffersResponse(
        @SerializedName("offers") var eShopOffers: List<EShopOfferResponse>,
        @SerializedName("errorDetails") var errorDetails: EShopErrorResponse) {
}
