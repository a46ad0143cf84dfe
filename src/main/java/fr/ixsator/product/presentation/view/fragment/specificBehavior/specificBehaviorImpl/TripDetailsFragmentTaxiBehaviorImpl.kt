/*
 * Supplies the trip-details screen behaviour for taxi results. The selected result is stored in
 * the presenter as a taxi trip, no extra loading is started, and the section list is rendered with
 * a TaxiTripDetailsAdapter. Both the update and the create paths treat the sections as
 * PlanTripType.PT. A clicked section is turned into its departure and arrival positions before it
 * is passed to the fragment's callback.
 */
package fr.ixsator.product.presentation.view.fragment.specificBehavior.specificBehaviorImpl

import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.mapwrapperlib.model.Position

import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.entity.TaxiTripResultEntity
import fr.ixsator.product.presentation.model.plantrip.PlanTripType
import fr.ixsator.product.presentation.model.plantrip.TripDetailsModel
import fr.ixsator.product.presentation.model.plantrip.TripDetailsSectionModel
import fr.ixsator.product.presentation.presenter.TripDetailsPresenter
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.TaxiTripDetailsAdapter
import fr.ixsator.product.presentation.view.callback.PlanTripDetailsClickCallback
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreateCustom
import fr.ixsator.product.presentation.view.fragment.specificBehavior.TripDetailsFragmentSpecificBehavior

import javax.inject.Inject

class TripDetailsFragmentTaxiBehaviorImpl @Inject constructor() : TripDetailsFragmentSpecificBehavior {

    override fun bindTripResult(presenter: TripDetailsPresenter, tripResultItem: TripResultItem) {
        // Unchecked cast: the item must be a TaxiTripResultEntity, or ClassCastException is
        // thrown.
        presenter.setTaxiTrip(tripResultItem as TaxiTripResultEntity)
    }

    override fun showDetails(
        presenter: TripDetailsPresenter,
        tripDetailsModel: TripDetailsModel,
        isAsync: Boolean,
        isV2Network: Boolean,
        isV5Network: Boolean
    ) {
        // Nothing in taxi case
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
        // Only TripDetailsSectionModel entries are kept, so any other section type in the list is
        // dropped from both the update and the create paths.
        val sections = tripDetailsModel.tripDetailsSectionModelList
        // The update lambda requires the recycler's current adapter to be a
        // TaxiTripDetailsAdapter, or its cast fails.
        recyclerView.updateOrCreateCustom(
            {
                (recyclerView.adapter as TaxiTripDetailsAdapter).updateTripSections(
                    sections.filterIsInstance<TripDetailsSectionModel>(), PlanTripType.PT
                )
            },
            {
                // The create path copies the filtered sections into a mutable list. The click
                // lambda maps a section to two positions, departure first, so a section from
                // (48.85, 2.35) to (48.86, 2.37) yields exactly those two points in that order.
                adapterFactory.createTaxiTripDetailsAdapter(
                    sections.filterIsInstance<TripDetailsSectionModel>().toMutableList(),
                    PlanTripType.PT,
                    planTripDetailsClickCallback
                ) { section ->
                    executeOnSectionClick(
                        listOf(
                            Position(section.departure.latitude, section.departure.longitude),
                            Position(section.arrival.latitude, section.arrival.longitude)
                        )
                    )
                }
            }
        )
    }
}
