/*
 * Relays gap-snapped seek bar events to an AnimatedSeekBarCallback, with the base class rounding
 * progress down to a multiple of gap before anything is passed on.
 */
package fr.ixsator.product.presentation.infrastructure.listener

import android.widget.SeekBar

import fr.ixsator.product.presentation.view.callback.AnimatedSeekBarCallback

class AnimatedSeekBarChangeListener(gap: Int,
                                    private val callback: AnimatedSeekBarCallback): SeekBarWithGapChangeListener(gap) {

    /**
     * Receives only the snapped value, and only when it differs from the previously reported one.
     */
    override fun onGapChanged(seekBar: SeekBar?, value: Int) {
        callback.onProgressChanged(seekBar, value)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        callback.onStartTrackingTouch(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        callback.onStopTrackingTouch(seekBar)
    }

}
