/*
 * Holds a consumption summary: the total amount, the monthly budget and the per-service usage
 * summaries.
 */
package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

data class ConsumptionSummaryResponse (
    @SerializedName("totalAmount")
    var totalAmount: Double = DEFAULT_DOUBLE,

    @SerializedName("monthlyBudget")
    var monthlyBudget: Double = DEFAULT_DOUBLE,

    @SerializedName("usageSummaries")
    var usageSummaries: List<AccountMobilityServiceResponse> = emptyList()
) {
    /**
     * Both amounts start at 0.0 and are non-null Doubles, unlike those in the details response.
     */
    companion object {
        private const val DEFAULT_DOUBLE: Double = 0.0
    }
}
