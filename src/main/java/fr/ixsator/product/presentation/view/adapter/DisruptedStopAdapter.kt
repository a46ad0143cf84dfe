/*
 * Lists the stops a disruption affects and tints each stop's pin with the line color held by the
 * adapter. updateStopList replaces the stops and the color together. It passes
 * BaseAdapter.updateItems a flag saying whether the color differs from the stored one.
 * DisruptedStopViewHolder.bind reads lineColor at bind time, so rows tint with whatever color is
 * stored when they are bound.
 */
package fr.ixsator.product.presentation.view.adapter

import android.graphics.PorterDuff
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.AffectedStopEntity
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * The stops a disruption affects in one direction of a line, each with a pin in the line's color.
 */
class DisruptedStopAdapter(
    disruptedStopList: List<AffectedStopEntity>,
    private var lineColor: String,
    private val colorProvider: ColorProvider,
    private val drawablePainter: DrawablePainter
) : BaseAdapter(disruptedStopList.toMutableList()) {

    /**
     * Returns true when the rows changed.
     */
    fun updateStopList(disruptedStopList: List<AffectedStopEntity>, lineColor: String): Boolean {
        // The comparison must happen before the field is overwritten. With "#FF0000" stored,
        // passing "#FF0000" gives false and passing "#00FF00" gives true.
        val colorChanged = this.lineColor != lineColor
        this.lineColor = lineColor
        return updateItems(disruptedStopList, colorChanged, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        DisruptedStopViewHolder(parent.inflateView(R.layout.item_disrupted_stop))

    inner class DisruptedStopViewHolder(itemView: android.view.View) : ViewHolder(itemView) {
        private val stopPin: ImageView by lazy { itemView.findViewById<ImageView>(R.id.disrupted_stop_pin) }
        private val stopName: TextView by lazy { itemView.findViewById<TextView>(R.id.disrupted_stop_name) }
        private val stopCity: TextView by lazy { itemView.findViewById<TextView>(R.id.disrupted_stop_city) }

        override fun bind(adapterItem: AdapterItem) {
            val affectedStop = adapterItem as AffectedStopEntity
            stopName.text = affectedStop.name
            stopCity.text = affectedStop.city
            // mutate() makes the tint apply to this pin only, not to other views sharing the same
            // drawable state. If the ImageView has no drawable, the tint step is skipped.
            stopPin.drawable?.mutate()?.let {
                drawablePainter.applyColorFilter(it, colorProvider.parseColorOrDefault(lineColor), PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
