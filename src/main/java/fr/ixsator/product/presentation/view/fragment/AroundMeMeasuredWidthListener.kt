/*
 * Waits until a view has been laid out with a nonzero size, then reports its width to the
 * around-me fragment once and hides the view.
 */
package fr.ixsator.product.presentation.view.fragment

import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatImageView

private class AroundMeMeasuredWidthListener(
    private val target: View,
    private val fragment: AroundMeFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Layout passes can run before the view is measured; returning early keeps the listener
        // registered until both sides are positive.
        if (target.measuredWidth <= 0 || target.measuredHeight <= 0) {
            return
        }

        // Removed before anything else so that later layout passes never report the width a second
        // time.
        target.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The target has to be an AppCompatImageView, or this cast throws ClassCastException.
        val image = target as AppCompatImageView
        fragment.applyMeasuredWidth(image.width)
        image.visibility = View.GONE
    }
}
