/*
 * Draws a ticket-shaped card: a rounded rectangle with a semicircular notch cut into each side
 * edge and a dashed line joining the notches, plus an optional blurred, tinted drop shadow. The
 * XML attributes are read once in readAttributes; refresh then derives scaleFactor and
 * notchDiameter and rebuilds the three paints. The path, line end points and shadow bitmap are
 * rebuilt lazily in onDraw whenever pathDirty is set, which refresh and onSizeChanged do. The
 * shadow is the ticket path drawn with dimPaint into an offscreen bitmap and then blurred.
 */
package fr.ixsator.product.presentation.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.renderscript.Toolkit
import fr.ixsator.product.R
import fr.ixsator.product.presentation.view.custom.extension.dpToPx

@SuppressLint("ViewConstructor")
class TicketView : View {
    private val fillPaint: Paint = Paint()
    private val strokePaint: Paint = Paint()
    private val dimPaint: Paint
    private val ticketPath: Path = Path()
    /**
     * Set by refresh and onSizeChanged and cleared by buildTicketPath, so the geometry and shadow
     * are recomputed only on the next draw after a change.
     */
    private var pathDirty: Boolean = true
    /**
     * Reused across rebuilds and erased before each one; it is set to null on a size change so the
     * next render allocates one at the new size.
     */
    private var shadowBitmap: Bitmap? = null
    private val tempArcRect: RectF = RectF()
    private val cornerRect: RectF = RectF()

    // view properties
    private var fillColor: Int = ContextCompat.getColor(context, R.color.white)

    /**
     * Scale của shape, mặc định là 50%
     */
    private var scalePercent: Float = 50f
    /**
     * Equals 100 / scalePercent and divides the edge span to place the notches; the default 50
     * gives 2, which centres them vertically.
     */
    private var scaleFactor: Float = 0f
    private var notchDiameter: Int = 0
    private var notchRadius: Int = dpToPx(20f)
    private var dashLength: Int = dpToPx(8f)
    private var gapLength: Int = dpToPx(4f)
    private var strokeWidth: Int = dpToPx(2f)
    private var strokeColor: Int = ContextCompat.getColor(context, R.color.colorSemiBlack)
    private var cornerRadius: Int = dpToPx(16f)
    private var innerPadding: Int = dpToPx(10f)
    private var lineStartX: Float = 0f
    private var lineStartY: Float = 0f
    private var lineEndX: Float = 0f
    private var lineEndY: Float = 0f
    private var shadowBlurRadius: Int = 0
    private var tintColor: Int = ContextCompat.getColor(context, R.color.colorSemiBlack)

    private fun setShadowBlurRadius(elevation: Float) {
        // Only 0 or 25 can come out: an elevation below 24dp truncates to 0 (no shadow), and
        // anything at or above it gives at least 25, which is then capped at 25. For example, with
        // 24dp = 48px, an elevation of 40px gives 0 and 60px gives 25.
        shadowBlurRadius = (elevation / dpToPx(24f)).toInt() * 25
        shadowBlurRadius = shadowBlurRadius.coerceAtMost(25)
    }

    @SuppressLint("ObsoleteSdkInt")
    constructor(context: Context?, attributeSet: AttributeSet?, defStyleRes: Int) : super(context, attributeSet, defStyleRes) {
        readAttributes(attributeSet)
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        readAttributes(attributeSet)
    }

    constructor(context: Context?) : super(context) {
        readAttributes(null)
    }

