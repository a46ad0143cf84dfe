/*
 * Receives countdown ticks, each with a context and the milliseconds remaining, plus a finish
 * signal; NO_OP ignores both.
 */
package fr.ixsator.product.presentation.controller.ticketing

import android.content.Context

interface TimerCallback {
    fun onTick(context: Context, millisUntilFinished: Long)
    fun onFinished()

    companion object {
        val NO_OP = object : TimerCallback {
            override fun onTick(context: Context, millisUntilFinished: Long) {}
            override fun onFinished() {}
        }
    }
}
