package fr.ixsator.product.presentation.infrastructure.listener

import fr.ixsator.product.presentation.view.callback.AnimatedSeekBarCallback

import javax.inject.Inject

class SeekBarListenerFactory @Inject constructor() {

    fun createListener(
        gap: Int,
        callback: AnimatedSeekBarCallback
    ): AnimatedSeekBarChangeListener {
        // Each call returns a new listener with its own lastValue, separate from the state of
        // other seek bars.
        return AnimatedSeekBarChangeListener(gap, callback)
    }
}
