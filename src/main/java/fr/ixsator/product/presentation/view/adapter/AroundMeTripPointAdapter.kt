/*
 * Binds around-me items of several kinds into one row layout. tripPointEntityOf first reduces each
 * item to its TripPointEntity, and the detail line and the icon are chosen from the item's class.
 * Each holder keeps the entity it last bound, so its click reports that place to the callback.
 * calcDistance is held in the adapter and read by every bind; updateAroundMeItems changes it and
 * passes to updateItems whether it changed.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.data.translator.ColorTranslator
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.aroundMe.AroundMeBikeStationItem
import fr.ixsator.product.presentation.model.aroundMe.AroundMeListItem
import fr.ixsator.product.presentation.model.aroundMe.AroundMeLogicalStopItem
import fr.ixsator.product.presentation.model.aroundMe.AroundMeNetWorkPoiItem
import fr.ixsator.product.presentation.model.aroundMe.AroundMeParkingItem
import fr.ixsator.product.presentation.model.aroundMe.AroundMePhysicalStopItem
import fr.ixsator.product.presentation.model.aroundMe.AroundMePoiItem
import fr.ixsator.product.presentation.model.aroundMe.AroundMeStationItem
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.view.callback.AroundMeItemClickCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.type.AroundMeType

/**
 * The places of an around-me screen, one row each: name, town, distance (when the user's location is usable) and
 * the place's icon. A click on a row targets the place.
 */
class AroundMeTripPointAdapter(
    aroundMeListItems: List<AroundMeListItem>,
    private val drawableProvider: DrawableProvider,
    private val aroundMeType: AroundMeType,
    private val unitProvider: UnitProvider,
    private val colorProvider: ColorProvider,
    private val clickListenerFactory: ClickListenerFactory,
    private val callback: AroundMeItemClickCallback,
    private val imageManager: ImageManager,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider,
    private val injector: FlavorFragmentComponent,
    private var calcDistance: Boolean,
    private val colorTranslator: ColorTranslator
) : BaseAdapter(aroundMeListItems.toMutableList()) {

    /**
     * Shows [aroundMeListItems]; the rows are drawn again when the distance display changes even if the items are
     * the same. True when the list was replaced.
     */
    fun updateAroundMeItems(aroundMeListItems: List<AroundMeListItem>, calcDistance: Boolean): Boolean {
        // Compared before the flag is overwritten, so a change of the flag alone is reported to
        // updateItems even when the list is the same.
        val distanceChanged = this.calcDistance != calcDistance
        this.calcDistance = calcDistance
        // null goes as the third argument, and the Boolean from updateItems is returned unchanged.
        return updateItems(aroundMeListItems, distanceChanged, null)
    }

    inner class AroundMeTripPointViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView), View.OnClickListener {

        /**
         * Each view is looked up on first use and then kept for the holder's lifetime.
         */
        private val name: TextView by lazy { itemView.findViewById(R.id.stop_name) }
        private val cityName: TextView by lazy { itemView.findViewById(R.id.city_name) }
        private val distance: TextView by lazy { itemView.findViewById(R.id.stop_distance) }
        private val icon: ImageView by lazy { itemView.findViewById(R.id.transport_or_poi_icon) }

        /**
         * Set on every bind and read by onClick; a row can only be clicked after it has been
         * bound.
         */
        private lateinit var tripPointEntity: TripPointEntity

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(adapterItem: AdapterItem) {
            // The item's class picks where the entity comes from; the same item also picks the
            // detail text and the icon below.
            tripPointEntity = tripPointEntityOf(adapterItem as AroundMeListItem)
            name.text = tripPointEntity.name
            // The detail and the town are joined by the separator, and empty parts are skipped:
            // for example, detail "Line A" and town "Centre" give "Line A · Centre", while an
            // empty detail gives just "Centre".
            cityName.text = listOf(detailOf(adapterItem), tripPointEntity.cityName).filter { it.isNotEmpty() }.joinToString(SEPARATOR)
            // Hidden when both parts are empty, so no empty line stays under the name.
            cityName.visibility = if (cityName.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            // A negative distance is never shown, even when distance display is on.
            val showDistance = calcDistance && tripPointEntity.distance >= 0
            // Cleared when hidden, so a reused row keeps no old distance text.
            distance.text = if (showDistance) unitProvider.formatDistance(tripPointEntity.distance) else ""
            distance.visibility = if (showDistance) View.VISIBLE else View.GONE
            icon.setImageDrawable(drawableProvider.getDrawable(iconOf(adapterItem)))
        }

        override fun onClick(view: View?) {
            callback.onTripPointClicked(tripPointEntity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        AroundMeTripPointViewHolder(parent.inflateView(R.layout.adapter_aroundme_trip_point_item))

    /**
     * An item of any other class gets a blank default TripPointEntity, so the row shows that
     * entity's defaults and the cast does not fail.
     */
    private fun tripPointEntityOf(item: AroundMeListItem): TripPointEntity = when (item) {
        is AroundMeLogicalStopItem -> item.tripPointEntity
        is AroundMePhysicalStopItem -> item.tripPointEntity
        is AroundMeBikeStationItem -> item.tripPointEntity
        is AroundMeParkingItem -> item.tripPointEntity
        is AroundMePoiItem -> item.tripPointEntity
        is AroundMeStationItem -> item.tripPointEntity
        is AroundMeNetWorkPoiItem -> item.tripPointEntity
        else -> TripPointEntity()
    }

    /** The line of detail under the name: the network of a stop, the free bikes and spots of a bike station. */
    private fun detailOf(item: AroundMeListItem): String = when (item) {
        is AroundMePhysicalStopItem -> item.networkLabel
        is AroundMeBikeStationItem -> listOf(item.freeBikeLabels, item.freeSpotsLabel).filter { it.isNotEmpty() }.joinToString(SEPARATOR)
        else -> ""
    }

    /**
     * Logical stops, physical stops and stations share one fixed pin drawable; every other kind
     * uses the icon of its point's POI category, as returned by tripPointEntityOf.
     */
    private fun iconOf(item: AroundMeListItem): Int = when (item) {
        is AroundMeLogicalStopItem, is AroundMePhysicalStopItem, is AroundMeStationItem -> R.drawable.pin_tisseo_srs
        else -> tripPointEntityOf(item).poiCategoryEntity.icon
    }

    companion object {
        /**
         * Used between the parts of the detail line and between the detail and the town.
         */
        private const val SEPARATOR = " · "
    }
}
