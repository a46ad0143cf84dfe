/*
 * Holds the immutable state of a TER offer search screen and works out from it which inputs are
 * active and whether the search button is enabled. A location counts as chosen only when it
 * differs from TerLocation.DEFAULT. Search checks run only under a ProductSearch config. Arrival
 * selection unlocks once a departure is set, and date selection and arrival services also need an
 * arrival.
 */
package fr.ixsator.product.presentation.model.ter

import fr.ixsator.product.domain.model.ter.TerDepartureSet
import fr.ixsator.product.domain.model.ter.TerLocation
import fr.ixsator.product.domain.model.ter.TerPeriod
import fr.ixsator.product.domain.model.ter.TerSearch
import fr.ixsator.product.domain.type.TerProductFamilyType
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.ter.TerPeriodEntity
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.view.fragment.ter.TerSearchOfferLocation
import fr.ixsator.product.presentation.view.fragment.ter.TerSearchOfferViewType

data class TerSearchOfferModel(
    val config: TerSearchConfig = TerSearchConfig.RouteSearch,
    val terSearch: TerSearch = TerSearch.DEFAULT,
    val visualState: VisualState = VisualState.Loading,
    val departureSet: TerDepartureSet = TerDepartureSet.DEFAULT,
    val isArrivalServicesAvailable: Boolean = false,
    val isDepartureServicesAvailable: Boolean = false,
    val terPeriodEntities: List<TerPeriodEntity> = emptyList(),
    val selectedPeriodEntity: TerPeriodEntity = TerPeriodEntity.DEFAULT,
    val viewType: TerSearchOfferViewType? = null,
) : ViewModel {

    /**
     * Combines three checks: destination, services and date. Example: ProductSearch, ZONE view,
     * departure set, services not mandatory, ABONNEMENT with a period gives true.
     */
    fun isSearchButtonEnabled(): Boolean {
        if (config is TerSearchConfig.ProductSearch) {
            val isDestinationValid =
                if (viewType != null) {
                    // In a ZONE view only the departure is required and the arrival is ignored.
                    if (viewType.location == TerSearchOfferLocation.ZONE) {
                        terSearch.departureTerLocation != TerLocation.DEFAULT
                    } else {
                        terSearch.arrivalTerLocation != TerLocation.DEFAULT
                            && terSearch.departureTerLocation != TerLocation.DEFAULT
                    }
                } else {
                    terSearch.arrivalTerLocation != TerLocation.DEFAULT
                        && terSearch.departureTerLocation != TerLocation.DEFAULT
                }
            // When services are mandatory, at least one service is needed across both lists: zero
            // arrival plus zero departure fails, and one in either list passes.
            val isServicesValid = !terSearch.product.isServicesMandatory ||
                ((terSearch.arrivalServices.size + terSearch.departureServices.size) > 0)
            // The ABONNEMENT family needs a non-default period, and every other family needs a
            // non-null departure date.
            val isDateValid = if (config.familyType == TerProductFamilyType.ABONNEMENT) {
                terSearch.period != TerPeriod.DEFAULT
            } else {
                terSearch.departureDate.date != null
            }
            return isDestinationValid && isServicesValid && isDateValid
        }
        // Any config other than ProductSearch leaves the button enabled.
        return true
    }

    fun isArrivalSelectionActive(): Boolean =
        terSearch.departureTerLocation != TerLocation.DEFAULT

    fun isArrivalServicesSelectionActive(): Boolean =
        (terSearch.arrivalTerLocation != TerLocation.DEFAULT) and
            isArrivalSelectionActive() and
            isArrivalServicesAvailable

    fun isDepartureServicesSelectionActive(): Boolean =
        (terSearch.departureTerLocation != TerLocation.DEFAULT) and
            isDepartureServicesAvailable

    fun isDateSelectionActive(): Boolean =
        (terSearch.arrivalTerLocation != TerLocation.DEFAULT) and
            isArrivalSelectionActive()

    /**
     * Uses the same condition as isArrivalSelectionActive.
     */
    fun isZoneSelectionActive(): Boolean =
        terSearch.departureTerLocation != TerLocation.DEFAULT
}
