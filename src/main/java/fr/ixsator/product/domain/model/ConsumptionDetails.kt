/*
 * Mutable consumption figures and usages; DEFAULT is one shared instance, so reassigning its
 * fields affects all holders.
 */
package fr.ixsator.product.domain.model

data class ConsumptionDetails(
    var description: String? = "",
    var iconUrl: String? = "",
    var amount: Double? = 0.0,
    var totalAmount: Double? = 0.0,
    var usages: List<Usage> = listOf()
) {
    companion object {
        val DEFAULT = ConsumptionDetails()
    }
}
