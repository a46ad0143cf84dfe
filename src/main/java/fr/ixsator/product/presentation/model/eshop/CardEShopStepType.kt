/*
 * Names the two card form steps, and each step carries View visibilities so that only its own
 * layout is shown. switchStep moves to the other step.
 */
package fr.ixsator.product.presentation.model.eshop

import android.view.View.GONE
import android.view.View.VISIBLE

enum class CardEShopStepType(
    val stepOneVisibility: Int,
    val stepTwoVisibility: Int
): CardEShopSwitchStep {
    FIRST_STEP(VISIBLE, GONE) {
        override fun switchStep(): CardEShopStepType = SECOND_STEP
    },
    SECOND_STEP(GONE, VISIBLE) {
        override fun switchStep(): CardEShopStepType = FIRST_STEP
    }

}
