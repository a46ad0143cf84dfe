package fr.ixsator.product.presentation.view.custom.behavior.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behaviour with a third resting position between collapsed and expanded: the anchor point, given
 * in pixels from the top of the parent (mAnchorPoint). The anchored state is STATE_HALF_EXPANDED (6). Touches
 * can be turned off, and the last slide offset is kept.
 */
class BottomSheetBehaviorWithAnchorPoint<V : View> : BottomSheetBehavior<V> {

    /**
     * Top of the anchored sheet, in pixels from the top of the parent; 0 leaves the default half height. The expanded
     * sheet still fits its contents: it covers no more of the parent than its own height.
     */
    var mAnchorPoint: Int = 0

    private var isTouchEnabled = true
    private var currentOffset = 0f

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                currentOffset = slideOffset
            }
        })
    }

    /** The slide offset last reported: -1 hidden, 0 collapsed, 1 expanded. */
    fun getCurrentOffset(): Float = currentOffset

    fun setTouchEnabled(enabled: Boolean) {
        isTouchEnabled = enabled
        isDraggable = enabled
    }

    fun setIsTouchEnabled(enabled: Boolean) = setTouchEnabled(enabled)

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // The anchor is turned into the ratio of the parent's height that the anchored sheet covers.
        if (mAnchorPoint > 0 && parent.height > 0) {
            halfExpandedRatio = ((parent.height - mAnchorPoint).toFloat() / parent.height).coerceIn(0.01f, 0.99f)
        }
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        isTouchEnabled && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        isTouchEnabled && super.onTouchEvent(parent, child, event)

    /** Callback of the sheet's slides and state changes. */
    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()

    companion object {
        const val STATE_ANCHOR_POINT = STATE_HALF_EXPANDED

        /**
         * The behaviour of a child of a CoordinatorLayout. A child without this behaviour gets a new one.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): BottomSheetBehaviorWithAnchorPoint<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? BottomSheetBehaviorWithAnchorPoint<V>
                ?: BottomSheetBehaviorWithAnchorPoint<V>().also { params.behavior = it }
        }
    }
}
