/*
 * Returns the plain View with the linearlayout id inside the held view.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import fr.ixsator.product.presentation.R

internal class LineLinearLayoutLookup(private val view: View) : () -> View {
    override fun invoke(): View = view.findViewById(R.id.linearlayout)
}
