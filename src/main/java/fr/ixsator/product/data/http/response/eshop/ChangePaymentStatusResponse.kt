/*
 * Gson reads the result of a payment status change: a success flag and an EShopErrorResponse.
 */
package fr.ixsator.product.data.http.response.eshop

import com.google.gson.annotations.SerializedName

data class ChangePaymentStatusResponse(
    @SerializedName("updateSuccess")
    var updateSuccess: Boolean,
    @SerializedName("errorDetails")
    var errorDetails: EShopErrorResponse
)
