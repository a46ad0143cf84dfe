/*
 * Ties each route algorithm choice to its domain algorithm, a label string and two flags that mark
 * which option is checked. Exactly one of the two flags is true in each entry.
 */
package fr.ixsator.product.presentation.model.plantrip

import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.PlanTripAlgorithmType

enum class PlanTripModelAlgorithmType(
        val id: Int,

        val planTripAlgorythmType: PlanTripAlgorithmType,

        @StringRes
        val label: Int,

        val isFastestChecked: Boolean,

        val isMinChangeChecked: Boolean
) {

    FASTEST(
            0,
            PlanTripAlgorithmType.FASTEST,
            R.string.fastest,
            true,
            false
    ),
    MIN_CHANGE(
            1,
            PlanTripAlgorithmType.MIN_CHANGES,
            R.string.shortest,
            false,
            true
    );

    companion object Function {

        /**
         * Any other id, such as 2 or -1, gives FASTEST.
         */
        fun fromId(id: Int): PlanTripModelAlgorithmType {
            return values().firstOrNull { it.id == id } ?: FASTEST
        }
    }
}
