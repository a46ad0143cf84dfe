/*
 * Holds the JSON body of one consumption detail, read by Gson through the serialized names, with
 * its usage entries nested as a list.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class ConsumptionDetailsResponse (
    @SerializedName("description")
    var description: String? = EMPTY_STRING,

    @SerializedName("iconUrl")
    var iconUrl: String? = EMPTY_STRING,

    @SerializedName("amount")
    var amount: Double? = DEFAULT_DOUBLE,

    @SerializedName("totalAmount")
    var totalAmount: Double? = DEFAULT_DOUBLE,

    @SerializedName("usages")
    var usages: List<UsageResponse> = emptyList()
) {
    /**
     * String fields default to empty and amounts to 0.0, but their nullable types still let
     * explicit JSON nulls through.
     */
    companion object {
        private const val EMPTY_STRING: String = ""
        private const val DEFAULT_DOUBLE: Double = 0.0
    }
}
