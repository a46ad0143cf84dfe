/*
 * Returns the Poi favorite row's menu ImageView, found by id in the held view on every call.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.widget.ImageView
import fr.ixsator.product.presentation.R

internal class PoiFavoriteItemMenuLookup(private val view: View) : () -> ImageView {
    override fun invoke(): ImageView = view.findViewById(R.id.poiFavoriteItemMenu)
}
