/*
 * Returns the menu ImageView of a line favorite row, found by id in the held view on each call.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.widget.ImageView
import fr.ixsator.product.presentation.R

internal class LineFavoriteItemMenuLookup(private val view: View) : () -> ImageView {
    override fun invoke(): ImageView = view.findViewById(R.id.lineFavoriteItemMenu)
}
