/*
 * Displays one passing time as a text label with optional accessible, real-time and disrupted
 * icons, a strike-through for cancellation and an affluence indicator. Each public property stores
 * its value and pushes it straight to the child views. At construction, init reads the styled
 * attributes and assigns them through those same setters; injectAffluence hands the affluence
 * child to a dependency injector.
 */
package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.di.component.FlavorFragmentComponent
import fr.ixsator.product.presentation.view.custom.crowdsourcing.AffluenceComponent

class NextPassingTimesView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These initialisers run before init, so the child views exist when applyAttributes triggers
     * the setters.
     */
    private val contentView: View = LayoutInflater.from(context)
        .inflate(R.layout.component_next_passing_times, this, true)

    private val hourTextView = contentView.findViewById<AppCompatTextView>(R.id.hour_text_view)

    private val accessibleIcon = contentView.findViewById<AppCompatImageView>(R.id.accessible_icon)
    private val realTimeIcon = contentView.findViewById<AppCompatImageView>(R.id.real_time_icon)
    private val disruptedIcon = contentView.findViewById<AppCompatImageView>(R.id.disrupted_icon)
    private val affluenceView = contentView.findViewById<AffluenceComponent>(R.id.affluence_view)

    private val defaultColor = ContextCompat.getColor(context, R.color.colorDarkBlue)

    private val defaultTextStyle = 0
    private val defaultAccessible = false
    private val defaultDisrupted = false
    private val defaultRealTime = false
    private val defaultCancelled = false
    private val defaultVehicleJourneyId = null

    var textColor = defaultColor
        set(value) {
            field = value
            hourTextView.setTextColor(value)
        }

    /**
     * Default is 14sp converted with the display's scaled density, e.g. 42 px at a scale of 3; it
     * is stored in pixels and applied as COMPLEX_UNIT_PX, so no second scaling happens.
     */
    var textSize = 14.spToPx().toInt()
        set(value) {
            field = value
            hourTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
        }

    var textStyle = defaultTextStyle
        set(value) {
            field = value
            // The value is a Typeface style constant, 0 being normal; with a null typeface the
            // platform picks its default typeface in that style.
            hourTextView.setTypeface(null, value)
        }

    var hourLabel = ""
        set(value) {
            field = value
            hourTextView.text = value
        }

    var accesible = defaultAccessible
        set(value) {
            field = value
            accessibleIcon.visibility = if (value) View.VISIBLE else View.GONE
        }

    var disrupted = defaultDisrupted
        set(value) {
            field = value
            disruptedIcon.visibility = if (value) View.VISIBLE else View.GONE
            // Reads accesible at assignment time, so the -8 px shift only reflects accessibility
            // when accesible was set first, as applyAttributes does.
            disruptedIcon.translationX = if (accesible) -8f else 0f
        }

    var realTime = defaultRealTime
        set(value) {
            field = value
            realTimeIcon.visibility = if (value) View.VISIBLE else View.GONE
        }

    var cancelled = defaultCancelled
        set(value) {
            field = value
            hourTextView.paintFlags =
                if (value)
                    // Only the strike-through bit is set or cleared, keeping the other paint
                    // flags.
                    hourTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else
                    hourTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

            // This overwrites any colour set earlier, so a custom colour must be assigned after
            // cancelled.
            textColor = if (value)
                ContextCompat.getColor(context, R.color.colorSquash)
            else defaultColor
        }

    var vehicleJourneyId: String? = defaultVehicleJourneyId
        set(value) {
            field = value
            // A null id leaves the affluence view as it was; only a non-null id shows it and loads
            // its type.
            value?.let {
                affluenceView.visibility = View.VISIBLE
                affluenceView.showAffluenceType(it)
            }
        }

    fun injectAffluence(injector: FlavorFragmentComponent) {
        injector.injectAffluenceComponent(affluenceView)
    }

    private fun Int.spToPx(): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this.toFloat(),
        context.resources.displayMetrics
    )

    init {
        applyAttributes()
    }

    private fun applyAttributes() {
        context.obtainStyledAttributes(attrs, R.styleable.NextPassingTimesView, defStyleAttr, 0).apply {
            textSize = getDimensionPixelSize(R.styleable.NextPassingTimesView_npt_textSize, textSize)
            textStyle = getInt(R.styleable.NextPassingTimesView_npt_textStyle, defaultTextStyle)
            getString(R.styleable.NextPassingTimesView_npt_hourLabel)?.let { hourLabel = it }
            accesible = getBoolean(R.styleable.NextPassingTimesView_npt_accessible, defaultAccessible)
            realTime = getBoolean(R.styleable.NextPassingTimesView_npt_real_time, defaultRealTime)
            // cancelled runs before textColor so an XML npt_textColor overrides the squash colour;
            // textColor's fallback is the value cancelled just left.
            cancelled = getBoolean(R.styleable.NextPassingTimesView_npt_cancelled, defaultCancelled)
            disrupted = getBoolean(R.styleable.NextPassingTimesView_npt_disrupted, defaultDisrupted)
            textColor = getColor(R.styleable.NextPassingTimesView_npt_textColor, textColor)
            recycle()
            invalidate()
        }
    }
}
