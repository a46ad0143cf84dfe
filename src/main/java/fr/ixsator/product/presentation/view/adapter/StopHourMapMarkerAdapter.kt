/*
 * Shows a list of physical stops as map-marker rows, and each row reports taps back through
 * PhysicalStopComponentCallback together with the logical trip point passed to the adapter. Each
 * row's view holder casts its AdapterItem to TripPointEntity and passes the first line of that
 * stop, and that line's first direction, to a PhysicalStopComponent. Tapping the whole row calls
 * onStopReplaced. The component's line-item click calls onStopClicked. Its disruption link click
 * calls onStopAddClicked.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.view.callback.PhysicalStopComponentCallback
import fr.ixsator.product.presentation.view.custom.component.DisruptionLinkType
import fr.ixsator.product.presentation.view.custom.component.PhysicalStopComponent
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * Every item in tripPointEntityList must be a TripPointEntity, because each bind casts to it. The
 * list is copied into a mutable list for BaseAdapter.
 */
class StopHourMapMarkerAdapter(
    tripPointEntityList: List<AdapterItem>,
    private val injector: FlavorFragmentComponent,
    private val physicalStopComponentCallback: PhysicalStopComponentCallback,
    private val colorProvider: ColorProvider,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider,
    private val unitProvider: UnitProvider,
    private val logicalTripPointEntity: TripPointEntity,
) : BaseAdapter(tripPointEntityList.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopHourMapMarkerViewHolder {
        return StopHourMapMarkerViewHolder(parent.inflateView(R.layout.layout_stop_map_marker))
    }

    inner class StopHourMapMarkerViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * Set on each bind, so showStopSchedule must not run before the first bind or it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var tripPointEntity: TripPointEntity
        /**
         * Looked up once per view holder on first use and then reused when the holder is recycled.
         */
        private val physicalStopItem by lazy { itemView.findViewById<PhysicalStopComponent>(R.id.physical_stop_item) }

        fun bindTripPoint(tripPointEntity: TripPointEntity) {
            this.tripPointEntity = tripPointEntity
            // The listener is set before the early return below, so a stop with no lines still
            // reports onStopReplaced when tapped.
            this.itemView.setOnClickListener { physicalStopComponentCallback.onStopReplaced(tripPointEntity, logicalTripPointEntity) }
            // A stop whose line list is null or empty stops binding here, and
            // physicalStopItem.bind is not called for it.
            val lineEntity = tripPointEntity.lineEntityList?.firstOrNull() ?: return
            // Any negative distance means no distance is known and gives an empty label. A
            // distance of 0 or more is formatted by unitProvider.
            val hasDistance = tripPointEntity.distance > -1
            physicalStopItem.bind(
                fragmentComponent = injector,
                name = tripPointEntity.name,
                cityName = tripPointEntity.cityName,
                distance = if (hasDistance) unitProvider.formatDistance(tripPointEntity.distance)!! else "",
                directions = lineEntity.lineDirectionList.firstOrNull()?.run {
                    // Gives one destination per next passing time of the first direction, with a
                    // null destination shown as "". With passing times to "A" and null this gives
                    // ["A", ""]. Without a passing-time list it gives the direction name alone,
                    // and without any direction it gives [""].
                    nextPassingTimeList?.map { it.destination ?: "" } ?: listOf(lineDirectionName ?: "")
                } ?: listOf(""),
                operatorName = lineEntity.operatorEntity.name,
                lineEntity = lineEntity,
                nextPassingTimeList = lineEntity.lineDirectionList.firstOrNull()?.nextPassingTimeList ?: listOf(),
                macaroonConfigurationProvider = macaroonConfigurationProvider,
                colorProvider = colorProvider,
                disruptionLinkType = DisruptionLinkType.resolve(
                    tripPointEntity = tripPointEntity,
                    lineEntity = tripPointEntity.lineEntityList?.firstOrNull(),
                    isLineDisrupted = lineEntity.isDisruptedLine,
                    logicalTripPointEntity = logicalTripPointEntity
                ),
                onDisruptionLinkClick = ::onDisruptionLinkClicked,
                onLineItemClick = ::onStopScheduleClicked
            )
        }

        /**
         * Throws ClassCastException if the item is not a TripPointEntity.
         */
        override fun bind(adapterItem: AdapterItem) {
            bindTripPoint(adapterItem as TripPointEntity)
        }

        private fun onDisruptionLinkClicked() {
            sendDisruptionLinkClick()
        }

        private fun onStopScheduleClicked() {
            showStopSchedule()
        }

        fun showStopSchedule() {
            physicalStopComponentCallback.onStopClicked(tripPointEntity)
        }

        /**
         * Called from the component's disruption link click through onDisruptionLinkClicked.
         */
        fun sendDisruptionLinkClick() {
            physicalStopComponentCallback.onStopAddClicked()
        }
    }
}
