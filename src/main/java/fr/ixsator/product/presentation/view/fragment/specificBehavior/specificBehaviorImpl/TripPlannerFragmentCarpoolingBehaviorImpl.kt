/*
 * Supplies the trip-planner screen behaviour for carpooling results. The model is forwarded to the
 * presenter, results are shown through a carpooling adapter and scrolled to the top, and resource
 * ids are provided for the shimmer placeholder. Navigation calls open the carpooling option screen
 * and the carpooling trip-details screen, and the validity offer container is always hidden. The
 * class has no fields, so every method works from its arguments.
 */
package fr.ixsator.product.presentation.view.fragment.specificBehavior.specificBehaviorImpl

import fr.ixsator.product.R
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.entity.CarpoolingTripResultEntity
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.plantrip.TripPlannerModel
import fr.ixsator.product.presentation.presenter.TripPlannerPresenter
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.PlanTripResultClickCallback
import fr.ixsator.product.presentation.view.custom.extension.displayItems
import fr.ixsator.product.presentation.view.fragment.specificBehavior.TripPlannerFragmentSpecificBehavior

import javax.inject.Inject

class TripPlannerFragmentCarpoolingBehaviorImpl @Inject constructor() : TripPlannerFragmentSpecificBehavior {
    override fun bindModel(presenter: TripPlannerPresenter, model: TripPlannerModel) {
        presenter.setTripPlannerModel(model)
    }

    override fun setupResultsList(
        recyclerView: RecyclerView,
        tripResultItemList: List<TripResultItem>,
        planTripResultClickCallback: PlanTripResultClickCallback,
        adapterFactory: AdapterFactory,
        context: Context,
        injector: FlavorFragmentComponent,
        isFavoritesHidden: Boolean
    ) {
        // Every item is cast, so a single non-carpooling result throws ClassCastException. An
        // empty list maps to an empty list.
        val carpoolingResults = tripResultItemList.map { it as CarpoolingTripResultEntity }
        recyclerView.displayItems(
            carpoolingResults,
            {
                // The factory lambda builds the adapter from the same cast list that displayItems
                // receives.
                adapterFactory.createCarpoolingTripPlannerAdapter(
                    carpoolingResults,
                    planTripResultClickCallback
                )
            }
        )
        // Runs after every display so that a new result set starts at its first item rather than
        // at the previous scroll offset.
        recyclerView.scrollToPosition(0)
    }

    /**
     * Returns a dimension id, the shimmer item height, which goes with the layout from
     * getItemLayoutId.
     */
    override fun getResultLayoutId(): Int {
        // Raw resource id
        return R.dimen.trip_planner_carpooling_shimmer_item_height
    }

    override fun getItemLayoutId(): Int {
        // Raw resource id
        return R.layout.trip_planner_carpooling_shimmer_item
    }

    /**
     * Each call opens the carpooling plan-trip option screen; the navigator itself is not stored.
     */
    override fun setNavigator(fragmentNavigator: FragmentNavigator) {
        fragmentNavigator.showCarpoolingPlanTripOption()
    }

    override fun navigateToTripDetails(fragmentNavigator: FragmentNavigator, resultItemSelected: TripResultItem, lastPlanTripModel: TripEntity) {
        // The selected item must be a CarpoolingTripResultEntity, or the cast throws.
        fragmentNavigator.showCarpoolingTripDetails(resultItemSelected as CarpoolingTripResultEntity)
    }

    override fun showTripsSummary(
        validityOfferContainerView: View,
        tripResultItemList: List<TripResultItem>,
        context: Context
    ) {
        // GONE also removes the container from the layout, whatever results are passed in.
        validityOfferContainerView.visibility = View.GONE
    }
}
