/*
 * Looks up the MacaroonView under the iconContainer id in the held view; no result is kept between
 * calls.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView

internal class LineIconContainerLookup(private val view: View) : () -> MacaroonView {
    override fun invoke(): MacaroonView = view.findViewById(R.id.iconContainer)
}
