/*
 * Forwards slide offsets and settled state changes from the anchor-point bottom sheet behavior to
 * a scroll callback.
 */
package fr.ixsator.product.presentation.listener

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.ixsator.product.presentation.view.callback.BottomSheetScrollCallback
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.BottomSheetBehaviorWithAnchorPoint

class ScrollBottomSheetAnchorPointListener(
    private val callback: BottomSheetScrollCallback
) : BottomSheetBehaviorWithAnchorPoint.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        callback.onBottomSheetSlide(slideOffset)
    }

    /**
     * Dragging and settling states are skipped, so the callback sees only settled states. Before
     * reporting, a relayout and redraw of the sheet are posted, so they run after this method
     * returns.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState !=  BottomSheetBehavior.STATE_DRAGGING && newState !=  BottomSheetBehavior.STATE_SETTLING) {
            bottomSheet.post {
                bottomSheet.requestLayout()
                bottomSheet.invalidate()
            }
            callback.onBottomSheetStateChanged(newState)
        }
    }
}
