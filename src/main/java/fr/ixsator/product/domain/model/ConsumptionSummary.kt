/*
 * Total amount, monthly budget and per-service summaries; DEFAULT is an all-zero, empty instance.
 */
package fr.ixsator.product.domain.model

data class ConsumptionSummary(
    val totalAmount: Double = 0.0,
    val monthlyBudget : Double = 0.0,
    val usageSummaries: List<AccountMobilityService> = listOf()
) {
    companion object {
        val DEFAULT = ConsumptionSummary(  )
    }
}
