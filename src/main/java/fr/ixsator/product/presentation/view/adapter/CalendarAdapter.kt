/*
 * Renders one cell per date of a month grid and lets the user pick only dates found in validDates.
 * For each cell, getView chooses a text color and a day shape depending on whether the date is in
 * currentMonth, is today, or matches selectedDate. It then formats the date with dateTimeManager
 * and looks the resulting text up in validDates. A match with a non-null date hides the day shape
 * and makes the cell clickable, sending that date to callback.onDateSelected. Otherwise the cell
 * has no click listener.
 */
package fr.ixsator.product.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import fr.ixsator.mapwrapperlib.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.view.callback.DateTimeCallback
import fr.ixsator.product.presentation.view.custom.extension.setVisible

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class CalendarAdapter(
    context: Context,
    private val currentMonth: Calendar,
    days: ArrayList<Date>,
    private val selectedDate: Calendar?,
    private val validDates: List<Pair<String, Date?>>,
    private val callback: DateTimeCallback,
    private val dateTimeManager: DateTimeManager,
) : ArrayAdapter<Date>(context, R.layout.item_calendar_day_view, days) {

    /**
     * Created with the current time on first access and then kept, this field is used only to find
     * today's cell.
     */
    private val calendar: Calendar by lazy { Calendar.getInstance() }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused, so every visual property below must be reset or
        // overwritten on each call.
        val view = if (convertView == null) {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.item_calendar_day_view, parent, false)
        } else {
            convertView
        }
        val selectedDayIcon = view.findViewById<ImageView>(R.id.selected)
        val dayColorIcon = view.findViewById<ImageView>(R.id.day_color)
        val dayLabel = view.findViewById<TextView>(R.id.date)

        // These reset the icon state left behind by whichever date the recycled view showed
        // before.
        selectedDayIcon.setVisible(false)
        dayColorIcon.setVisible(true)

        val date: Date? = getItem(position)
        date?.let {
            // This local calendar shadows the field, so this.calendar below means the lazily
            // created "now" instance.
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date

            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val weekDay = calendar.get(Calendar.DAY_OF_WEEK)

            // Only the month field is compared, not the year. A cell dated in March is therefore
            // styled as in-month whenever currentMonth is any March.
            if (month == this.currentMonth.get(Calendar.MONTH)) {
                if (weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY) {
                    dayLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_color
                        )
                    )
                } else {
                    dayLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                }
                dayColorIcon.setImageResource(R.drawable.item_calendar_day_shape_select_day)
            } else {
                dayLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_color_lighter
                    )
                )
                dayColorIcon.setImageResource(R.drawable.item_calendar_day_shape_unselect_day)
            }

            // The color checks run in order, and each later match overwrites the earlier one.
            // Today's color beats the month color, and the selected color beats today's.
            if (month == this.calendar.get(Calendar.MONTH)
                && day == this.calendar.get(Calendar.DAY_OF_MONTH)
            ) {
                dayLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorHighlightDay
                    )
                )
            }

            // The selected date is also matched by month and day only. Only a match shows the
            // selected icon.
            selectedDate?.let {
                if (month == selectedDate.get(Calendar.MONTH)
                    && day == selectedDate.get(Calendar.DAY_OF_MONTH)
                ) {
                    dayLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorClicked
                        )
                    )
                    selectedDayIcon.setVisible(true)
                }
            }

            // The label is read before calendar.time may be replaced below, so it always shows the
            // grid's own day number.
            dayLabel.text = calendar.get(Calendar.DAY_OF_MONTH).toString()

            // The lookup key is this formatted text. A cell is valid only if some pair's first
            // value equals exactly what formatRelative returns for the cell's date.
            val dateText = dateTimeManager.formatRelative(calendar.time)

            val dateValidTest =
                validDates.find { it.first == dateText }
            // A pair whose date is null counts as not valid, just like a missing entry.
            if (dateValidTest != null && dateValidTest.second != null) {
                dayColorIcon.setVisible(false)
                // The callback receives the date stored in validDates, not the grid date. The
                // listener captures this same Calendar instance.
                calendar.time = dateValidTest.second!!
                view.setOnClickListener {
                    onDayClicked(calendar, it)
                }
            } else {
                dayColorIcon.setVisible(true)
                // Clearing the listener removes one that a previous use of this recycled view may
                // have set.
                view.setOnClickListener(null)
            }
        }
        return view
    }

    private fun onDayClicked(calendar: Calendar, v: View) {
        callback.onDateSelected(calendar)
    }
}
