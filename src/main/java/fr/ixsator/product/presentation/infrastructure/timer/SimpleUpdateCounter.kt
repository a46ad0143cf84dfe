/*
 * Counts elapsed seconds for up to 20 minutes and passes the running count (1, 2, …) to the
 * callback on each tick; restart cancels any current run, zeroes the count and starts over.
 */
package fr.ixsator.product.presentation.infrastructure.timer

import android.os.CountDownTimer

class SimpleUpdateCounter(private val callback: SimpleUpdateCounterCallback) : CountDownTimer(COUNTDOWN_LENGTH, ONE_SECOND) {

    companion object {
        // 20 minutes
        private const val COUNTDOWN_LENGTH = 20 * 60 * 1000L
        private const val ONE_SECOND = 1000L
    }

    private var tickCount = 0

    fun restart() {
        cancel()
        tickCount = 0
        start()
    }

    override fun onTick(millisUntilFinished: Long) {
        tickCount += 1

        callback.onUpdate(tickCount)
    }

    override fun onFinish() {
        // Nothing to do
    }

}
