/*
 * Returns the ImageView with the stopFavoriteItemMenu id, the same id StopFavoriteItemMenuLookup
 * uses, from whatever view it holds.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.widget.ImageView
import fr.ixsator.product.presentation.R

internal class TripletStopFavoriteItemMenuLookup(private val view: View) : () -> ImageView {
    override fun invoke(): ImageView = view.findViewById(R.id.stopFavoriteItemMenu)
}
