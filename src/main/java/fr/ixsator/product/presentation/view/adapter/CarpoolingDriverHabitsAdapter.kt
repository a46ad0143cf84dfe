/*
 * Shows a driver's habits as a row of icons, one per item. The list is copied into BaseAdapter,
 * which hands each item to HabitViewHolder.bind, and the holder gets the icon drawable from the
 * DrawableProvider using the habit's icon resource.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.carpooling.CarpoolingDriverHabitsUi
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * The habits of a carpooling driver (chat, music, smoking ...), each shown by its icon.
 * [isOnEditKRide] tells whether the ride shown is one the user is editing.
 */
class CarpoolingDriverHabitsAdapter(
    driverHabits: List<CarpoolingDriverHabitsUi>,
    private val drawableProvider: DrawableProvider,
    private val isOnEditKRide: Boolean
) : BaseAdapter(driverHabits.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return HabitViewHolder(parent.inflateView(R.layout.item_carpooling_driver_habit))
    }

    inner class HabitViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {

        private val habitIcon by lazy { itemView.findViewById<ImageView>(R.id.habitIcon) }

        /**
         * Each item must be a CarpoolingDriverHabitsUi, because the unchecked cast throws
         * ClassCastException for any other AdapterItem. The ImageView is looked up lazily, once
         * per holder, and reused on every rebind.
         */
        override fun bind(adapterItem: AdapterItem) {
            val habit = adapterItem as CarpoolingDriverHabitsUi
            habitIcon.setImageDrawable(drawableProvider.getDrawable(habit.icon))
        }
    }
}
