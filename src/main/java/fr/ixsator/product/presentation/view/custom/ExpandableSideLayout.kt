/*
 * Horizontal layout of exactly two children that slides along X so one child comes into view
 * beside the other. The first layout assigns the hidden and visible children and shifts the layout
 * by the visible child's width; open, close and toggle then animate relative moves of that width,
 * while animateTranslation sets an absolute offset from a fraction.
 */
package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import fr.ixsator.product.presentation.view.custom.extension.letBoth

class ExpandableSideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    override fun getOrientation(): Int = HORIZONTAL
    private var locked = false
    private var reversed = true

    private var hiddenLayout: View? = null
    private var visibleLayout: View? = null

    private var initialized = false
    private var open = initialized

    fun toggle() = if (open) close() else open()

    private fun initTranslation() {
        if (!initialized && !locked)
            translationX = visibleLayout!!.measuredWidth.toFloat()
        initialized = true
    }

    fun open() {
        if (!open)
            // The open flag flips when the animation is built, not when it ends, so toggling
            // mid-animation queues the opposite relative move.
            animate()
                .translationXBy(if (reversed) -visibleLayout!!.measuredWidth.toFloat() else visibleLayout!!.measuredWidth.toFloat())
                .also { open = true }
                .start()
    }

    fun close() {
        if (open)
            animate()
                .translationXBy(if (reversed) visibleLayout!!.measuredWidth.toFloat() else -visibleLayout!!.measuredWidth.toFloat())
                .also { open = false }
                .start()
    }

    /**
     * When open, the offset is both children's widths plus 100, times pourcentage: widths 300 and
     * 200 at 0.5 give 300 px. When closed, one child's width plus 100 is scaled and
     * visibleLayout's width is added.
     */
    fun animateTranslation(pourcentage: Float, isAnimated: Boolean = true) =
        visibleLayout.letBoth(hiddenLayout) { hidden, visible ->
            val value = if (open) {
                (hidden.measuredWidth + visible.measuredWidth + 100) * pourcentage
            } else {
                (visible.measuredWidth + 100) * pourcentage + visibleLayout!!.measuredWidth
            }
            if (isAnimated) {
                animate().translationX(value)
            } else {
                translationX = value
            }
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (childCount != 2) {
            throw IllegalArgumentException("The SideSheetBehavior required 2 child views")
        }
        // With reversed set, child 0 is hidden and child 1 visible.
        hiddenLayout = getChildAt(if (reversed) 0 else 1)
        visibleLayout = getChildAt(if (reversed) 1 else 0)
        initTranslation()
        super.onLayout(changed, l, t, r, b)
    }
}
