package fr.ixsator.product.presentation.infrastructure.listener

import android.widget.SeekBar

/**
 * Snaps seek bar progress down to multiples of gap and reports each distinct snapped value once
 * through onGapChanged.
 */
abstract class SeekBarWithGapChangeListener(private val gap: Int) : SeekBar.OnSeekBarChangeListener {

    companion object Constant {

    }

    /**
     * Starts at -1 so the first snapped value, including 0, always differs and is reported.
     */
    private var lastValue = -1

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Rounds down, so with gap 5 a progress of 13 becomes 10; a gap of 0 would throw on the
        // modulo.
        val value = progress - progress % gap
        seekBar.progress = value // accept only a multiple of the given gap
        // Writing progress back can fire this listener again with the same value; this check stops
        // a second report.
        if (lastValue != value) {
            lastValue = value
            onGapChanged(seekBar, value)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    abstract fun onGapChanged(seekBar: SeekBar?, value: Int)

}
