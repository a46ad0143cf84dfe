/*
 * Supplies the trip-details screen behaviour for asynchronous trips. It hands the selected result
 * to the presenter, asks the presenter to load the trip's details and info, and fills a
 * RecyclerView with asynchronous section rows. The class holds no fields, so each call works only
 * from its parameters and from the presenter, recycler view and factory it is given. Every method
 * casts its input to the asynchronous type it expects.
 */
package fr.ixsator.product.presentation.view.fragment.specificBehavior.specificBehaviorImpl

import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.mapwrapperlib.model.Position

import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.asyncPlanTrip.AsyncTripDetailSectionModel
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripEntity
import fr.ixsator.product.presentation.model.plantrip.TripDetailsModel
import fr.ixsator.product.presentation.model.plantrip.TripDetailsSpecificOption
import fr.ixsator.product.presentation.presenter.TripDetailsPresenter
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.asynchronousTrip.AsyncTripDetailAdapter
import fr.ixsator.product.presentation.view.callback.PlanTripDetailsClickCallback
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreateCustom
import fr.ixsator.product.presentation.view.fragment.specificBehavior.TripDetailsFragmentSpecificBehavior

import javax.inject.Inject

class TripDetailsFragmentDefaultBehaviorImpl @Inject constructor() : TripDetailsFragmentSpecificBehavior {
    override fun bindTripResult(presenter: TripDetailsPresenter, tripResultItem: TripResultItem) {
        // Unchecked cast: any item that is not an AsynchronousTripEntity throws ClassCastException
        // here.
        presenter.setAsynchronousTrip(tripResultItem as AsynchronousTripEntity)
    }

    override fun showDetails(
        presenter: TripDetailsPresenter,
        tripDetailsModel: TripDetailsModel,
        isAsync: Boolean,
        isV2Network: Boolean,
        isV5Network: Boolean
    ) {
        // When isAsync is false nothing is requested, so the presenter receives neither load call.
        if (isAsync) {
            // On the async path, the model's option must be DefaultAsynchronous, otherwise this
            // cast throws.
            val option = tripDetailsModel.tripDetailsSpecificOption as TripDetailsSpecificOption.DefaultAsynchronous
            presenter.loadAsynchronousTripDetails(
                option.tripIndex,
                option.apiKey,
                option.tripKey,
                option.planTripType.id,
                isV2Network,
                isV5Network,
                option.groupMode,
                option.typeTrip
            )
            // Uses the same apiKey, tripIndex and type id as the call above, but passes them in a
            // different order.
            presenter.loadAsynchronousTripInfo(option.apiKey, option.tripIndex, option.planTripType.id)
        }
    }

    override fun setupAdapter(
        recyclerView: RecyclerView,
        tripDetailsModel: TripDetailsModel,
        planTripDetailsClickCallback: PlanTripDetailsClickCallback,
        adapterFactory: AdapterFactory,
        context: Context,
        injector: FlavorFragmentComponent,
        executeOnSectionClick: (Collection<Position>) -> Unit
    ) {
        // The list may hold other section types, and only AsyncTripDetailSectionModel entries
        // reach the adapter: five sections with two of another type yield three rows.
        val sections = tripDetailsModel.tripDetailsSectionModelList
        // The first lambda refreshes the current adapter and requires it to be an
        // AsyncTripDetailAdapter, or the cast fails. The second lambda builds a new adapter from
        // the same filtered sections.
        recyclerView.updateOrCreateCustom({
            (recyclerView.adapter as AsyncTripDetailAdapter).updateSections(
                sections.filterIsInstance<AsyncTripDetailSectionModel>()
            )
        }, {
            // executeOnSectionClick is handed to the adapter unchanged, whereas the taxi behaviour
            // wraps it to build positions itself.
            adapterFactory.createAsyncTripDetailAdapter(
                sections.filterIsInstance<AsyncTripDetailSectionModel>(),
                injector,
                executeOnSectionClick
            )
        })
    }
}
