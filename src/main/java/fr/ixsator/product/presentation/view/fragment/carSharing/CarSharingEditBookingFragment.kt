/*
 * Lets the user move the end of an existing car sharing booking and change the planned distance,
 * then saves through a presenter. The booking arrives as a Parcelable argument; onCreate injects
 * dependencies and reads it, and onViewCreated registers this view and hands the booking to the
 * presenter. The presenter drives the screen through updateModel, asks for a date with showDates
 * or showDatesWithDuration, and calls showSaved once done. The distance the user types is kept
 * only in this fragment: it overrides the offer's estimate on screen and is sent with
 * updateBooking. Picking a date opens a day picker, then an hour picker, whose result goes back to
 * the presenter.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.InputType
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentCarSharingEditBookingBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carSharing.CarSharingEditBookingModel
import fr.ixsator.product.presentation.model.carSharing.CarSharingEditBookingState
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.presenter.CarSharingEditBookingPresenter
import fr.ixsator.product.presentation.view.CarSharingEditBookingView
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.CarSharingFragmentType
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Change of a car sharing booking: its end date and the distance the user plans to drive.
 */
class CarSharingEditBookingFragment : BaseFragment(), CarSharingEditBookingView {

    /**
     * All injected fields are set in onCreate through the fragment component and must not be read
     * before.
     */
    @Inject
    lateinit var presenter: CarSharingEditBookingPresenter
    @Inject
    lateinit var imageManager: ImageManager
    @Inject
    lateinit var colorProvider: ColorProvider
    @Inject
    lateinit var unitProvider: UnitProvider
    @Inject
    lateinit var drawableProvider: DrawableProvider
    @Inject
    lateinit var animationManager: AnimationManager
    @Inject
    lateinit var dateTimeManager: DateTimeManager
    @Inject
    lateinit var timeUnitConverter: TimeUnitConverter

    /**
     * Identifies this screen among the car sharing fragments.
     */
    override val fragmentType get() = CarSharingFragmentType.EDIT_BOOKING

    private lateinit var binding: FragmentCarSharingEditBookingBinding
    /**
     * Empty default, replaced in onCreate when the argument is present; a missing argument leaves
     * this empty booking.
     */
    private var bookingEntity = CarSharingBookingEntity()
    /**
     * Null until the user confirms a number in the distance dialog; while null the offer's
     * estimate is shown and null is passed to updateBooking.
     */
    private var distance: Int? = null

    // Bound by ButterKnife: the title of the distance dialog.
    lateinit var distanceTitle: String
    /**
     * The vehicle panel starts open; onArrowClicked flips this flag and animates the panel to
     * match.
     */
    private var isVehicleInfoExpanded = true

    companion object Factory {
        private const val BUNDLE_BOOKING = "BUNDLE_BOOKING"
        // Distances of car sharing bookings are in kilometres; the unit provider formats metres.
        private const val METERS_IN_KILOMETER = 1000

        /**
         * The booking is stored as a Parcelable so it survives recreation of the fragment.
         */
        fun newInstance(carSharingBookingEntity: CarSharingBookingEntity) = CarSharingEditBookingFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_BOOKING, carSharingBookingEntity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must be built before it is used for injection on the next line.
        initFragmentComponent()
        fragmentComponent.injectCarSharingEditBookingFragment(this)
        // Keeps the default when arguments or the booking key are missing.
        bookingEntity = arguments?.getParcelable(BUNDLE_BOOKING) ?: bookingEntity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_sharing_edit_booking, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.titleText.setText(R.string.carsharing_edit_booking_title)
        // Registered before initialize so the first model the presenter produces reaches this
        // view.
        presenter.bindView(this)
        presenter.initialize(bookingEntity)
    }

    override fun onDestroyView() {
        // Detaches the view so the presenter stops updating destroyed views.
        presenter.bindView(null)
        super.onDestroyView()
    }

    /**
     * Nothing to refresh outside the presenter's models.
     */
    override fun updateContent() = Unit

