/*
 * Holds one partner's activation reasons; Gson reads the JSON key partnerCode into partnerKey.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class ActivationStateResponse(
        @SerializedName("partnerCode")
        val partnerKey: String,
        @SerializedName("reasons")
        val reasons: List<Int>,
)
