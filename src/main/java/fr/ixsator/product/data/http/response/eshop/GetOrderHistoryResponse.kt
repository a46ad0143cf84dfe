package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

/**
 * Réponse de l'API contenant l'historique des commandes
 */
data class GetOrderHistoryResponse(
        @SerializedName("orders") var orders: List<OrderResponse>
)
