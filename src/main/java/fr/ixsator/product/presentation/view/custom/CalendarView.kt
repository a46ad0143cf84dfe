/*
 * Shows a month grid whose weeks start on Monday, with buttons that move one month back or
 * forward. setup stores the date manager, the selected date, the valid dates and the callback,
 * pins currentMonth to day 1 and draws the grid. updateCalendar rebuilds all 42 cells from
 * currentMonth and hands them to a new CalendarAdapter, along with the selection and the date
 * labels. setup must run before the arrows are used, because currentMonth and the lateinit fields
 * are set only there.
 */
package fr.ixsator.product.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.view.adapter.CalendarAdapter
import fr.ixsator.product.presentation.view.callback.DateTimeCallback

import java.util.Calendar
import java.util.Date

/**
 * Custom View : Calendar view displaying a month with Mondays on left, with previous and next month navigation
 */
class CalendarView(context: Context, attributesSet: AttributeSet): LinearLayout(context, attributesSet) {

    lateinit var callback: DateTimeCallback
    lateinit var dateTimeManager: DateTimeManager

    //region Local storage
    private var selectedDate: Date? = null
    private lateinit var currentMonth: Calendar
    /**
     * Inflated during construction, so every lazy view lookup below finds its child in this
     * layout.
     */
    private val rootView = inflate(context, R.layout.calendar, this)
    private val mondayShortLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.monday_short_label) }
    private val tuesdayShortLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.tuesday_short_label) }
    private val wednesdayShortLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.wednesday_short_label) }
    private val thursdayShortLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.thursday_short_label) }
    private val fridayShortLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.friday_short_label) }
    private val saturdayShortLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.saturday_short_label) }
    private val sundayShortLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.sunday_short_label) }
    private val nextMonth: ImageView by lazy { rootView.findViewById<ImageView>(R.id.next) }
    private val prevMonth: ImageView by lazy { rootView.findViewById<ImageView>(R.id.prev) }
    private val calendarGrid: GridView by lazy { rootView.findViewById<GridView>(R.id.grid) }
    private val month: TextView by lazy { rootView.findViewById<TextView>(R.id.month) }
    /**
     * Each pair holds the manager's relative label for a valid date and that date.
     */
    private var dateStatuses: List<Pair<String, Date?>>
    //endregion

    //region Lifecycle
    init {
        dateStatuses = listOf()
        initialize(context)
    }

    private fun initialize(context: Context) {
        initWeekdayLabels()
    }
    //endregion

    //region Day labels
    private fun initWeekdayLabels() {
        // The array is read in Sunday-first order: index 0 goes to the last, Sunday, column and
        // indexes 1 to 6 go to Monday through Saturday. It needs at least seven entries.
        val daysOfWeek = context.resources.getStringArray(R.array.short_weekdays)
        mondayShortLabel.text = daysOfWeek[1]
        tuesdayShortLabel.text = daysOfWeek[2]
        wednesdayShortLabel.text = daysOfWeek[3]
        thursdayShortLabel.text = daysOfWeek[4]
        fridayShortLabel.text = daysOfWeek[5]
        saturdayShortLabel.text = daysOfWeek[6]
        sundayShortLabel.text = daysOfWeek[0]
        // The listeners are attached during construction, but a click before setup hits the
        // uninitialized currentMonth and throws.
        nextMonth.setOnClickListener { showNextMonth() }
        prevMonth.setOnClickListener { showPreviousMonth() }
    }
    //endregion

    //region Calendar
    fun setup(dateTimeManager: DateTimeManager, selectedDate: Date?, validDates: List<Date>, callback: DateTimeCallback) {
        this.dateTimeManager = dateTimeManager
        this.selectedDate = selectedDate
        // Replaces any earlier list; an empty validDates gives no labels.
        this.dateStatuses = validDates.map { dateTimeManager.formatRelative(it) to it }
        this.callback = callback

        // calendar
        currentMonth = dateTimeManager.getCalendar()
        // Day 1 lets updateCalendar find the first cell by stepping back from the start of the
        // month.
        currentMonth.set(Calendar.DAY_OF_MONTH, 1)
        currentMonth.firstDayOfWeek = Calendar.MONDAY
        updateCalendar()
    }

    private fun showNextMonth() {
        currentMonth.add(Calendar.MONTH, 1)
        updateCalendar()
    }

    private fun showPreviousMonth() {
        currentMonth.add(Calendar.MONTH, -1)
        updateCalendar()
    }

    /**
     * Works on a clone, so currentMonth stays on day 1 and month navigation stays consistent.
     */
    internal fun updateCalendar() {

        // get the first cell (first day of the week)
        val cells = arrayListOf<Date>()
        val calendar = currentMonth.clone() as Calendar
        // Calendar counts Sunday as 1 and Monday as 2. If the month starts on a Wednesday (4), the
        // shift is 2; if it starts on a Sunday, the shift is -1, which becomes 6, so the grid
        // steps back to the previous Monday.
        var weekShift = calendar[Calendar.DAY_OF_WEEK] - Calendar.MONDAY
        if (weekShift < 0) weekShift += 7
        calendar.add(Calendar.DAY_OF_MONTH, -weekShift)

        // rest of cells
        while (cells.size < MAX_CALENDAR_DAYS) {
            cells.add(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // current selected date between cells
        var currentSelected = selectedDate?.let { date -> Calendar.getInstance(dateTimeManager.getTimeZone()).apply { time = date } }

        // set the adapter
        calendarGrid.adapter = CalendarAdapter(
                context,
                currentMonth,
                cells,
                currentSelected,
                dateStatuses,
                callback,
                dateTimeManager
        )

        // update text
        month.text = dateTimeManager.formatMonthName(currentMonth.time)
    }
    //endregion

    companion object {
        // 6 weeks of 7 days
        private const val MAX_CALENDAR_DAYS = 42
    }
}
