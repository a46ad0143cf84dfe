package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

/**
 * Dims the map around a clear circle in the middle of the view: the area searched around the user.
 */
class CircleOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /** Radius of the clear circle in pixels; 0 uses a third of the smaller side. */
    var radius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var overlayColor: Int = Color.argb(OVERLAY_ALPHA, 0, 0, 0)
        set(value) {
            field = value
            invalidate()
        }

    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // CLEAR needs an offscreen layer to cut through the overlay only.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        overlayPaint.color = overlayColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        val circleRadius = if (radius > 0f) radius else minOf(width, height) / 3f
        canvas.drawCircle(width / 2f, height / 2f, circleRadius, clearPaint)
    }

    private companion object {
        const val OVERLAY_ALPHA = 96
    }
}
