/*
 * Finds the TextView for a trip's arrival point name in the held view each time it is invoked.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.widget.TextView
import fr.ixsator.product.presentation.R

internal class TripPointArrivalNameLookup(private val view: View) : () -> TextView {
    override fun invoke(): TextView = view.findViewById(R.id.tripPointArrivalName)
}
