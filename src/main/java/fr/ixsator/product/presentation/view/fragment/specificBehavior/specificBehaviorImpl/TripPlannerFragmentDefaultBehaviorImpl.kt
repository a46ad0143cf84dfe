/*
 * Supplies the default-mode trip planner behavior for a fragment. It binds the presenter's default
 * model and fills the results RecyclerView with one of two adapters, picked by the paginate flag.
 * It also returns the default shimmer placeholder resources, opens the default plan-trip option,
 * and opens trip details along with the trip entity. It hides the validity offer container. The
 * class keeps no state of its own, so each call depends only on its arguments.
 */
package fr.ixsator.product.presentation.view.fragment.specificBehavior.specificBehaviorImpl

import fr.ixsator.product.R
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripResultItem
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.entity.TripResultEntity
import fr.ixsator.product.presentation.model.plantrip.TripPlannerModel
import fr.ixsator.product.presentation.presenter.TripPlannerPresenter
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.PlanTripResultClickCallback
import fr.ixsator.product.presentation.view.custom.extension.getBooleanResFromContext
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreateWithAnimation
import fr.ixsator.product.presentation.view.fragment.specificBehavior.TripPlannerFragmentSpecificBehavior

import javax.inject.Inject

class TripPlannerFragmentDefaultBehaviorImpl @Inject constructor(): TripPlannerFragmentSpecificBehavior {
    override fun bindModel(presenter: TripPlannerPresenter, model: TripPlannerModel) {
        presenter.bindDefaultModel(model)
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
        // When paginate is true, the async adapter gets only the AsynchronousTripResultItem
        // entries. For example, three items of which two are asynchronous give an adapter over
        // two, while all three still go to updateOrCreateWithAnimation.
        if (paginate) {
            recyclerView.updateOrCreateWithAnimation(tripResultItemList, {
                adapterFactory.createAsyncTripPlannerAdapter(
                    tripResultItemList.filterIsInstance<AsynchronousTripResultItem>(),
                    planTripResultClickCallback,
                    injector,
                    context.getBooleanResFromContext(R.bool.bool_7f050076, false)
                )
            })
            // Both branches go back to the first row after the list is updated.
            recyclerView.scrollToPosition(0)
        }
        else {
            // Every item must be a TripResultEntity, or the cast throws ClassCastException. The
            // same cast list feeds both the update call and the adapter.
            val list = tripResultItemList.map { it as TripResultEntity }
            recyclerView.updateOrCreateWithAnimation(list, {
                adapterFactory.createTripPlannerAdapter(
                    list,
                    planTripResultClickCallback,
                    injector,
                    context.getBooleanResFromContext(R.bool.bool_7f050076, false)
                )
            })
            recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Returns a dimension resource id, the default shimmer item height, rather than a layout id.
     */
    override fun getResultLayoutId(): Int {
        return R.dimen.trip_planner_default_shimmer_item_height
    }

    override fun getItemLayoutId(): Int {
        return R.layout.trip_planner_default_shimmer_item
    }

    override fun setNavigator(fragmentNavigator: FragmentNavigator) {
        fragmentNavigator.showDefaultPlanTripOption()
    }

    /**
     * Passes the optional trip entity on as tripEntity. The taxi variant drops it.
     */
    override fun navigateToTripDetails(fragmentNavigator: FragmentNavigator, tripResultItem: TripResultItem, model: TripEntity?) {
        fragmentNavigator.showTripDetails(tripResultItem, tripEntity = model)
    }

    override fun showTripsSummary(
        validityOfferContainerView: View,
        tripResultItemList: List<TripResultItem>,
        context: Context
    ) {
        // Default mode shows no summary: the item list and context go unused and the container is
        // hidden.
        validityOfferContainerView.visibility = View.GONE
    }
}
