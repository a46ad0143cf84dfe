/*
 * Displays the sections of an asynchronous trip detail in a RecyclerView, one row per
 * AsyncTripDetailSectionModel. Each row's view holder injects and fills a
 * TripDetailSectionComponent, then picks a click action from the section's step type. Wait steps
 * open a station or stop detail screen through the ClickListenerFactory, and other steps hand a
 * list of map positions to the executeOnClick callback. updateSections computes a DiffUtil result
 * with TripDetailDiffUtilCallback and passes it with the new list to BaseAdapter.updateItems.
 */
package fr.ixsator.product.presentation.view.adapter.asynchronousTrip

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.asyncPlanTrip.AsyncTripDetailSectionModel
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.custom.component.SectionCarType
import fr.ixsator.product.presentation.view.custom.component.TripDetailSectionComponent
import fr.ixsator.product.presentation.view.custom.component.TripDetailSectionType
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.fragment.fragmentType.DetailsFragmentType

/**
 * The constructor list is copied into a new mutable list for BaseAdapter, so later changes to the
 * caller's list do not alter the adapter's items.
 */
class AsyncTripDetailAdapter(
    tripDetailsSectionModelList: List<AsyncTripDetailSectionModel>,
    private val injector: FlavorFragmentComponent,
    private val executeOnClick: (Collection<Position>) -> Unit,
    private val clickListenerFactory: ClickListenerFactory
) : BaseAdapter(tripDetailsSectionModelList.toMutableList()) {

    inner class SectionViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * The view is looked up on first access and then cached, so findViewById runs at most once
         * per holder.
         */
        val tripDetailSectionComponent: TripDetailSectionComponent by lazy {
            itemView.findViewById<TripDetailSectionComponent>(R.id.sectionComponent)
        }

        override fun bind(adapterItem: AdapterItem) {
            // The item must be in adapterItemList. Otherwise indexOf gives -1 and the lookup throws.
            adapterItemList.indexOf(adapterItem)
                .let { adapterItemList[it] as AsyncTripDetailSectionModel }
                .let { tripDetailsSectionModel -> bindSection(tripDetailsSectionModel) }
        }

        fun bindSection(asyncTripDetailSectionModel: AsyncTripDetailSectionModel) {
            // Injection and setSection both run on every bind, with injection first, because one
            // holder is reused for many different sections.
            injector.injectTripDetailSectionComponent(tripDetailSectionComponent)
            tripDetailSectionComponent.setSection(injector, asyncTripDetailSectionModel)

            // The click listener is set again on each bind. setOnClickListener replaces the
            // previous listener, so a recycled row never keeps the action of the section it showed
            // before.
            bindClickListener(asyncTripDetailSectionModel)
        }

        fun bindClickListener(model: AsyncTripDetailSectionModel) {
            // The TER check must come before the general Wait branch, which would otherwise catch
            // it. For example, a Wait on a TER line opens a STATION detail, and a Wait on any
            // other mode opens a STOP detail. The third argument is the value of the first line
            // direction's type, or 0 when the direction list is empty or its type is null.
            if (model.stepType is TripDetailSectionType.Wait && model.line.transportModeType == TransportModeType.TER) {
                itemView.setOnClickListener(
                    clickListenerFactory.createOpenDetailFragmentClickListener(
                        model.mainTripPoint,
                        DetailsFragmentType.STATION,
                        model.line.lineDirectionList.firstOrNull()?.lineDirectionType?.value ?: 0
                    )
                )
            } else if (model.stepType is TripDetailSectionType.Wait) {
                itemView.setOnClickListener(
                    clickListenerFactory.createOpenDetailFragmentClickListener(
                        model.mainTripPoint,
                        DetailsFragmentType.STOP,
                        model.line.lineDirectionList.firstOrNull()?.lineDirectionType?.value ?: 0
                    )
                )
            } else {
                // Every step that is not a Wait sends map positions to executeOnClick instead of
                // opening a detail screen.
                itemView.setOnClickListener { view: View ->
                    onSectionClick(model, this@AsyncTripDetailAdapter, view)
                }
            }
        }

        private fun onSectionClick(
            tripSection: AsyncTripDetailSectionModel,
            adapter: AsyncTripDetailAdapter,
            view: View
        ) {

            // Bike-sharing take and leave steps, matched by equality, yield one position at the
            // main trip point. Any step not matched by the first two branches uses all points of
            // its last geometry, and last() throws NoSuchElementException when geometries is
            // empty.
            val geoList: Collection<Position> = when {
                //extract geometry of bike station
                tripSection.stepType == TripDetailSectionType.TakeBikeSharing
                        || tripSection.stepType == TripDetailSectionType.LeaveBikeSharing ->
                    listOf(
                        Position(
                            tripSection.mainTripPoint.latitude,
                            tripSection.mainTripPoint.longitude
                        )
                    )

                // A ParkCar step yields the main trip point unless its car type is PARK_ANYWHERE,
                // in which case the list is empty.
                tripSection.stepType is TripDetailSectionType.ParkCar -> if ((tripSection.stepType as TripDetailSectionType.ParkCar).sectionCarType != SectionCarType.PARK_ANYWHERE) {
                    listOf(
                        Position(
                            tripSection.mainTripPoint.latitude,
                            tripSection.mainTripPoint.longitude
                        )
                    )
                } else {
                    listOf()
                }

                //extract geometry of section
                else -> tripSection.geometries.last().map {
                    Position(it.latitude, it.longitude)
                }

            }

            // The callback is invoked on every non-Wait click, including with the empty list
            // produced for PARK_ANYWHERE.
            adapter.executeOnClick(geoList)

        }
    }

    /**
     * viewType is ignored, so every row uses the trip detail section layout and a
     * SectionViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        SectionViewHolder(parent.inflateView(R.layout.adapter_item_trip_detail_section)
        )

    // Diffs the new sections against the list the adapter currently displays
    fun updateSections(
        tripDetailsSectionModelList: List<AsyncTripDetailSectionModel>,
        forceUpdate: Boolean = false
    ): Boolean {
        // The incoming list is passed as the callback's newList and the currently held items as
        // oldList. filterIsInstance drops any item that is not an AsyncTripDetailSectionModel from
        // the comparison.
        val result = DiffUtil.calculateDiff(
            TripDetailDiffUtilCallback(
                tripDetailsSectionModelList,
                adapterItemList.filterIsInstance<AsyncTripDetailSectionModel>()
            )
        )
        // The new list, forceUpdate (false by default) and the diff go to BaseAdapter.updateItems,
        // and its Boolean is returned unchanged.
        return super.updateItems(tripDetailsSectionModelList, forceUpdate, result)
    }

    /**
     * This is set during construction and never reassigned.
     */
    private val sections = tripDetailsSectionModelList
}
