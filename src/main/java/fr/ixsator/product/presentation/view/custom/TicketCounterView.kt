/*
 * A passenger-count picker with a minus button, a plus button and a count label, holding a value
 * that starts at 1. initialize resets the count to 1, sets which buttons are enabled, and wires
 * both buttons so that each click changes the count by one and then passes the new value to the
 * callback. The buttons' enabled state is the only thing that keeps the count in range, so call
 * setMaxPassengers before initialize or updateButtons for a lower limit to take effect.
 */
package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import fr.ixsator.product.R

class TicketCounterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    private val rootView: View = View.inflate(context, R.layout.ticket_counter, this)

    private val lessButton: View by lazy { rootView.findViewById<View>(R.id.less_button) }
    private val moreButton: View by lazy { rootView.findViewById<View>(R.id.more_button) }
    private val countText: TextView by lazy { rootView.findViewById<TextView>(R.id.count_text) }

    var passengersCounter: Int = 1
        private set
    /**
     * This defaults to the resource limit, and updateButtons takes the lower of the two, so a
     * value set here can only narrow the range. For example, a resource of 9 and a set value of 4
     * disable plus at 4.
     */
    private var maxPassengers = context.resources.getInteger(R.integer.max_passengers)

    fun setMaxPassengers(max: Int) {
        maxPassengers = max
    }

    // Keeps the count between 1 and the lower of the configured and the global maximum
    fun updateButtons() {
        lessButton.isEnabled = passengersCounter > 1
        moreButton.isEnabled = passengersCounter < minOf(maxPassengers, context.resources.getInteger(R.integer.max_passengers))
    }

    fun initialize(callback: (Int) -> Unit = {}) {
        // This resets any count set earlier to 1, so call setPassengers with another value only
        // after initialize.
        setPassengers()
        updateButtons()
        lessButton.setOnClickListener {
            decrement()
            callback(passengersCounter)
        }
        moreButton.setOnClickListener {
            increment()
            callback(passengersCounter)
        }
    }

    fun setPassengers(count: Int = 1) {
        passengersCounter = count
        updateLabel()
    }

    fun decrement() {
        // There is no bound check here; the range depends on updateButtons disabling the buttons
        // at the limits.
        passengersCounter--
        updateButtons()
        updateLabel()
    }

    fun increment() {
        passengersCounter++
        updateButtons()
        updateLabel()
    }

    fun updateLabel() {
        // The count is passed as a string argument to the format resource.
        countText.text = context.getString(R.string.ticket_counter_count_text, "$passengersCounter")
    }
}
