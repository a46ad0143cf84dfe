/*
 * Binds trip steps into rows that each hold a mode icon, a line text and a disruption icon. The
 * colours of the line text come from the macaroon configuration of the step's transport mode. Each
 * bind resets the text's visibility, background and colour, because rows are recycled between
 * steps with and without lines.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripStepEntity
import fr.ixsator.product.presentation.view.custom.extension.inflateView
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonBackgroundStyle
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType

/**
 * The steps of a trip result, one after the other: the mode's icon, then the line number drawn as
 * the mode's macaroon (filled with the line colour, or written in it). A step with no line shows
 * its icon alone.
 */
class TripResultSectionListAdapter(
    adapterItemList: List<AsynchronousTripStepEntity>,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider,
    private val colorProvider: ColorProvider,
    private val injector: FlavorFragmentComponent
) : BaseAdapter(adapterItemList.toMutableList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        SectionViewHolder(parent.inflateView(R.layout.item_trip_result_section))

    inner class SectionViewHolder(itemView: View) : ViewHolder(itemView) {

        // Read once when the holder is created, before any bind changes it, so that steps without
        // a line colour can get the layout's own text colours back.
        private val defaultLineTextColors =
            itemView.findViewById<AppCompatTextView>(R.id.section_line_text).textColors

        override fun bind(adapterItem: AdapterItem) {
            // An item of another type returns without touching the row.
            val step = adapterItem as? AsynchronousTripStepEntity ?: return
            itemView.findViewById<AppCompatImageView>(R.id.section_mode_icon)
                .setImageResource(TransportModeDrawableType.fromTransportModeType(step.transportModeType).drawableRes)
            val lineText = itemView.findViewById<AppCompatTextView>(R.id.section_line_text)
            // An empty line label removes the text along with its space.
            lineText.visibility = if (step.lineNumber.isEmpty()) View.GONE else View.VISIBLE
            lineText.text = step.lineNumber
            // A step without a line (walk) has no colour either: an empty colour is not parsed.
            if (step.lineColor.isNotEmpty()) {
                val lineColor = colorProvider.parseColorOrDefault(step.lineColor)
                // With the Fill style, the text sits on the line colour in a contrasting colour
                // picked from the same string. With any other style there is no background, and
                // the text itself takes the line colour.
                if (macaroonConfigurationProvider.getConfigurationFor(step.transportModeType).backgroundStyle == MacaroonBackgroundStyle.Fill) {
                    lineText.setBackgroundColor(lineColor)
                    lineText.setTextColor(colorProvider.pickContrastColor(step.lineColor))
                } else {
                    // Clears a fill a recycled row may still carry from a Fill step.
                    lineText.background = null
                    lineText.setTextColor(lineColor)
                }
            } else {
                // Restores both the background and the captured colours, so no colour from a
                // previous step remains.
                lineText.background = null
                lineText.setTextColor(defaultLineTextColors)
            }
            // Shown only for disrupted steps. GONE frees its space otherwise.
            itemView.findViewById<View>(R.id.section_disruption_icon).visibility =
                if (step.isDisrupted) View.VISIBLE else View.GONE
        }
    }
}
