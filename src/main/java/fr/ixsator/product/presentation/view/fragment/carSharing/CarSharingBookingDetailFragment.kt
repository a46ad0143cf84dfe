/*
 * Shows one car sharing booking with its vehicle, station, dates, price and map marker, and
 * connects the action buttons to the presenter or to navigation. The booking comes from the
 * arguments, and the presenter is bound and initialised at the end of onViewCreated. Each
 * CarSharingBookingDetailModel it sends through updateModel refreshes the fields, every button's
 * visibility and the markers. The map starts up asynchronously: markers may be set before or after
 * onMapInitialized, and either path redraws the static map items once both the adapter and the map
 * exist. Tapping a marker opens its info window and tapping the map clears it.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.SupportMapFragment
import fr.ixsator.mapwrapperlib.controller.InitParams
import fr.ixsator.mapwrapperlib.controller.MapWrapper
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentCarSharingBookingDetailBinding
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.listener.CarSharingBookingDetailMapInteractionListener
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingDetailModel
import fr.ixsator.product.presentation.model.carSharing.CarSharingBookingDetailState
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.presenter.CarSharingBookingDetailPresenter
import fr.ixsator.product.presentation.view.CarSharingBookingDetailView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.MapMarkerAdapter
import fr.ixsator.product.presentation.view.callback.CarSharingDetailMapInteractionCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.CarSharingFragmentType
import javax.inject.Inject

/**
 * Detail of one car sharing booking: vehicle, station, dates and status, with the actions the
 * booking allows (open or close the doors, change, assess, cancel) and the assistance number. Its map
 * shows the booked vehicle's marker, whose info window opens on a tap.
 */
