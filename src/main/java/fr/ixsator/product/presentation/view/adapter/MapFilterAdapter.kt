package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.type.MapFilterType

/**
 * The layers of the map filter, each with a switch. A switch shows whether the layer's id is in the
 * stored filter set, and toggling it adds the id to the set or removes it.
 */
class MapFilterAdapter(
    mapFilterTypeList: List<MapFilterType>,
    private val userPreferences: UserPreferences,
    private val drawableProvider: DrawableProvider
) : BaseAdapter(mapFilterTypeList.toMutableList<AdapterItem>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapFilterViewHolder {
        return MapFilterViewHolder(parent.inflateView(R.layout.item_map_filter))
    }

    inner class MapFilterViewHolder(itemView: View) : ViewHolder(itemView) {
        private val label by lazy { itemView.findViewById<TextView>(R.id.map_filter_label) }
        private val switch by lazy { itemView.findViewById<SwitchCompat>(R.id.map_filter_switch) }

        override fun bind(adapterItem: AdapterItem) {
            bindMapFilter(adapterItem as MapFilterType)
        }

        fun bindMapFilter(mapFilterType: MapFilterType) {
            label.setText(getLabel(mapFilterType))
            // The listener is removed first so that restoring the state writes nothing back.
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = userPreferences.favoriteIds.contains(mapFilterType.id.toString())
            switch.setOnCheckedChangeListener { _, isChecked ->
                val filters = userPreferences.favoriteIds.toMutableSet()
                if (isChecked) {
                    filters.add(mapFilterType.id.toString())
                } else {
                    // favoriteVersion is reset when a filter is turned off, as the fragment's
                    // switches do.
                    userPreferences.favoriteVersion = 0
                    filters.remove(mapFilterType.id.toString())
                }
                userPreferences.favoriteIds = filters
            }
        }

        private fun getLabel(mapFilterType: MapFilterType): Int = when (mapFilterType) {
            MapFilterType.STOP -> R.string.map_filter_stop
            MapFilterType.BIKE -> R.string.map_filter_bike
            MapFilterType.PARKING -> R.string.map_filter_parking
            MapFilterType.CAR_SHARING -> R.string.map_filter_car_sharing
            MapFilterType.CARPOOLING -> R.string.map_filter_carpooling
            MapFilterType.TAXI -> R.string.map_filter_taxi
            MapFilterType.BIKE_PATH -> R.string.map_filter_bike_path
            MapFilterType.TRAFFIC -> R.string.map_filter_traffic
        }
    }
}
