/*
 * Describes one payment transaction as Gson reads it, with camelCase JSON keys matching the
 * property names; dates and type stay raw strings for callers to parse.
 */
package fr.ixsator.product.data.http.response.ticketing

import com.google.gson.annotations.SerializedName

/**
 * Only status is nullable; the identifiers, codes, reference, dates, type and state are all
 * declared non-null.
 */
data class TransactionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("attemptId") val attemptId: Int,
    @SerializedName("reasonCode") val reasonCode: Int,

    @SerializedName("transactionReference") val transactionReference: String,
    @SerializedName("transactionCreationDate") val transactionCreationDate: String,
    @SerializedName("transactionModificationDate") val transactionModificationDate: String,
    @SerializedName("transactionAuthorizationDate") val transactionAuthorizationDate: String,
    @SerializedName("transactionType") val transactionType: String,
    @SerializedName("state") val state: String,
    @SerializedName("status") val status: String?,

    )
