/*
 * Carries the transactionReference string of a previous authorization, empty by default.
 */
package fr.ixsator.product.data.http.response.payment

import com.google.gson.annotations.SerializedName

class PreviousAuthInfoResponse(
        @SerializedName("transactionReference") var transactionReference: String? = ""
)
