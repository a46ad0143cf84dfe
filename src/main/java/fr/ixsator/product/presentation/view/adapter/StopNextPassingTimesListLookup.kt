/*
 * Finds the RecyclerView for next passing times under the held view, searching anew whenever
 * invoked.
 */
package fr.ixsator.product.presentation.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.presentation.R

internal class StopNextPassingTimesListLookup(private val view: View) : () -> RecyclerView {
    override fun invoke(): RecyclerView = view.findViewById(R.id.nextPassingTimesList)
}
