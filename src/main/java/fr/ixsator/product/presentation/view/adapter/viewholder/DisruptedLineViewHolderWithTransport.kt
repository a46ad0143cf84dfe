/*
 * Binds a disrupted line row. A horizontal macaroon shows the line's transport icon, number and
 * color, and a tap reports the line to DisruptedLineClickCallback. bind casts the item, and
 * bindDisruptedLine stores the id, the network name and a converted entity in fields. The click
 * listener reads those fields only when tapped, so a recycled holder reports its most recent
 * binding.
 */
package fr.ixsator.product.presentation.view.adapter.viewholder

import android.view.View
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.media.disruption.DisruptedLineEntity
import fr.ixsator.product.presentation.view.adapter.BaseAdapter
import fr.ixsator.product.presentation.view.callback.DisruptedLineClickCallback
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonOrientation
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType

class DisruptedLineViewHolderWithTransport(
    itemView: View,
    private val colorProvider: ColorProvider,
    private val clickCallback: DisruptedLineClickCallback,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider
) : BaseAdapter.ViewHolder(itemView) {
    private val lineMacaroonDisruption by lazy { itemView.findViewById<MacaroonView>(R.id.line_macaroon_disruption) }
    /**
     * Set on every bind and read only by the click listener, which is itself attached during
     * binding.
     */
    private lateinit var disruptedLineEntity: DisruptedLineEntity
    private lateinit var lineId: String
    private lateinit var networkName: String
    override fun bind(adapterItem: AdapterItem) {
        // The item must be the presentation DisruptedLineEntity, not the imported media disruption
        // type with the same name.
        bindDisruptedLine(adapterItem as fr.ixsator.product.presentation.model.entity.DisruptedLineEntity)
    }

    private fun bindDisruptedLine(disruptedLineEntity: fr.ixsator.product.presentation.model.entity.DisruptedLineEntity) {
        this.lineId = disruptedLineEntity.internalId.toString()
        this.networkName = disruptedLineEntity.networkName
        // The parameter shadows this field, so the explicit this is needed; this converted media
        // entity is what the callback receives.
        this.disruptedLineEntity = DisruptedLineEntity(
            disruptedLineEntity
        )
        // The configuration, icon, label and colors all come from the line's transport mode,
        // number and color string.
        lineMacaroonDisruption?.configure(
            configuration = macaroonConfigurationProvider.getConfigurationFor(disruptedLineEntity.transportMode),
            type = MacaroonOrientation.Horizontal,
            icon = TransportModeDrawableType.fromTransportMode(disruptedLineEntity.transportMode).drawableRes,
            label = disruptedLineEntity.number,
            color = colorProvider.parseColorOrDefault(disruptedLineEntity.color),
            contrastDrawableResId = colorProvider.pickContrastColor(disruptedLineEntity.color)
        )
        itemView.setOnClickListener {
            clickCallback.onDisruptedLineClicked(lineId, networkName, this.disruptedLineEntity)
        }
        // Screen readers announce the transport mode name and the line number in place of the
        // visual macaroon.
        itemView.contentDescription = itemView.context.getString(
            R.string.a11y_transport,
            disruptedLineEntity.transportMode.name,
            disruptedLineEntity.number
        )
    }
}
