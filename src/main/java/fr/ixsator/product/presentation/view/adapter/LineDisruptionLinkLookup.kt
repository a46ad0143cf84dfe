/*
 * Fetches the line row's DisruptionLinkComponent from the held view by id, repeating the search on
 * every call.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.view.custom.component.DisruptionLinkComponent

internal class LineDisruptionLinkLookup(private val view: View) : () -> DisruptionLinkComponent {
    override fun invoke(): DisruptionLinkComponent = view.findViewById(R.id.itemFavoriteLineDisruptionLink)
}
