/*
 * A countdown display for an active ticket that drives a progress bar, a remaining-time label and
 * two pulsing rims. showTicket stores the finish action and the activity, sets the plural
 * passenger label, and calls startTimer. startTimer replaces any running ValidationTimer, sets the
 * bar in seconds, shows and animates the rims, and asks the activity to run its own global timer.
 * The view is the timer's callback: onTick refreshes the label and the bar, and onFinished resets
 * the views before running executeOnFinish. Because executeOnFinish is lateinit, calling
 * startTimer without an earlier showTicket would fail when the timer finishes.
 */
package fr.ixsator.product.presentation.view.custom

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.controller.ticketing.TimerCallback
import fr.ixsator.product.presentation.controller.ticketing.ValidationTimer
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.custom.extension.setTextAppearance
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import java.util.concurrent.TimeUnit

class TicketTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle), TimerCallback {

    companion object {
        /**
         * This is the length of one fade in milliseconds; with REVERSE, a full 0→1→0 pulse lasts
         * 2400 ms.
         */
        private const val ANIMATION_DURATION = 1200L
    }

    /**
     * This is null until the first startTimer, and each start replaces it.
     */
    private var validationTimer: ValidationTimer? = null
    /**
     * Set through showTicket: what runs once the timer finishes.
     */
    lateinit var executeOnFinish: () -> Unit
    /**
     * When this is null, the global timer launch and cancel calls are skipped.
     */
    private var mainActivity: MainActivity? = null

    private val rootView: View = View.inflate(context, R.layout.timer_ticket, this)
    private val middleRim: ImageView by lazy { rootView.findViewById<ImageView>(R.id.middle_rim) }
    private val outerRim: ImageView by lazy { rootView.findViewById<ImageView>(R.id.outer_rim) }
    private val passengerNumber: TextView by lazy { rootView.findViewById<TextView>(R.id.passenger_number) }
    private val timeRemaining: TextView by lazy { rootView.findViewById<TextView>(R.id.time_remaining) }
    private val timerTicket: ProgressBar by lazy { rootView.findViewById<ProgressBar>(R.id.timer_ticket) }

    private val additionalLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.additional_label) }


    override fun onFinished() {
        resetViews()
        executeOnFinish()
    }

    /**
     * remaining is in milliseconds, but the bar counts whole seconds: 90500 ms gives progress 90,
     * which matches the max that startTimer set in seconds.
     */
    override fun onTick(context: Context, remaining: Long) {
        timeRemaining.text = formatTimeRemaining(remaining)
        val seconds = millisToSeconds(remaining)
        timerTicket.progress = seconds.toInt()
    }

    // Endless fade between 0 and 1 and back, passed on to the given action
    private fun createRingAnimator(delay:Long, action: (Float) -> Unit): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                action(value)
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = ANIMATION_DURATION
            startDelay = delay
            interpolator = AccelerateInterpolator()
        }
    }

    private val middleRingAnimation: ValueAnimator by lazy {
        createRingAnimator(0) {
            middleRim.alpha = it
        }
    }

    private val outerRingAnimation: ValueAnimator by lazy {
        // startDelay only delays the first cycle, so the outer rim stays 400 ms behind the middle
        // one for as long as they repeat.
        createRingAnimator(400) {
            outerRim.alpha = it
        }
    }

    private fun resetViews() {
        timerTicket.progress = 0
        // The animators repeat forever, so they must be cancelled explicitly; the rims are then
        // hidden whatever alpha they stopped at.
        middleRingAnimation.cancel()
        outerRingAnimation.cancel()
        middleRim.setVisible(false)
        outerRim.setVisible(false)

        additionalLabel.text = context.getString(R.string.no_active_ticket_title)
        setTextAppearance(additionalLabel, R.style.TextAppearance_Ixsator_BigText)
        additionalLabel.setVisible(true)
    }

    // Hours of the day, minutes of the hour and seconds of the minute left
    private fun formatTimeRemaining(time: Long): String {
        // For example, 3725000 ms gives 1 hour (1 − 0×24), 2 minutes (62 − 60) and 5 seconds (3725
        // − 3720); whole days are dropped, so 25 hours shows as 1.
        return String.format(
            context.getString(R.string.time_remaining_ticket_details),
            TimeUnit.MILLISECONDS.toHours(time) - TimeUnit.DAYS.toHours(
                TimeUnit.MILLISECONDS.toDays(
                    time
                )
            ),
            TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    time
                )
            ),
            TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    time
                )
            )
        )
    }

    // time is given in seconds
    fun startTimer(time: Long, max: Int) {
        validationTimer?.let {
            // Views are reset only when an earlier timer exists and the new time is zero or less;
            // the method then still builds and starts a new timer.
            if(time <= 0) resetViews()
            it.cancel()
            // The activity's global timer is cancelled as well, so it never outlives the view
            // timer it mirrors.
            mainActivity?.cancelValidationTimer()
        }

        validationTimer = ValidationTimer(context, time.secondsToMillis(), this)
        // max and progress share the unit of seconds, so max 3600 and time 1800 start the bar half
        // full.
        timerTicket.setMax(max)
        timerTicket.progress = time.toInt()
        middleRim.setVisible(true)
        outerRim.setVisible(true)
        additionalLabel.setVisible(false)

        validationTimer?.start()
        // The first start also creates these lazy animators.
        middleRingAnimation.start()
        outerRingAnimation.start()
        mainActivity?.launchGlobalValidationTimer(time.secondsToMillis())
    }

    fun showTicket(time: Long, max: Int, passengers: Int, executeOnFinish: () -> Unit, mainActivity: MainActivity?) {
        this.executeOnFinish = executeOnFinish
        this.mainActivity = mainActivity
        passengerNumber.text = context.resources.getQuantityString(R.plurals.number_passengers, passengers, passengers)
        startTimer(time, max)
    }

    fun stopTimer() {
        // The rim animations keep running and validationTimer keeps its reference; only
        // clearCallback is called.
        validationTimer?.clearCallback()
    }

    private fun Long.secondsToMillis(): Long = TimeUnit.SECONDS.toMillis(this)

    private fun millisToSeconds(time: Long): Long = TimeUnit.MILLISECONDS.toSeconds(time)
}
