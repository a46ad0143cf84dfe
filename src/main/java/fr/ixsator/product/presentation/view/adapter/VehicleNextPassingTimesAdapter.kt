/*
 * Binds VehicleNextPassingTimeItem rows to item_vehicle_next_passing_time views. Each item's
 * entity gives the stop name, the time to display and the cancelled flag. The item's line colour
 * tints the stop mark through ColorProvider and DrawablePainter. Holders find their three views
 * lazily on first use and rewrite each of them on every bind.
 */
package fr.ixsator.product.presentation.view.adapter

import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.stop.VehicleNextPassingTimeItem
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * The next stops of a vehicle with the time left to each: the stop mark takes the line colour
 * (the default colour when the line has none) and a cancelled passage is struck through.
 */
class VehicleNextPassingTimesAdapter(
    vehicleNextPassingTimes: List<VehicleNextPassingTimeItem>,
    private val colorProvider: ColorProvider,
    private val drawablePainter: DrawablePainter
) : BaseAdapter(vehicleNextPassingTimes.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        VehicleNextPassingTimeViewHolder(parent.inflateView(R.layout.item_vehicle_next_passing_time))

    inner class VehicleNextPassingTimeViewHolder(itemView: View) : ViewHolder(itemView) {
        // Looked up on first access, then reused for every later bind of this holder.
        private val stopMark by lazy { itemView.findViewById<ImageView>(R.id.vehicle_next_passing_time_stop_mark) }
        private val stopName by lazy { itemView.findViewById<TextView>(R.id.vehicle_next_passing_time_stop_name) }
        private val time by lazy { itemView.findViewById<TextView>(R.id.vehicle_next_passing_time_time) }

        override fun bind(adapterItem: AdapterItem) {
            val item = adapterItem as VehicleNextPassingTimeItem
            val entity = item.vehicleNextPassingTimesEntity
            stopName.text = entity.stopName
            time.text = entity.timeToDisplay
            // The flag is both set and cleared, since a recycled row that showed a cancelled
            // passage would otherwise keep its strike-through.
            time.paintFlags = if (entity.isCancelled)
                time.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            else
                time.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views loaded from the same resource. SRC_ATOP keeps the mark's shape and
            // paints the colour over it.
            drawablePainter.applyColorFilter(
                stopMark.drawable?.mutate(),
                colorProvider.parseColorOrDefault(item.lineColor),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }
}