    override fun updateModel(model: CarSharingEditBookingModel) {
        val state = model.state
        val offer = model.bookingEntity.carSharingOfferEntity
        val vehicle = offer.carSharingVehicleEntity
        // Both progress views follow the same state value, so they always show and hide together
        // here.
        binding.loadingIndicator.visibility = state.editBookingProgressVisibility
        binding.progressIndeterminateHorizontal.visibility = state.editBookingProgressVisibility
        // Taps on the save button are ignored while the state says editing is not allowed.
        binding.btnPrimaryAction.isClickable = state.isEditBookingClickable

        binding.layoutVehicleInfo.titleText.text = vehicle.vehicleName
        binding.layoutVehicleInfo.detailText.text = vehicle.vehicleCategory
        binding.layoutVehicleInfo.statusText.text = vehicle.licensePlate
        binding.layoutVehicleInfo.firstIcon.setImageDrawable(drawableProvider.getDrawable(vehicle.engineDrawable))
        // no_image stands in while the image loads or if it cannot be loaded.
        imageManager.loadImage(vehicle.vehicleImageUrl, binding.layoutVehicleInfo.avatarImage, R.drawable.no_image)

        val summary = binding.bookingSummaryEditableLayout
        summary.labelView.text = offer.carSharingStationEntity.stationName
        // Start and end, already formatted by the model, fill one string resource.
        summary.valueView.text = getString(R.string.carsharing_booking_dates, model.formattedStartDate, model.formattedEndDate)
        // The unit provider formats seconds.
        summary.durationView.text = unitProvider.formatDuration((model.bookingEntity.endDate.time - model.bookingEntity.startDate.time) / 1000)
        // The typed distance wins over the offer's estimate; the kilometres are scaled to metres,
        // so 12 becomes 12000 before formatting; with neither value a hint text is shown instead.
        summary.noteView.text = (distance ?: offer.estimatedDistance)?.let { unitProvider.formatDistance(it * METERS_IN_KILOMETER) }
            ?: getString(R.string.carsharing_booking_distance_hint)
        // The estimated price is placed into a string resource as given.
        summary.priceView.text = getString(R.string.carsharing_booking_price, offer.estimatedPrice)
        binding.txtInfoMessage.text = offer.info

        // Only the Error state shows a message; other states act only through the visibility and
        // clickability above.
        if (state is CarSharingEditBookingState.Error) {
            showGenericError(state.errorElement)
        }
    }

    override fun showSaved() {
        // Once saved, the screen closes and returns to the previous one.
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }

    /**
     * Only the end of the booking can move: between its start and [limitDatePlus30Minutes].
     */
    override fun showDates(dateStart: Date, dateEnd: Date, limitDatePlus30Minutes: Date, dateTimeManager: DateTimeManager) {
        // The current end prefills the pickers and the start is the earliest day allowed.
        pickEndDate(dateEnd, dateStart, limitDatePlus30Minutes)
    }

    override fun showDatesWithDuration(dateStart: Date, dateEnd: Date, duration: Int, dateTimeManager: DateTimeManager) {
        // The latest day is the start plus the allowed duration: for 120 minutes that is the start
        // plus 7,200,000 ms.
        pickEndDate(dateEnd, dateStart, Date(dateStart.time + timeUnitConverter.minutesToMillis(duration)))
    }

    private fun pickEndDate(current: Date, minDate: Date, maxDate: Date) {
        // Used only to prefill both pickers with the current end.
        val calendar = Calendar.getInstance().apply { time = current }
        // The hour picker opens only after a day is chosen; the combined day, hour and minute,
        // with seconds at 0, go to the presenter.
        val dialog = DatePickerDialog(requireContext(), { _, year, month, day ->
            TimePickerDialog(requireContext(), { _, hour, minute ->
                presenter.onEndDateSelected(Calendar.getInstance().apply { set(year, month, day, hour, minute, 0) }.time)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(requireContext())).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // The limits bound the day picker only; the hour picker takes any time, and the presenter
        // receives it as chosen.
        dialog.datePicker.minDate = minDate.time
        dialog.datePicker.maxDate = maxDate.time
        dialog.show()
    }

    override fun showLoading() {
        // Shows the horizontal bar only; the loading indicator follows the model state alone.
        binding.progressIndeterminateHorizontal.visibility = View.VISIBLE
    }

    override fun showAccountMobilityError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(accountMobilityErrorCodeUi)
    }

    internal fun onStartDateClicked() {
        // Both date fields lead to the same presenter call, which decides which picker to show.
        presenter.onDatesClicked()
    }

    internal fun onEndDateClicked() {
        presenter.onDatesClicked()
    }

    internal fun onBackPressedClicked() {
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }

    internal fun onUpdateButtonClicked() {
        // Null sends no distance change, as the dialog was never confirmed.
        presenter.updateBooking(distance)
    }

    internal fun onCancelButtonClicked() {
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }

    /**
     * Asks the distance, in kilometres, the user now plans to drive.
     */
    internal fun onDistanceClicked() {
        // Numeric keyboard, prefilled with the current typed distance or else the offer's
        // estimate, if any.
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            (distance ?: presenter.getCurrentModel().bookingEntity.carSharingOfferEntity.estimatedDistance)?.let { setText(it.toString()) }
        }
        // The title comes from distanceTitle, which must be bound before this dialog opens.
        AlertDialog.Builder(requireContext())
            .setTitle(distanceTitle)
            .setView(input)
            .setPositiveButton(R.string.general_ok) { _, _ ->
                input.text.toString().toIntOrNull()?.let {
                    // toIntOrNull drops empty or overflowing input such as "99999999999", so the
                    // previous distance stays.
                    distance = it
                    // Redraws from the presenter's current model so the note shows the new
                    // distance without a presenter round trip.
                    updateModel(presenter.getCurrentModel())
                }
            }
            .setNegativeButton(R.string.general_cancel, null)
            .show()
    }

    internal fun onArrowClicked() {
        // Each tap flips the panel between open and closed.
        isVehicleInfoExpanded = !isVehicleInfoExpanded
        animationManager.animateVisibility(binding.layoutVehicleInfo.infoContainer, isVehicleInfoExpanded)
    }
}
