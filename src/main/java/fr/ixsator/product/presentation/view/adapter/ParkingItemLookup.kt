/*
 * Yields the ParkingComponent with the parking id from the held view, looking it up on each call.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import fr.ixsator.product.presentation.R
import fr.ixsator.product.presentation.view.custom.component.ParkingComponent

internal class ParkingItemLookup(private val view: View) : () -> ParkingComponent {
    override fun invoke(): ParkingComponent = view.findViewById(R.id.parking)
}
