/*
 * Exposes the disruption network integer array resource as a list, read once at construction.
 */
package fr.ixsator.product.presentation.infrastructure.resources

import fr.ixsator.product.R
import android.content.Context
import javax.inject.Inject

class DisruptionOperatorsProvider @Inject constructor(context: Context) {

    val operators: List<Int> =
        context.resources.getIntArray(R.array.disruption_network_list).toList()
}
