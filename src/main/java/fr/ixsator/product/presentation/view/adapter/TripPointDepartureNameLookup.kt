/*
 * Finds the TextView for a trip's departure point name in the held view each time it is invoked.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import android.widget.TextView
import fr.ixsator.product.presentation.R

internal class TripPointDepartureNameLookup(private val view: View) : () -> TextView {
    override fun invoke(): TextView = view.findViewById(R.id.tripPointDepartureName)
}