    /**
     * Runs after super and before each secondary constructor's body, so dimPaint exists when
     * readAttributes reaches refresh and initDimPaint.
     */
    init {
        dimPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * Returns a new blurred bitmap from the RenderScript toolkit, or the input unchanged when it
     * is null or already recycled.
     */
    fun blurBitmap(context: Context?, inputBitmap: Bitmap?, radius: Int): Bitmap? {
        return if (inputBitmap != null && !inputBitmap.isRecycled) Toolkit.blur(inputBitmap, radius)
        else inputBitmap
    }

    private fun buildTicketPath() {
        // The sides are inset by the full blur radius, the top by half of it and the bottom by one
        // and a half times it, leaving room for the shadow that onDraw draws shifted down by half
        // the radius.
        val left: Float = paddingLeft + shadowBlurRadius.toFloat()
        val right: Float = width - paddingRight - shadowBlurRadius.toFloat()
        val top: Float = paddingTop + shadowBlurRadius / 2f
        val bottom: Float = height - paddingBottom - shadowBlurRadius - shadowBlurRadius / 2f
        ticketPath.reset()
        // Offset of the notch's top edge from top. With no padding, no shadow, height 200,
        // notchRadius 20 and scaleFactor 2: notchY = 200 / 2 - 20 = 80, so the notch spans 80 to
        // 120 and is centred at y 100.
        val notchY: Float = (top + bottom) / scaleFactor - notchRadius.toFloat()
        // Top-Left corner
        ticketPath.arcTo(topLeftCornerRect(top, left), 180f, 90f, false)
        ticketPath.lineTo(left + cornerRadius, top)

        // Top-Right corner
        ticketPath.lineTo(right - cornerRadius, top)
        ticketPath.arcTo(topRightCornerRect(top, right), -90f, 90f, false)

        // Right Notch
        tempArcRect.set(
            right - notchRadius,
            notchY + top,
            right + notchRadius,
            notchY + top + notchDiameter
        )
        // Starting at 270° (top of the circle) and sweeping -180° passes through 180°, the
        // leftmost point, so the notch bites into the ticket rather than bulging out.
        ticketPath.arcTo(tempArcRect, 270f, -180f, false)

        // Bottom-Right corner
        ticketPath.arcTo(bottomRightCornerRect(bottom, right), 0f, 90f, false)
        ticketPath.lineTo(right - cornerRadius, bottom)

        // Bottom-Left corner
        ticketPath.lineTo(left + cornerRadius, bottom)
        ticketPath.arcTo(bottomLeftCornerRect(left, bottom), 90f, 90f, false)

        // Left Notch
        tempArcRect.set(
            left - notchRadius,
            notchY + top,
            left + notchRadius,
            notchY + top + notchDiameter
        )
        // Mirrors the right notch: from 90° (bottom), the negative sweep passes through 0°, the
        // inward side, and ends at the top.
        ticketPath.arcTo(tempArcRect, 90f, -180f, false)

        ticketPath.close()

        // The dashed line lies at the notch centre height and runs from just inside the left notch
        // to just inside the right one, shortened at each end by innerPadding.
        lineStartX = left + notchRadius + innerPadding
        lineStartY = notchY + top + notchRadius
        lineEndX = right - notchRadius - innerPadding
        lineEndY = notchY + top + notchRadius

        renderShadow()
        pathDirty = false
    }

    private fun renderShadow() {
        // No bitmap is made in the layout editor or when no elevation was given, and onDraw skips
        // the shadow under the same conditions.
        if (isInEditMode || shadowBlurRadius == 0) return
        if (shadowBitmap == null) {
            shadowBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } else {
            shadowBitmap?.eraseColor(Color.TRANSPARENT)
        }
        // Draws the path in the tint colour at 20% alpha into the bitmap; the blur then replaces
        // shadowBitmap with the softened result.
        Canvas(shadowBitmap!!).apply {
            drawPath(ticketPath, dimPaint)
        }
        shadowBitmap = blurBitmap(context, shadowBitmap, shadowBlurRadius)
    }

    /**
     * All four corner helpers fill and return the same shared cornerRect, a square of side 2 *
     * cornerRadius. Each result must be used before the next helper is called.
     */
    private fun bottomLeftCornerRect(left: Float, y: Float) = cornerRect.apply {
        set(left, y - cornerRadius * 2, left + cornerRadius * 2, y)
    }

    private fun bottomRightCornerRect(y: Float, right: Float) = cornerRect.apply {
        set(right - cornerRadius * 2, y - cornerRadius * 2, right, y)
    }

    private fun topLeftCornerRect(top: Float, left: Float) = cornerRect.apply {
        set(left, top, left + cornerRadius * 2, top + cornerRadius * 2)
    }

    private fun topRightCornerRect(top: Float, right: Float) = cornerRect.apply {
        set(right - cornerRadius * 2, top, right, top + cornerRadius * 2)
    }

    private fun readAttributes(attr: AttributeSet?) {
        if (attr != null) {
            val typedArray =
                context.obtainStyledAttributes(attr, R.styleable.TicketView)
            fillColor = typedArray.getColor(R.styleable.TicketView_tv_fillColor, fillColor)
            notchRadius = typedArray.getDimensionPixelSize(R.styleable.TicketView_tv_notchRadius, notchRadius)
            scalePercent = typedArray.getFloat(R.styleable.TicketView_tv_scalePercent, scalePercent);
            strokeWidth =
                typedArray.getDimensionPixelSize(R.styleable.TicketView_tv_strokeWidth, strokeWidth)
            strokeColor = typedArray.getColor(R.styleable.TicketView_tv_strokeColor, strokeColor)
            dashLength = typedArray.getDimensionPixelSize(R.styleable.TicketView_tv_dashWidth, dashLength)
            gapLength = typedArray.getDimensionPixelSize(R.styleable.TicketView_tv_dashGap, gapLength)
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.TicketView_tv_cornerRadius, cornerRadius);
            innerPadding = typedArray.getDimensionPixelSize(R.styleable.TicketView_tv_innerPadding, innerPadding);
            var edgeElevation = when {
                // cardElevation is preferred over android:elevation; with neither set, or with a
                // value of zero or less, shadowBlurRadius stays 0.
                typedArray.hasValue(R.styleable.TicketView_cardElevation) ->
                    typedArray.getDimension(R.styleable.TicketView_cardElevation, 0f)

                typedArray.hasValue(R.styleable.TicketView_android_elevation) ->
                    typedArray.getDimension(R.styleable.TicketView_android_elevation, 0f)

                else -> 0f
            }
            if (edgeElevation > 0.0f) setShadowBlurRadius(edgeElevation)
            tintColor = typedArray.getColor(R.styleable.TicketView_shadowColor, tintColor)
            typedArray.recycle()
        }
        refresh()
        // Every constructor ends here, so the first draw always builds the path.
        setLayerType(LAYER_TYPE_NONE, null)
    }

