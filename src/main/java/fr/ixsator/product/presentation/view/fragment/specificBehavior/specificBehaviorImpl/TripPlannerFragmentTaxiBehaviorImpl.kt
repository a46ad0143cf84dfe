/*
 * Taxi-mode counterpart of the trip planner behavior. It binds the presenter's taxi model and
 * fills the results with a taxi adapter. It returns taxi shimmer resources, opens the taxi
 * plan-trip option and opens trip details without a trip entity. Unlike the default mode, it shows
 * the validity offer container. It has no pagination branch and keeps no state.
 */
package fr.ixsator.product.presentation.view.fragment.specificBehavior.specificBehaviorImpl

import fr.ixsator.product.R
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.entity.TaxiTripResultEntity
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.plantrip.TripPlannerModel
import fr.ixsator.product.presentation.presenter.TripPlannerPresenter
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.PlanTripResultClickCallback
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreateWithAnimation
import fr.ixsator.product.presentation.view.fragment.specificBehavior.TripPlannerFragmentSpecificBehavior

import javax.inject.Inject

class TripPlannerFragmentTaxiBehaviorImpl @Inject constructor(): TripPlannerFragmentSpecificBehavior {
    override fun bindModel(presenter: TripPlannerPresenter, model: TripPlannerModel) {
        presenter.bindTaxiModel(model)
    }

    override fun setupResultsList(
        recyclerView: RecyclerView,
        tripResultItemList: List<TripResultItem>,
        planTripResultClickCallback: PlanTripResultClickCallback,
        adapterFactory: AdapterFactory,
        context: Context,
        injector: FlavorFragmentComponent,
        paginate: Boolean
    ) {
        // Every item must be a TaxiTripResultEntity, or the cast throws ClassCastException. The
        // paginate flag, injector and context are not read here.
        val list = tripResultItemList.map { it as TaxiTripResultEntity }
        recyclerView.updateOrCreateWithAnimation(list, {
            // The taxi adapter is built from just the cast list and the click callback, with no
            // injector or boolean resource.
            adapterFactory.createTaxiTripPlannerAdapter(
                list,
                planTripResultClickCallback
            )
        })
        // Goes back to the first row after the list is updated.
        recyclerView.scrollToPosition(0)
    }

    override fun getResultLayoutId(): Int {
        // Returns a dimension resource id, the taxi shimmer item height, rather than a layout id.
        return R.dimen.trip_planner_taxi_shimmer_item_height
    }

    override fun getItemLayoutId(): Int {
        return R.layout.trip_planner_taxi_shimmer_item
    }

    override fun setNavigator(fragmentNavigator: FragmentNavigator) {
        fragmentNavigator.showTaxiPlanTripOption()
    }

    override fun navigateToTripDetails(fragmentNavigator: FragmentNavigator, tripResultItem: TripResultItem, model: TripEntity?) {
        // The model argument is ignored, so details open from the result item alone.
        fragmentNavigator.showTripDetails(tripResultItem)
    }

    override fun showTripsSummary(
        validityOfferContainerView: View,
        tripResultItemList: List<TripResultItem>,
        context: Context
    ) {
        // Only makes the container visible. The item list and context are not used to fill it
        // here.
        validityOfferContainerView.visibility = View.VISIBLE
    }
}
