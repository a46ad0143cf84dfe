package fr.ixsator.product.presentation.view.custom.behavior.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behaviour for a sheet that holds pages: touches on the sheet can be turned off, so the sheet is
 * moved only by code while its pages keep their own scrolling.
 */
class ViewPagerBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    private var isTouchEnabled = true

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setTouchEnabled(enabled: Boolean) {
        isTouchEnabled = enabled
        isDraggable = enabled
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        isTouchEnabled && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        isTouchEnabled && super.onTouchEvent(parent, child, event)

    companion object {
        /**
         * The behaviour of a child of a CoordinatorLayout. A child without this behaviour gets a new one.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): ViewPagerBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? ViewPagerBottomSheetBehavior<V>
                ?: ViewPagerBottomSheetBehavior<V>().also { params.behavior = it }
        }
    }
}
