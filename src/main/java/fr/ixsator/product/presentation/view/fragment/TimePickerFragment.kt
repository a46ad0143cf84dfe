/*
 * Lets the user pick a date, a time and a leave or arrive type, with the state held by
 * TimePickerPresenter and drawn through updateModel. The start values come from the arguments
 * built by newInstance and reach presenter.initialize in onViewCreated, after the view is set and
 * the listeners are wired. The platform date and time dialogs open on the presenter's selected
 * calendar and report the choice back to it. Validating reads the presenter's current model and
 * sends its date and trip date type to the parent through TimeSelectorCallback. Going back and
 * updateContent only tell the parent that the selector is closed.
 */
package fr.ixsator.product.presentation.view.fragment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTimePickerBinding
import fr.ixsator.product.domain.TripDateType
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter
import fr.ixsator.product.presentation.model.dateTime.TimePickerModel
import fr.ixsator.product.presentation.presenter.TimePickerPresenter
import fr.ixsator.product.presentation.view.TimePickerView
import fr.ixsator.product.presentation.view.callback.TimeSelectorCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.OtherFragmentType
import fr.ixsator.product.presentation.view.type.DateTimeContextType

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Date and time selector shown as a child of the trip planner or of a line time table. The parent
 * fragment must implement TimeSelectorCallback and receives the chosen date.
 */
class TimePickerFragment : BaseFragment(), TimePickerView {

    @Inject
    lateinit var presenter: TimePickerPresenter

    @Inject
    lateinit var timeUnitConverter: TimeUnitConverter

    private lateinit var binding: FragmentTimePickerBinding

    /**
     * Resolved once in onCreate from the parent fragment. It is null when there is no parent or
     * the parent lacks the interface, and then every callback call below is skipped.
     */
    private var timeSelectorCallback: TimeSelectorCallback? = null

