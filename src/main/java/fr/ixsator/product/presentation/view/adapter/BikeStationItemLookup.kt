/*
 * Yields the BikeStationComponent with the bikeStation id inside the held view, searching again on
 * each invocation.
 */
package fr.ixsator.product.presentation.view.adapter

import fr.ixsator.product.presentation.view.custom.component.BikeStationComponent
import android.view.View
import fr.ixsator.product.presentation.R

internal class BikeStationItemLookup(private val view: View) : () -> BikeStationComponent {
    override fun invoke(): BikeStationComponent = view.findViewById(R.id.bikeStation)
}
