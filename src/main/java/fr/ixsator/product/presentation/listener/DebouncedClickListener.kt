/*
 * Base click listener that ignores a repeat click on the same view within delayMillis of that
 * view's previous click and forwards other clicks to onDebouncedClick.
 */
package fr.ixsator.product.presentation.listener

import android.os.SystemClock
import android.view.View

import java.util.WeakHashMap

abstract class DebouncedClickListener(
    private val delayMillis: Long
) : View.OnClickListener {

    /**
     * Weak keys let clicked views be garbage collected without explicit removal.
     */
    private var clickTimestamps: MutableMap<View, Long> = WeakHashMap()

    abstract fun onDebouncedClick(v: View)

    override fun onClick(clickedView: View) {
        val previousClickTimestamp = clickTimestamps[clickedView]
        val currentTimestamp = SystemClock.uptimeMillis()

        // Stored before the check, so even ignored clicks restart the window: with a 500 ms delay,
        // taps every 300 ms fire only the first one.
        clickTimestamps[clickedView] = currentTimestamp
        if (previousClickTimestamp == null
            || Math.abs(currentTimestamp - previousClickTimestamp) > delayMillis
        ) {
            onDebouncedClick(clickedView)
        }
    }
}
