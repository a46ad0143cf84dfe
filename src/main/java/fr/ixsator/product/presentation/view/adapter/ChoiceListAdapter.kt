package fr.ixsator.product.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.view.callback.CancelBookingCallback

/**
 * The choices of a booking-cancel dialog's list; each row is inflated from the given layout, and
 * a tap on a choice asks the callback to cancel that choice's booking.
 */
class ChoiceListAdapter(
    context: Context,
    private val layout: Int,
    private val choiceList: List<CardChoiceData>,
    private val cancelBookingCallback: CancelBookingCallback
) : ArrayAdapter<CardChoiceData>(context, layout, choiceList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        val choice = choiceList[position]
        view.findViewById<TextView>(R.id.choiceLabel).text = choice.label
        view.setOnClickListener { cancelBookingCallback.onCancelBooking(choice.bookingId) }
        return view
    }
}
