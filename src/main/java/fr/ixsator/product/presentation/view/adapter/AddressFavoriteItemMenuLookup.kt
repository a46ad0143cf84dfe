/*
 * Returns the address favorite row's menu ImageView, searching the held view by id on every call
 * without caching.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.widget.ImageView
import fr.ixsator.product.presentation.R

internal class AddressFavoriteItemMenuLookup(private val view: View) : () -> ImageView {
    override fun invoke(): ImageView = view.findViewById(R.id.addressFavoriteItemMenu)
}