    override val fragmentType: FragmentType
        get() = OtherFragmentType.TIME_PICKER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // Injection has to happen here so that presenter is ready when onViewCreated uses it.
        fragmentComponent.injectTimePickerFragment(this)
        timeSelectorCallback = parentFragment as? TimeSelectorCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_picker, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before initialize, so anything initialize pushes to the view
        // reaches this fragment.
        presenter.setView(this)
        setupListeners()
        val arguments = requireArguments()
        // getInt returns 0 for a missing key, so fromId receives 0 when no context type was
        // stored.
        val contextType = DateTimeContextType.fromId(arguments.getInt(BUNDLE_CONTEXT_TYPE))
        // A missing or non-Date value falls back to the current moment. maxDate stays null when
        // absent, which is newInstance's default.
        val date = arguments.getSerializable(BUNDLE_DATE) as? Date ?: Date()
        val maxDate = arguments.getSerializable(BUNDLE_MAX_DATE) as? Date
        // The departure/arrival choice only makes sense for a trip.
        binding.buttonContainer.visibility =
            if (contextType == DateTimeContextType.FROM_TIME_TABLE_LINE) View.GONE else View.VISIBLE
        // The trip date option is passed as its raw int id, which is 0 if the key is missing.
        presenter.initialize(contextType, date, arguments.getInt(BUNDLE_TRIP_DATE_OPTION), maxDate)
        // The parent hears that the selector is displayed only after the presenter has its start
        // values.
        timeSelectorCallback?.onTimeSelectorDisplayed()
    }

    override fun onDestroyView() {
        presenter.setView(null)
        super.onDestroyView()
    }

    private fun setupListeners() = with(binding) {
        backImage.setOnClickListener { timeSelectorCallback?.onTimeSelectorClosed() }
        titleText.setOnClickListener { presenter.onDateClicked() }
        subtitleText.setOnClickListener { showTimePicker() }
        firstButton.setOnClickListener { presenter.onTripDateTypeSelected(TripDateType.LEAVE) }
        secondButton.setOnClickListener { presenter.onTripDateTypeSelected(TripDateType.ARRIVE) }
        // "Now" first lets the presenter switch to the current time, then validates at once, so
        // the parent receives the updated model from a single tap.
        thirdButton.setOnClickListener {
            presenter.onNowClicked()
            validate()
        }
        // Validates whatever date, time and type are selected at the moment of the tap.
        fourthButton.setOnClickListener { validate() }
    }

    private fun validate() {
        val model = presenter.getCurrentModel()
        // The model is read when validating, so it includes changes made through the dialogs.
        timeSelectorCallback?.onDateSelected(model.dateEntity, model.tripDateType)
    }

    override fun updateModel(model: TimePickerModel) = with(binding) {
        titleText.text = model.dateSelected
        subtitleText.text = model.timeSelected
        thirdButton.text = model.nowButtonLabel
        // Leaving now and leaving later both select the departure button.
        firstButton.isSelected = model.tripDateType.isLeave()
        // Both flags come from the same call, so exactly one of the two buttons is selected.
        secondButton.isSelected = !model.tripDateType.isLeave()
    }

    /**
     * Adds an upper bound on top of the minimum set in createDatePickerDialog, so only days from
     * minDate to maxDate can be picked. dateTimeManager is not read here.
     */
    override fun showDateRangePicker(minDate: Date, dateTimeManager: DateTimeManager, maxDate: Date) {
        createDatePickerDialog(minDate).apply {
            datePicker.maxDate = maxDate.time
        }.show()
    }

    override fun showDatePicker(minDate: Date, dateTimeManager: DateTimeManager) {
        createDatePickerDialog(minDate).show()
    }

    /**
     * Opens on the presenter's selected day. Calendar.MONTH is zero-based, which is the same
     * convention the dialog uses for its month argument and callback, so the values pass through
     * unchanged.
     */
    private fun createDatePickerDialog(minDate: Date): DatePickerDialog {
        val calendar = presenter.selectedCalendar()
        return DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth -> presenter.onDateSet(year, month, dayOfMonth) },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            datePicker.minDate = minDate.time
        }
    }

    /**
     * The dialog follows the device's 24-hour setting. It opens on the presenter's selected hour
     * and minute and reports the new ones back.
     */
    private fun showTimePicker() {
        val calendar = presenter.selectedCalendar()
        TimePickerDialog(
            requireContext(),
            { _, hourOfDay, minute -> presenter.onTimeSet(hourOfDay, minute) },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(requireContext())
        ).show()
    }

    override fun updateContent() {
        // Closing from outside sends no date to the parent; it only reports the selector as
        // closed.
        timeSelectorCallback?.onTimeSelectorClosed()
    }

    /**
     * The keys are private, so arguments can only be built through newInstance.
     */
    companion object Factory {
        private const val BUNDLE_CONTEXT_TYPE = "BUNDLE_CONTEXT_TYPE"
        private const val BUNDLE_DATE = "BUNDLE_DATE"
        private const val BUNDLE_TRIP_DATE_OPTION = "BUNDLE_TRIP_DATE_OPTION"
        private const val BUNDLE_MAX_DATE = "BUNDLE_MAX_DATE"

        /**
         * contextType is a DateTimeContextType id and tripDateOption a TripDateType id.
         */
        fun newInstance(
            contextType: Int,
            date: Date,
            tripDateOption: Int = TripDateType.LEAVE.id,
            maxDate: Date? = null
        ) = TimePickerFragment().apply {
            arguments = Bundle().apply {
                putInt(BUNDLE_CONTEXT_TYPE, contextType)
                putSerializable(BUNDLE_DATE, date)
                putInt(BUNDLE_TRIP_DATE_OPTION, tripDateOption)
                // A null maxDate is stored as null and read back as null through the safe cast in
                // onViewCreated.
                putSerializable(BUNDLE_MAX_DATE, maxDate)
            }
        }
    }
}
