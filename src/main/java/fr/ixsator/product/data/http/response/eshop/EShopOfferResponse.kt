package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

/**
 * Objet JSON que reçoive l'hôte
 * Lorsqu'une requête de récupération des offres a été effectuée avec succès
 */
data class EShopOfferResponse(
        @SerializedName("title") var title: String,
        @SerializedName("isRechargeProduct") var isRechargeProduct: Boolean,
        @SerializedName("offerItems") var offerItems: List<OfferItemResponse>
)
