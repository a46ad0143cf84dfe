/*
 * Yields the PhysicalStopComponent under the tripletPhysicalStop id in the held view, repeating
 * the lookup on each call.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.view.custom.component.PhysicalStopComponent

internal class TripletPhysicalStopItemLookup(private val view: View) : () -> PhysicalStopComponent {
    override fun invoke(): PhysicalStopComponent = view.findViewById(R.id.tripletPhysicalStop)
}
