package fr.ixsator.product.presentation.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import javax.inject.Inject

/**
 * A slider that picks the longest distance of a trip option (walk, bike, car), in metres, by steps, and shows
 * the picked distance formatted by the UnitProvider.
 */
class DistanceSliderComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var unitProvider: UnitProvider

    private val distanceText: TextView = AppCompatTextView(context)
    private val slider: SeekBar = AppCompatSeekBar(context)

    private var minDistance = 0
    private var step = 1
    private var onDistanceChanged: (Int) -> Unit = {}

    /** The picked distance, in metres. */
    val distance: Int
        get() = minDistance + slider.progress * step

    init {
        orientation = VERTICAL
        addView(distanceText)
        addView(slider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateLabel()
                if (fromUser) onDistanceChanged(distance)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
    }

    /**
     * Sets the range and the current distance; the distance is rounded down to a step and kept in the range.
     * onDistanceChanged is called for the user's moves only.
     */
    fun bind(minDistance: Int, maxDistance: Int, step: Int, distance: Int, onDistanceChanged: (Int) -> Unit) {
        this.minDistance = minDistance
        this.step = step.coerceAtLeast(1)
        this.onDistanceChanged = onDistanceChanged
        slider.max = ((maxDistance - minDistance) / this.step).coerceAtLeast(0)
        slider.progress = ((distance.coerceIn(minDistance, maxDistance) - minDistance) / this.step)
        updateLabel()
    }

    private fun updateLabel() {
        distanceText.text = if (this::unitProvider.isInitialized) unitProvider.formatDistance(distance) else "$distance m"
    }
}
