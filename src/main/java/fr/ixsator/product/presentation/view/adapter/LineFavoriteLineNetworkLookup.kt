/*
 * Finds the favorite line's network TextView in the held view, repeating the lookup on every
 * invocation.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.widget.TextView
import fr.ixsator.product.presentation.R

internal class LineFavoriteLineNetworkLookup(private val view: View) : () -> TextView {
    override fun invoke(): TextView = view.findViewById(R.id.favoriteLineNetwork)
}
