/*
 * RecyclerView whose own touch handling still runs on every event but which reports it unconsumed,
 * leaving enclosing views free to handle the same touch.
 */
package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class NonTouchableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        super.onTouchEvent(e)
        // Report touch events as not consumed
        return false
    }
}
