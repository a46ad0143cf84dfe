/*
 * Shows a car sharing booking for confirmation and passes the user's actions to the presenter.
 * onCreate injects the dependencies and reads the booking from the arguments. onViewCreated binds
 * this view to the presenter and initializes it with that booking; the presenter then sends models
 * to updateModel, which refills the vehicle, station, dates, distance, price and confirm button.
 * The distance dialog and the confirm button call back into the presenter, which answers through
 * showValidBooking, showAccountMobilityError or an error state in the model. The presenter is
 * unbound in onDestroyView.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentCarSharingValidBookingBinding
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carSharing.CarSharingValidBookingModel
import fr.ixsator.product.presentation.model.carSharing.CarSharingValidBookingState
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.presenter.CarSharingValidBookingPresenter
import fr.ixsator.product.presentation.view.CarSharingValidBookingView
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.CarSharingFragmentType
import javax.inject.Inject

/**
 * Summary of the booking of a car sharing offer before it is made: vehicle, station, dates and
 * the price estimated for the distance the user plans to drive.
 */
class CarSharingValidBookingFragment : BaseFragment(), CarSharingValidBookingView {

    @Inject
    lateinit var animationManager: AnimationManager
    @Inject
    lateinit var colorProvider: ColorProvider
    @Inject
    lateinit var drawableProvider: DrawableProvider
    @Inject
    lateinit var imageManager: ImageManager
    @Inject
    lateinit var presenter: CarSharingValidBookingPresenter
    @Inject
    lateinit var unitProvider: UnitProvider

    /**
     * Its title is the back stack tag that showValidBooking pops up to, this screen included.
     */
    override val fragmentType get() = CarSharingFragmentType.VALID_BOOKING

    private lateinit var binding: FragmentCarSharingValidBookingBinding
    /**
     * This empty booking is kept when the arguments hold none, so onCreate never leaves the field
     * unset.
     */
    private var bookingEntity = CarSharingBookingEntity()

    // Bound by ButterKnife: the title of the distance dialog.
    lateinit var distanceTitle: String
    /**
     * Starts true, so the first arrow click collapses the vehicle details.
     */
    private var isVehicleInfoExpanded = true

    companion object Factory {
        private const val BUNDLE_BOOKING = "BUNDLE_BOOKING"
        // Distances of car sharing bookings are in kilometres; the unit provider formats metres.
        private const val METERS_IN_KILOMETER = 1000

        /**
         * The booking travels as a parcelable under BUNDLE_BOOKING and is read back in onCreate,
         * so it survives the fragment being recreated from its arguments.
         */
        fun newInstance(carSharingBookingEntity: CarSharingBookingEntity) = CarSharingValidBookingFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_BOOKING, carSharingBookingEntity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // Injection must come before anything here uses the presenter or the providers.
        fragmentComponent.injectCarSharingValidBookingFragment(this)
        bookingEntity = arguments?.getParcelable(BUNDLE_BOOKING) ?: bookingEntity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_sharing_valid_booking, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.titleText.setText(R.string.carsharing_valid_booking_title)
        // Bound before initialize, so a model sent while initializing already reaches this view.
        presenter.bindView(this)
        presenter.initialize(bookingEntity)
    }

    override fun onDestroyView() {
        // Unbound before the view goes, so later answers from the presenter don't reach a binding
        // whose views are gone.
        presenter.bindView(null)
        super.onDestroyView()
    }

    /**
     * The device's back does the same as the toolbar's back.
     */
    override fun updateContent() = onBackPressedClicked()

