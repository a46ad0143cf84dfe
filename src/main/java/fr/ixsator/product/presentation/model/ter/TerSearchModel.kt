/*
 * Holds the TER search form state, which defaults to route search, and checks whether it is
 * complete. Route search needs both trip points set and a valid age, while other configs need only
 * the age check.
 */
package fr.ixsator.product.presentation.model.ter

import fr.ixsator.product.domain.model.DepartureDate
import fr.ixsator.product.domain.model.ter.TerLocation
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.type.VisualState

data class TerSearchModel(
    val config: TerSearchConfig = TerSearchConfig.RouteSearch,

    val visualState: VisualState = VisualState.Result,

    val age: Int? = null,
    val discountCard: String? = null,

    val arrivalTerLocation : TerLocation = TerLocation.DEFAULT,
    val departureTerLocation: TerLocation = TerLocation.DEFAULT,

    val departureDate : DepartureDate = DepartureDate.DEFAULT
) : ViewModel {

    fun isValid(): Boolean {
        // This compares against the RouteSearch singleton, so every ProductSearch takes the else
        // branch. The infix and operator evaluates all three checks without short-circuiting.
        return if (config == TerSearchConfig.RouteSearch) {
            (arrivalTerLocation.tripPointLogicalId != "") and
                    (departureTerLocation.tripPointLogicalId != "") and
                    isValidAge()
        } else {
            isValidAge()
        }
    }

    fun isValidAge(): Boolean {
        // A missing age passes. For example, 130 passes and 131 fails, and no lower bound is
        // checked.
        return age == null || age <= 130
    }
}
