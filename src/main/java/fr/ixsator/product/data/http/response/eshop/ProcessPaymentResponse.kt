/*
 * Combines a PaymentWebViewResponse, an order payment id and an EShopErrorResponse, all read by
 * Gson from one JSON object.
 */
package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

/**
 * The property paymentWebViewResponse is filled from the JSON key webView, not from a key matching
 * its own name.
 */
data class ProcessPaymentResponse(
    @field:SerializedName("webView")
    var paymentWebViewResponse: PaymentWebViewResponse,
    @field:SerializedName("orderPaymentId")
    var orderPaymentId: Int,
    @field:SerializedName("errorDetails")
    var errorDetails: EShopErrorResponse
)
