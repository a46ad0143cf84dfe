/*
 * Maps the counters of a JSON purchase-details object: a total count and counts over 24 hours and
 * one year.
 */
package fr.ixsator.product.data.http.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Each counter starts at 0, but a JSON null can still set it to null.
 */
class PurchaseDetailsRseponse(
        @SerializedName("count") var count: Int? = 0,
        @SerializedName("cardStored24h") var cardStored24h: Int? = 0,
        @SerializedName("paymentAttempts24h") var paymentAttempts24h: Int? = 0,
        @SerializedName("paymentAttemptsOneYear") var paymentAttemptsOneYear: Int? = 0
)
