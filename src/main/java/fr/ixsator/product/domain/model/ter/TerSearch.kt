/*
 * Describes a TER search request as an immutable value with defaults for every field, and derives
 * the product family from the workflow type.
 */
package fr.ixsator.product.domain.model.ter

import fr.ixsator.product.domain.model.DepartureDate
import fr.ixsator.product.domain.type.TerProductFamilyType

data class TerSearch(
    val correlationId: String = "",
    val product: TerProduct = TerProduct.DEFAULT,
    val departureTerLocation: TerLocation = TerLocation.DEFAULT,
    val arrivalTerLocation: TerLocation = TerLocation.DEFAULT,
    val departureDate: DepartureDate = DepartureDate.DEFAULT,
    val period: TerPeriod = TerPeriod.DEFAULT,
    val departureServices: List<TerService> = emptyList(),
    val arrivalServices: List<TerService> = emptyList(),
    val age: Int? = DEFAULT_AGE,
    val discountCard: String? = null,
    val terWorkflowType: TerWorkflowType = TerWorkflowType.UNKNOWN,
) {
    companion object {
        /**
         * Built from defaults alone, so age is 30 and the workflow type is UNKNOWN.
         */
        val DEFAULT = TerSearch()

        const val DEFAULT_AGE = 30
    }

    /**
     * Computed on each read and declared in the body, so equals and copy ignore it; both BY_TRIP
     * and BY_CATALOGUE map to BILLET, BY_SUBSCRIPTION maps to ABONNEMENT, and anything else maps
     * to UNKNOWN.
     */
    val familyType: TerProductFamilyType
        get() = when (terWorkflowType) {
            TerWorkflowType.BY_TRIP,
            TerWorkflowType.BY_CATALOGUE -> TerProductFamilyType.BILLET
            TerWorkflowType.BY_SUBSCRIPTION -> TerProductFamilyType.ABONNEMENT
            else -> TerProductFamilyType.UNKNOWN
        }
}
