/*
 * Counts down from millisInFuture with a tick every second, forwarding each tick and the finish to
 * a replaceable TimerCallback.
 */
package fr.ixsator.product.presentation.controller.ticketing

import android.content.Context
import android.os.CountDownTimer

class ValidationTimer(
    private val context: Context,
    private val millisInFuture: Long,
    private var callback: TimerCallback
) : CountDownTimer(millisInFuture, 1000) {

    /**
     * Swaps in NO_OP so later ticks go nowhere; the countdown itself is not cancelled.
     */
    fun clearCallback() {
        callback = TimerCallback.NO_OP
    }

    override fun onTick(millisUntilFinished: Long) {
        callback.onTick(context, millisUntilFinished)
    }

    override fun onFinish() {
        callback.onFinished()
    }
}
