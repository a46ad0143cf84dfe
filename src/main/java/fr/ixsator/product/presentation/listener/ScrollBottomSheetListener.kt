/*
 * Applies the same forwarding as the anchor-point listener, but for the standard Material
 * BottomSheetBehavior; slide offsets pass straight through.
 */
package fr.ixsator.product.presentation.listener

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.ixsator.product.presentation.view.callback.BottomSheetScrollCallback

class ScrollBottomSheetListener(
    private val callback: BottomSheetScrollCallback
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        callback.onBottomSheetSlide(slideOffset)
    }

    /**
     * DRAGGING and SETTLING are filtered out. For any other state, a relayout and redraw are
     * posted and the callback receives the new state.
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
