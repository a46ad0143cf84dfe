/*
 * Lists the intermediate stops of a trip in one of two styles fixed at construction: a tinted
 * circle icon per stop, or a formatted stop-name row. Because the style comes from stepViewType,
 * one adapter instance never mixes the two row kinds. Icon rows are coloured from lineColor
 * through ColorProvider and DrawablePainter. Name rows format each TripPointEntity with a string
 * resource.
 */
package fr.ixsator.product.presentation.view.adapter

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.view.custom.extension.inflateView

class TripDetailsIntermediateStopsAdapter(
    tripDetailsIntermediateStopsList: List<AdapterItem>,
    private val stepViewType: Int,
    private val lineColor: String,
    private val drawablePainter: DrawablePainter,
    private val colorProvider: ColorProvider
) : BaseAdapter(tripDetailsIntermediateStopsList.toMutableList()) {

    companion object {
        private const val STEP_ICON_VIEW_TYPE = 100
    }

    // The holder type is chosen once per adapter from stepViewType, not per item.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        // Only the value 100 selects icon rows; any other stepViewType gives name rows.
        return if (stepViewType == STEP_ICON_VIEW_TYPE) {
            StepIconViewHolder(parent.inflateView(R.layout.item_trip_point_circle))
        } else {
            StepNameViewHolder(parent.inflateView(R.layout.item_trip_point))
        }
    }

    inner class StepIconViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {

        val stepIcon: ImageView by lazy { itemView.findViewById(R.id.stepIcon) }

        override fun bind(adapterItem: AdapterItem) {
            // The item is ignored here, so every icon row gets the same line-colour tint.
            bindIcon()
        }

        fun bindIcon() {
            // mutate() gives this view its own drawable state, so the colour filter does not
            // spread to other drawables loaded from the same resource. SRC_ATOP keeps the icon's
            // shape and alpha and replaces its colour.
            drawablePainter.applyColorFilter(
                stepIcon.drawable.mutate(),
                colorProvider.parseColorOrDefault(lineColor),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    inner class StepNameViewHolder(itemView: View) : BaseAdapter.ViewHolder(itemView) {

        val stepName: TextView by lazy { itemView.findViewById(R.id.stepName) }

        override fun bind(adapterItem: AdapterItem) {
            // In name mode, every item must be a TripPointEntity, or this cast throws.
            bindName(adapterItem as TripPointEntity)
        }

        fun bindName(tripPointEntity: TripPointEntity) {
            // The stop name and the city name fill the string's two format arguments, in that
            // order.
            stepName.text = itemView.context.getString(
                R.string.trip_details_intermediate_stop_name,
                tripPointEntity.name,
                tripPointEntity.cityName
            )
        }
    }

}
