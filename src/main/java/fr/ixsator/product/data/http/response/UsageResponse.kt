/*
 * Describes a single usage record read from JSON through Gson, with SerializedName binding each
 * property to its key and the nested customData list reusing UsageCustomDataResponse. Every
 * property except customData is mutable, so callers can change a record after parsing.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class UsageResponse(
    @SerializedName("type")
    var type: String = EMPTY_STRING,

    @SerializedName("unit")
    var unit: String? = EMPTY_STRING,

    @SerializedName("quantity")
    var quantity: Int? = DEFAULT_INT,

    @SerializedName("sourceTime")
    var sourceTime: String? = EMPTY_STRING,

    @SerializedName("usageDateTime")
    var usageDateTime: String? = EMPTY_STRING,

    @SerializedName("subject")
    var subject: String? = EMPTY_STRING,

    @SerializedName("amount")
    var amount: Double? = DEFAULT_DOUBLE,

    @SerializedName("durationAsSeconds")
    var durationAsSeconds: Double? = DEFAULT_DOUBLE,

    @SerializedName("startDateTime")
    var startDateTime: String? = EMPTY_STRING,

    @SerializedName("endDateTime")
    var endDateTime: String? = EMPTY_STRING,

    @SerializedName("isUsageValidated")
    var isUsageValidated: Boolean? = false,

    @SerializedName("customData")
    val customData: List<UsageCustomDataResponse>?,
) {
    /**
     * Shared constructor defaults: zero for quantity, 0.0 for amount and duration, and an empty
     * string for the text fields.
     */
    companion object {
        private const val DEFAULT_INT = 0
        private const val DEFAULT_DOUBLE = 0.0
        private const val EMPTY_STRING = ""
    }
}
