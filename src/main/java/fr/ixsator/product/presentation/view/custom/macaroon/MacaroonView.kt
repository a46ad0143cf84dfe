/*
 * Draws a transport line's badge as a FrameLayout holding a horizontal row (icon, then label) plus
 * a small dot pinned to the top-end corner. Every public overload only reorders its arguments into
 * the private draw, which picks the colours and builds a new GradientDrawable through shapeOf.
 * Each call sets the icon's visibility, the label, the sizes, the paddings, the backgrounds and
 * the dot again, so a later call replaces the look left by an earlier one.
 */
package fr.ixsator.product.presentation.view.custom.macaroon

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import fr.ixsator.product.R
import fr.ixsator.product.presentation.view.custom.extension.dpToPx

/**
 * A line's "macaroon": the transport mode icon followed by the line number drawn on the line's colour, in the
 * shape and style of a MacaroonConfiguration. A disrupted line gets a dashed outline and an alert dot.
 */
class MacaroonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The row keeps the icon and label side by side and centred vertically; it is added before the
     * dot, so the dot draws above it.
     */
    private val row = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    private val iconView: ImageView = AppCompatImageView(context)
    private val labelView: TextView = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        maxLines = 1
    }
    /**
     * A red oval, GONE until draw receives alert = true.
     */
    private val alertDot = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, R.color.red))
        }
        visibility = View.GONE
    }

    /**
     * The dot is added last and gravity-pinned to TOP|END, so it overlaps the row's corner rather
     * than taking room beside it.
     */
    init {
        row.addView(iconView, LinearLayout.LayoutParams(24.dpToPx(), 24.dpToPx()).apply { marginEnd = 4.dpToPx() })
        row.addView(labelView)
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(alertDot, LayoutParams(8.dpToPx(), 8.dpToPx(), Gravity.TOP or Gravity.END))
    }

    /** Line macaroon: mode icon, line number on the line colour, dashed outline for a disrupted line. */
    fun configure(
        macaroonConfiguration: MacaroonConfiguration,
        orientation: MacaroonOrientation,
        @DrawableRes icon: Int,
        content: String,
        @ColorInt backgroundColor: Int,
        @ColorInt textColor: Int,
        dashed: Boolean = false
    ) = draw(macaroonConfiguration, orientation, icon, content, backgroundColor, textColor, backgroundColor, dashed, dashed)

    /** Icon-only macaroon, its badge outlined with strokeColor and filled with solidColor. */
    fun configure(
        configuration: MacaroonConfiguration,
        orientation: MacaroonOrientation,
        @DrawableRes drawableStartId: Int,
        @ColorInt strokeColor: Int,
        @ColorInt solidColor: Int
    ) = draw(configuration, orientation, drawableStartId, "", solidColor, strokeColor, strokeColor, false, false)

    /** Line macaroon with no disruption mark. */
    fun configure(
        configuration: MacaroonConfiguration,
        type: MacaroonOrientation,
        @DrawableRes icon: Int,
        label: String,
        @ColorInt color: Int,
        @ColorInt contrastDrawableResId: Int
    ) = draw(configuration, type, icon, label, color, contrastDrawableResId, color, false, false)

    /** Line macaroon with an alert dot for a disrupted line. */
    fun setConfiguration(
        macaroonConfiguration: MacaroonConfiguration,
        orientation: MacaroonOrientation,
        @DrawableRes icon: Int,
        content: String,
        @ColorInt backgroundColor: Int,
        @ColorInt textColor: Int,
        displayAlertDot: Boolean = false
    ) = draw(macaroonConfiguration, orientation, icon, content, backgroundColor, textColor, backgroundColor, false, displayAlertDot)

    /**
     * Same drawing as setConfiguration with the drawable and orientation arguments swapped;
     * isDisruptedLine shows only the alert dot, never a dashed outline.
     */
    fun bind(
        macaroonConfiguration: MacaroonConfiguration,
        @DrawableRes drawable: Int,
        orientation: MacaroonOrientation,
        lineNumber: String,
        @ColorInt lineColor: Int,
        @ColorInt lineTextColor: Int,
        isDisruptedLine: Boolean = false
    ) = draw(macaroonConfiguration, orientation, drawable, lineNumber, lineColor, lineTextColor, lineColor, false, isDisruptedLine)

    /**
     * Orientation defaults to Horizontal; neither a dashed outline nor the alert dot is ever shown
     * through this entry point.
     */
    fun setup(
        macaroonConfiguration: MacaroonConfiguration,
        @DrawableRes drawableId: Int,
        text: String,
        @ColorInt backgroundColor: Int,
        @ColorInt contentColor: Int,
        orientation: MacaroonOrientation = MacaroonOrientation.Horizontal
    ) = draw(macaroonConfiguration, orientation, drawableId, text, backgroundColor, contentColor, backgroundColor, false, false)

    /**
     * color is the line colour and strokeColor the outline. For a Stroke background style the fill
     * becomes transparent and the text takes color instead of textColor. With
     * STROKE_ROUNDED_STROKE, a red line colour and white text, the result is red text inside a red
     * outline, and textColor is unused.
     */
    private fun draw(
        configuration: MacaroonConfiguration,
        orientation: MacaroonOrientation,
        @DrawableRes icon: Int,
        text: String,
        @ColorInt color: Int,
        @ColorInt textColor: Int,
        @ColorInt strokeColor: Int,
        dashed: Boolean,
        alert: Boolean
    ) {
        // An icon id of 0 means no icon: the view is hidden and frees its room, and its earlier
        // image is kept but not seen.
        if (icon != 0) {
            iconView.setImageResource(icon)
            iconView.visibility = View.VISIBLE
        } else {
            iconView.visibility = View.GONE
        }
        labelView.text = text
        // The orientation's length and thickness are the badge's minimum size in half dp, so a horizontal
        // badge is at least 35 x 17 dp and a vertical one 17 x 35 dp.
        labelView.minWidth = (orientation.length / 2).dpToPx()
        labelView.minHeight = (orientation.thickness / 2).dpToPx()
        val padding = 4.dpToPx()
        labelView.setPadding(padding, 0, padding, 0)
        val filled = configuration.backgroundStyle == MacaroonBackgroundStyle.Fill
        labelView.setTextColor(if (filled) textColor else color)
        // An icon-only macaroon (an icon, no text) draws its badge around the icon instead of an empty label.
        val iconOnly = text.isEmpty() && icon != 0
        val badge = shapeOf(configuration.shapeType, if (filled) color else Color.TRANSPARENT, strokeColor, dashed)
        labelView.background = if (iconOnly) null else badge
        labelView.visibility = if (iconOnly) View.GONE else View.VISIBLE
        iconView.background = if (iconOnly) badge else null
        // The 3 dp inset keeps an icon-only badge's outline off the icon. It is reset to 0
        // otherwise, because the same view may have been icon-only on an earlier call.
        val inset = if (iconOnly) 3.dpToPx() else 0
        iconView.setPadding(inset, inset, inset, inset)
        alertDot.visibility = if (alert) View.VISIBLE else View.GONE
        // For an icon-only badge the description is therefore empty.
        contentDescription = text
    }

    /**
     * Each call builds a fresh drawable, so badges never share a mutable background. The Rounded
     * and Circle variants of Fill and Stroke land in the same branch and draw alike. Their look
     * differs only by the fill colour that draw picks from the background style.
     */
    private fun shapeOf(shapeType: MacaroonShapeType, @ColorInt fill: Int, @ColorInt stroke: Int, dashed: Boolean) =
        GradientDrawable().apply {
            val strokeWidth = 2.dpToPx()
            // A dash width of 0 gives GradientDrawable a solid outline; otherwise dashes and gaps
            // are both 4 dp.
            val dash = if (dashed) 4.dpToPx().toFloat() else 0f
            when (shapeType) {
                MacaroonShapeType.RoundedFill, MacaroonShapeType.RoundedStroke -> {
                    cornerRadius = 6.dpToPx().toFloat()
                    setColor(fill)
                    setStroke(strokeWidth, stroke, dash, dash)
                }
                MacaroonShapeType.CircleFill, MacaroonShapeType.CircleStroke -> {
                    shape = GradientDrawable.OVAL
                    setColor(fill)
                    setStroke(strokeWidth, stroke, dash, dash)
                }
                // An underline and a burger are plain rectangles of the line colour.
                MacaroonShapeType.Underline, MacaroonShapeType.Burger -> {
                    // Only a dashed (disrupted) underline or burger gets an outline; otherwise the
                    // shape is a plain fill, which is transparent for a Stroke background style.
                    setColor(fill)
                    if (dashed) setStroke(strokeWidth, stroke, dash, dash)
                }
            }
        }
}
