package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

/**
 * Objet JSON que reçoive l'hôte
 * Lorsqu'une requête de récupération d'une offre a été effectuée avec succès
 * Contient le détail d'une offre
 */
data class OfferItemResponse(
        @SerializedName("id") var id: Int,
        @SerializedName("itemDescription") var itemDescription: String,
        @SerializedName("priceInCents") var priceInCents: Int,
        @SerializedName("vatRate") var vatRate: Int
)