    override fun updateModel(model: CarSharingValidBookingModel) {
        val state = model.state
        val offer = model.carSharingBookingEntity.carSharingOfferEntity
        val vehicle = offer.carSharingVehicleEntity
        // The progress bar, the confirm text colour and whether the button can be clicked all come
        // from the model's state rather than from this fragment.
        binding.progressBar.visibility = state.validBookingProgressVisibility
        binding.confirmButton.setTextColor(colorProvider.getColor(state.validBookingTextColor))
        binding.confirmButton.isClickable = state.isValidBookingClickable

        binding.vehicleInfoLayout.titleText.text = vehicle.vehicleName
        binding.vehicleInfoLayout.detailText.text = vehicle.vehicleCategory
        binding.vehicleInfoLayout.statusText.text = vehicle.licensePlate
        binding.vehicleInfoLayout.firstIcon.setImageDrawable(drawableProvider.getDrawable(vehicle.engineDrawable))
        // The vehicle picture falls back to the no_image drawable.
        imageManager.loadImage(vehicle.vehicleImageUrl, binding.vehicleInfoLayout.avatarImage, R.drawable.no_image)

        val summary = binding.bookingSummaryLayout
        summary.titleView.text = offer.carSharingStationEntity.stationName
        summary.subtitleView.text = getString(R.string.carsharing_booking_dates, model.formattedStartDate, model.formattedEndDate)
        summary.progressBar.visibility = state.estimatedProgressVisibility
        // The distance is in kilometres and formatDistance takes metres, so 12 km is passed as
        // 12000. With no distance chosen yet, the note shows the hint that asks for one.
        summary.noteView.text = offer.estimatedDistance?.let { unitProvider.formatDistance(it * METERS_IN_KILOMETER) }
            ?: getString(R.string.carsharing_booking_distance_hint)
        // INVISIBLE rather than GONE keeps the price's space while the estimate loads, so the
        // summary keeps its layout when the price appears.
        summary.priceView.visibility = if (state.estimatedProgressVisibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        summary.priceView.text = getString(R.string.carsharing_booking_price, offer.estimatedPrice)
        binding.footerText.text = offer.info

        // The content is refilled first; an error state then also shows the generic error over it.
        if (state is CarSharingValidBookingState.Error) {
            showGenericError(state.errorElement)
        }
    }

    /** The booking made, this screen leaves the stack: back from what follows doesn't offer to book it again. */
    override fun showValidBooking(booking: CarSharingBookingEntity) {
        // Both answers first pop this screen by its tag. The positive one then opens the detail of
        // the new booking, and the negative one opens the list of bookings.
        showDialogBox(
            DialogBoxType.CarSharingValidBookingSuccessDialog(
                positiveButtonActionView = {
                    fragmentNavigator.popBackStackInclusive(fragmentType.title)
                    fragmentNavigator.showCarSharingBookingDetail(booking)
                },
                negativeButtonActionView = {
                    fragmentNavigator.popBackStackInclusive(fragmentType.title)
                    fragmentNavigator.showCarSharingBookings()
                }
            )
        )
    }

    override fun showAccountMobilityError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(accountMobilityErrorCodeUi)
    }

    /**
     * Each click flips the flag and animates the details container to match it.
     */
    internal fun onArrowClicked() {
        isVehicleInfoExpanded = !isVehicleInfoExpanded
        animationManager.animateVisibility(binding.vehicleInfoLayout.infoContainer, isVehicleInfoExpanded)
    }

    internal fun onBackPressedClicked() {
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }

    internal fun onValidBookingClicked() {
        presenter.validBooking()
    }

    /**
     * Asks the distance, in kilometres, the user plans to drive.
     */
    internal fun onDistanceClicked() {
        // Number-only keyboard, prefilled from the presenter's current model rather than from the
        // argument booking, so a distance already chosen shows again.
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            presenter.getCurrentModel().carSharingBookingEntity.carSharingOfferEntity.estimatedDistance?.let { setText(it.toString()) }
        }
        // OK with blank text sends nothing; otherwise the raw text goes to the presenter. Cancel
        // just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(distanceTitle)
            .setView(input)
            .setPositiveButton(R.string.general_ok) { _, _ ->
                input.text.toString().takeIf { it.isNotBlank() }?.let { presenter.onDistanceSelected(it) }
            }
            .setNegativeButton(R.string.general_cancel, null)
            .show()
    }
}