class CarSharingBookingDetailFragment : BaseFragment(), CarSharingBookingDetailView,
    CarSharingDetailMapInteractionCallback, MapInitializedCallback {

    @Inject
    lateinit var presenter: CarSharingBookingDetailPresenter
    @Inject
    lateinit var mapWrapper: MapWrapper
    @Inject
    lateinit var drawableProvider: DrawableProvider
    @Inject
    lateinit var deviceIndependentConverter: DeviceIndependentConverter
    @Inject
    lateinit var adapterFactory: AdapterFactory
    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory
    @Inject
    lateinit var colorProvider: ColorProvider
    @Inject
    lateinit var imageManager: ImageManager
    @Inject
    lateinit var animationManager: AnimationManager
    @Inject
    lateinit var unitProvider: UnitProvider
    @Inject
    lateinit var mapInfoWindowProvider: MapInfoWindowProvider

    override val fragmentType get() = CarSharingFragmentType.BOOKING_DETAIL

    private lateinit var binding: FragmentCarSharingBookingDetailBinding
    private var bookingEntity = CarSharingBookingEntity()
    /**
     * Built in onViewCreated with this fragment as its callback, then given to the map as its
     * click listeners and fed the current marker adapter.
     */
    private lateinit var mapInteractionListener: CarSharingBookingDetailMapInteractionListener
    /**
     * Created by the first showMarkers call and reused after that; it stays null until then, which
     * onMapInitialized checks.
     */
    private var markerAdapter: MapMarkerAdapter? = null
    /**
     * Set by onMapInitialized; showMarkers redraws the map only once this is true.
     */
    private var isMapReady = false

    companion object Factory {
        private const val BUNDLE_BOOKING = "BUNDLE_BOOKING"

        fun newInstance(carSharingBookingEntity: CarSharingBookingEntity) = CarSharingBookingDetailFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_BOOKING, carSharingBookingEntity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectCarSharingBookingDetailFragment(this)
        // Without a booking argument, the empty default stays.
        bookingEntity = arguments?.getParcelable(BUNDLE_BOOKING) ?: bookingEntity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_sharing_booking_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.backIcon.setOnClickListener { fragmentNavigator.navigateUp(activity as FragmentActivity) }
        binding.toolbarLayout.extraIcon.setOnClickListener { presenter.requestAssistanceNumber() }
        binding.btnPrimaryAction.setOnClickListener { presenter.openCloseDoors() }
        // Edit and assessment take the booking from the presenter's current model, not from
        // bookingEntity, so they see any change made since the fragment was created.
        binding.btnSecondaryAction.setOnClickListener {
            fragmentNavigator.showCarSharingEditBooking(presenter.getCurrentModel().bookingEntity)
        }
        binding.btnTertiaryAction.setOnClickListener {
            fragmentNavigator.showCarSharingAssessment(presenter.getCurrentModel().bookingEntity)
        }
        binding.txtCancelReservation.setOnClickListener { presenter.cancelBooking() }
        binding.btnSecondaryAction.setText(R.string.carsharing_edit_booking_title)
        binding.btnTertiaryAction.setText(R.string.carsharing_assessment_title)
        binding.txtCancelReservation.setText(R.string.carsharing_booking_cancel)
        // Must run before initMap and before presenter.initialize, because onMapInitialized and
        // showMarkers both use this lateinit listener.
        mapInteractionListener = clickListenerFactory.createCarSharingBookingDetailMapInteractionListener(this)
        // The info window container is looked up in this fragment's view and tied to the same map
        // wrapper that draws the markers.
        mapInfoWindowProvider.initialize(view.findViewById(R.id.mapInfoContainer), mapWrapper)
        // The map child fragment must be declared in the layout as R.id.map, or the cast throws;
        // this fragment receives the initialisation callback, and WGS_84 is the bounding box type.
        mapWrapper.initMap(childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment,
            InitParams.Builder().withMapInitializedCallback(this).build(), BoundingBoxType.WGS_84)
        // Binding comes before initialize, so any model the presenter produces has a view to go
        // to.
        presenter.bindView(this)
        presenter.initialize(bookingEntity)
    }

    override fun onDestroyView() {
        // Clears the presenter's view before the binding's views are destroyed.
        presenter.bindView(null)
        super.onDestroyView()
    }

    /** The system back (BaseActivity hands it here) leaves the detail, as the toolbar's back does. */
    override fun updateContent() {
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }

    override fun updateModel(model: CarSharingBookingDetailModel) {
        val state = model.state
        val booking = model.bookingEntity
        val offer = booking.carSharingOfferEntity
        val vehicle = offer.carSharingVehicleEntity
        // The screen progress bar, the content and the door progress indicator all follow the
        // state.
        binding.progressIndeterminateHorizontal.visibility = state.screenProgressBarVisibility
        binding.contentContainer.visibility = state.dataVisibility
        binding.loadingIndicator.visibility = state.openDoorsProgressVisibility
        binding.btnPrimaryAction.setTextColor(colorProvider.getColor(state.buttonTextColor))

        binding.toolbarLayout.titleText.setText(booking.bookingStatus.screenTitle)
        binding.title.setText(booking.bookingStatus.label)
        binding.layoutVehicleInfo.titleText.text = vehicle.vehicleName
        binding.layoutVehicleInfo.detailText.text = vehicle.vehicleCategory
        binding.layoutVehicleInfo.statusText.text = vehicle.licensePlate
        binding.layoutVehicleInfo.firstIcon.setImageDrawable(drawableProvider.getDrawable(vehicle.engineDrawable))
        imageManager.loadImage(vehicle.vehicleImageUrl, binding.layoutVehicleInfo.avatarImage, R.drawable.no_image)

        val summary = binding.layoutBookingSummary
        summary.titleView.text = offer.carSharingStationEntity.stationName
        // The dates arrive already formatted in the model and fill a string resource that takes
        // two arguments.
        summary.subtitleView.text = getString(R.string.carsharing_booking_dates, model.formattedStartDate, model.formattedEndDate)
        summary.infoView.text = offer.carSharingStationEntity.info
        // The distance is multiplied by 1000 before formatting, so 3 is passed as 3000; a null
        // distance sets null text, which leaves the note empty.
        summary.noteView.text = offer.estimatedDistance?.let { unitProvider.formatDistance(it * 1000) }
        summary.priceView.text = getString(R.string.carsharing_booking_price, offer.estimatedPrice)
        // The summary's own progress bar is always hidden on this screen.
        summary.progressBar.visibility = View.GONE

        // The door button appears only when the booking allows opening; its text follows
        // doorsOpen, so it offers to close when the doors are open and to open when they are
        // closed.
        binding.btnPrimaryAction.visibility = if (booking.canOpenDoors) View.VISIBLE else View.GONE
        binding.btnPrimaryAction.setText(
            if (booking.doorsOpen) R.string.carsharing_booking_close_doors else R.string.carsharing_booking_open_doors
        )
        // Edit and cancel follow the same rule: the booking can be updated and is not cancelled.
        binding.btnSecondaryAction.visibility = if (booking.canBeUpdated && !booking.isCancelled) View.VISIBLE else View.GONE
        binding.btnTertiaryAction.visibility = if (booking.canSendAssessment) View.VISIBLE else View.GONE
        binding.txtCancelReservation.visibility = if (booking.canBeUpdated && !booking.isCancelled) View.VISIBLE else View.GONE

        if (state is CarSharingBookingDetailState.Error) {
            showGenericError(state.errorElement)
        }
        // Markers are refreshed on every model, error states included.
        showMarkers(model)
    }

    /**
     * The booked vehicle's marker; taps on it resolve against the markers drawn.
     */
    private fun showMarkers(model: CarSharingBookingDetailModel) {
        // Creating the adapter needs an attached activity, since requireActivity throws otherwise.
        val adapter = markerAdapter ?: adapterFactory.createMapMarkerAdapter(requireActivity()).also { markerAdapter = it }
        adapter.setMarkers(model.mapMarkerList)
        // The listener and the map get the same adapter, so taps are matched against the markers
        // just set.
        mapInteractionListener.setMapMarkerAdapter(adapter)
        mapWrapper.setMapItemAdapter(adapter)
        // While the map is not ready, the redraw is left to onMapInitialized.
        if (isMapReady) {
            mapWrapper.refreshStaticMapItems()
        }
    }

    /**
     * Click listeners are attached only once the map exists; if showMarkers already ran, the
     * markers it set are drawn here.
     */
    override fun onMapInitialized() {
        isMapReady = true
        mapWrapper.setOnMapClickListener(mapInteractionListener)
        mapWrapper.setOnMapItemClickListener(mapInteractionListener)
        if (markerAdapter != null) {
            mapWrapper.refreshStaticMapItems()
        }
    }

    /**
     * Nothing is done when the map finishes loading.
     */
    override fun onMapFinishedLoading(zoom: Float, positionBounds: PositionBounds?) = Unit

    override fun onMarkerClicked(mapMarker: MapMarker) {
        // Passes this fragment along with the marker to the info window provider.
        mapInfoWindowProvider.showInfoWindow(mapMarker, this)
    }

    override fun onMapClicked(position: Position) {
        // Any tap on the map itself closes an open info window.
        mapInfoWindowProvider.clear()
    }

    /**
     * [message] is the assistance phone number: it is offered to the dialer.
     */
    override fun showMessage(message: String) {
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does not
        // place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$message")))
    }

    /**
     * Hides the content, the actions and the screen progress bar, so neither data nor a spinner is
     * shown.
     */
    override fun showEmptyBooking() {
        binding.contentContainer.visibility = View.GONE
        binding.actionsContainer.visibility = View.GONE
        binding.progressIndeterminateHorizontal.visibility = View.GONE
    }

    override fun showLoading() {
        binding.progressIndeterminateHorizontal.visibility = View.VISIBLE
    }

    override fun showBookingLocation(position: Position) {
        // Centres the map on the booking without reacting to the end of the camera animation.
        mapWrapper.centerMapOnPositionWithCallback(position, OnCameraMoveAnimationListener.NO_OP)
    }

    override fun showAccountMobilityError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(accountMobilityErrorCodeUi)
    }
}
