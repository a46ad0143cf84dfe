/*
 * Binds car sharing stations into rows and holds in isEnabled whether the location is enabled;
 * every bind reads it to decide on the distance. updateList replaces the stations and passes to
 * updateItems whether that flag changed, so rows can be redrawn when only the location state
 * changes. Each holder keeps the station it last bound for its click.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.view.callback.CarSharingItemStationCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * Car sharing stations around the user: name, information and, while the location is enabled,
 * the distance from the user. A tap selects the station.
 */
class CarSharingStationAdapter(
    carSharingStationEntities: List<CarSharingStationEntity>,
    private val carSharingItemStationCallback: CarSharingItemStationCallback,
    private val unitProvider: UnitProvider,
    private var isEnabled: Boolean
) : BaseAdapter(carSharingStationEntities.toMutableList()) {

    /**
     * Shows [carSharingStationEntities]; [isEnabled] tells whether the location is enabled.
     */
    fun updateList(carSharingStationEntities: List<CarSharingStationEntity>, isEnabled: Boolean): Boolean {
        // Checked before the flag is overwritten; true when the location was switched on or off
        // since the last update.
        val locationChanged = this.isEnabled != isEnabled
        this.isEnabled = isEnabled
        // null goes as the third argument, and the Boolean from updateItems is returned to the
        // caller.
        return updateItems(carSharingStationEntities, locationChanged, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return ItemViewHolder(parent.inflateView(R.layout.item_car_sharing_station))
    }

    inner class ItemViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView), View.OnClickListener {

        private val stationNameLabel by lazy { itemView.findViewById<TextView>(R.id.stationNameLabel) }
        private val stationInfoLabel by lazy { itemView.findViewById<TextView>(R.id.stationInfoLabel) }
        private val stationDistanceLabel by lazy { itemView.findViewById<TextView>(R.id.stationDistanceLabel) }

        private lateinit var carSharingStationEntity: CarSharingStationEntity

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(adapterItem: AdapterItem) {
            carSharingStationEntity = adapterItem as CarSharingStationEntity
            stationNameLabel.text = carSharingStationEntity.stationName
            stationInfoLabel.text = carSharingStationEntity.info
            // An empty info text hides its line.
            stationInfoLabel.visibility = if (carSharingStationEntity.info.isEmpty()) View.GONE else View.VISIBLE
            // A distance below 0 is unknown.
            val showDistance = isEnabled && carSharingStationEntity.distanceFromUser >= 0
            // For example, with the location enabled, a distance of 250 shows the label with 250
            // formatted; with the location disabled, or a distance of -1, the label is hidden.
            stationDistanceLabel.visibility = if (showDistance) View.VISIBLE else View.GONE
            if (showDistance) {
                // The text is set only when the label is shown; a hidden label may keep an earlier
                // row's text, which is not visible.
                stationDistanceLabel.text = unitProvider.formatDistance(carSharingStationEntity.distanceFromUser)
            }
        }

        override fun onClick(v: View?) {
            // Reports the station bound last, which is the one the row shows.
            carSharingItemStationCallback.onStationSelected(carSharingStationEntity)
        }
    }
}
