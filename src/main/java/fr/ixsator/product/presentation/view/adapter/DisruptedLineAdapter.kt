/*
 * Lists disrupted lines. The entities are copied into BaseAdapter, and every row is built by the
 * shared DisruptedLineViewHolderWithTransport. That holder receives the color provider, the click
 * callback and the macaroon configuration provider, so binding and tap handling happen there
 * rather than in this adapter.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.ViewGroup
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.model.entity.DisruptedLineEntity
import fr.ixsator.product.presentation.view.adapter.viewholder.DisruptedLineViewHolderWithTransport
import fr.ixsator.product.presentation.view.callback.DisruptedLineClickCallback
import fr.ixsator.product.presentation.view.custom.extension.inflateView

/**
 * Disrupted lines, one macaroon each; a tap opens the line's disruptions.
 */
class DisruptedLineAdapter(
    disruptedLineEntityList: List<DisruptedLineEntity>,
    private val disruptedLineClickCallback: DisruptedLineClickCallback,
    private val colorProvider: ColorProvider,
    private val macaroonConfigurationProvider: MacaroonConfigurationProvider
) : BaseAdapter(disruptedLineEntityList.toMutableList()) {

    /**
     * There is only one view type, so viewType is ignored and every row inflates
     * item_disrupted_line.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        DisruptedLineViewHolderWithTransport(
            parent.inflateView(R.layout.item_disrupted_line),
            colorProvider,
            disruptedLineClickCallback,
            macaroonConfigurationProvider
        )
}