    private fun refresh() {
        scaleFactor = 100 / scalePercent;
        notchDiameter = notchRadius * 2
        initFillPaint()
        initStrokePaint()
        initDimPaint()
        pathDirty = true
        invalidate()
    }

    private fun initFillPaint() {
        // Assigning color afterwards replaces this alpha with the alpha channel of fillColor.
        fillPaint.alpha = 0
        fillPaint.isAntiAlias = true
        fillPaint.color = fillColor
        fillPaint.style = Paint.Style.FILL
    }

    private fun initStrokePaint() {
        strokePaint.alpha = 0
        strokePaint.isAntiAlias = true
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth.toFloat()
        strokePaint.pathEffect = DashPathEffect(
            floatArrayOf(
                dashLength.toFloat(),
                gapLength.toFloat()
            ), 0f
        )
    }

    private fun initDimPaint() {
        // SRC_IN keeps the coverage of the drawn path but paints it in tintColor; 0.2 * 255 gives
        // an alpha of 51.
        dimPaint.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        dimPaint.alpha = 0.2f.times(255).toInt()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shadowBitmap = null
        pathDirty = true
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pathDirty) buildTicketPath()
        // shadow
        if (shadowBlurRadius > 0 && !isInEditMode) {
            // Shifted down by half the blur radius, matching the extra bottom inset in
            // buildTicketPath.
            canvas.drawBitmap(shadowBitmap!!, 0f, shadowBlurRadius / 2f, null)
        }
        // ticket background
        canvas.drawPath(ticketPath, fillPaint)

        // Clipping after the fill confines the dashed line, stroke width included, to the ticket
        // outline.
        canvas.clipPath(ticketPath)
        // ticket line
        canvas.drawLine(
            lineStartX,
            lineStartY,
            lineEndX,
            lineEndY,
            strokePaint
        )
    }

    /**
     * Recolours the ticket fill instead of the view's own background; super is not called.
     */
    override fun setBackgroundColor(newColor: Int) {
        fillColor = newColor
        refresh()
    }

    companion object
}
