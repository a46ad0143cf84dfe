/*
 * Shows one trip result as a map (static step markers, line shapes, dynamic vehicle and user
 * markers) under a bottom sheet of steps, with a summary header, fare and crowdsourcing components
 * and a trip-tracking button. newInstance packs the arguments; onCreate injects dependencies and
 * reads them, picking a specific behaviour by result type; onActivityCreated sets up views,
 * initialises the map and attaches the presenter, which then drives the view through updateModel
 * and the other view methods, with showResult filling most of the screen. Map events return
 * through the callback methods, and mapReady gates map refreshes. Tracking is a small state
 * machine held in trackingVisualState, trackingStopped and alarmIntent. The flags
 * skipNextCameraUpdate and markerDetailsShown link map clicks, bottom sheet moves and back
 * handling in updateContent.
 */
package fr.ixsator.product.presentation.view.fragment

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior

import fr.ixsator.mapwrapperlib.controller.InitParams
import fr.ixsator.mapwrapperlib.controller.MapWrapper
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType
import fr.ixsator.mapwrapperlib.model.MapShapeModelType
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTripDetailsBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.json.JsonParser
import fr.ixsator.product.domain.model.TrackingNotificationType
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.type.LineDirectionType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.controller.notification.InAppReviewController
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBox
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.listener.TripDetailsMapInteractionListener
import fr.ixsator.product.presentation.infrastructure.map.LineShapeMapAdapter
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider
import fr.ixsator.product.presentation.infrastructure.map.MapPaddingBehavior
import fr.ixsator.product.presentation.infrastructure.notification.getTrackingNotificationBody
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.listener.ScrollBottomSheetAnchorPointListener
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.asyncPlanTrip.AsyncTripDetailSectionModel
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.PricedTripEntity
import fr.ixsator.product.presentation.model.entity.TaxiTripResultEntity
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripEntity
import fr.ixsator.product.presentation.model.entity.crowdsourcing.PhysicalStopEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.DisruptedLineEntity
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity
import fr.ixsator.product.presentation.model.map.DynamicMapMarkerAdapter
import fr.ixsator.product.presentation.model.map.MapLineShape
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.map.VehicleMapMarker
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.model.plantrip.SectionModel
import fr.ixsator.product.presentation.model.plantrip.TripDetailsModel
import fr.ixsator.product.presentation.model.plantrip.TripDetailsSectionModel
import fr.ixsator.product.presentation.model.plantrip.TripDetailsSpecificOption
import fr.ixsator.product.presentation.model.plantrip.TripPlannerContextType
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.presenter.TripDetailsPresenter
import fr.ixsator.product.presentation.view.TripDetailsFragmentView
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.MapMarkerAdapter
import fr.ixsator.product.presentation.view.callback.BottomSheetScrollCallback
import fr.ixsator.product.presentation.view.callback.EndBookingCallback
import fr.ixsator.product.presentation.view.callback.PlanTripDetailsClickCallback
import fr.ixsator.product.presentation.view.callback.RequestPermissionCallback
import fr.ixsator.product.presentation.view.callback.TripDetailsMapInteractionCallback
import fr.ixsator.product.presentation.view.callback.ValidityOfferCallback
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.BottomSheetBehaviorWithAnchorPoint
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.ViewPagerBottomSheetBehavior
import fr.ixsator.product.presentation.view.custom.component.TripDetailSectionType
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.fadeInAndShow
import fr.ixsator.product.presentation.view.custom.extension.fadeOutAndHide
import fr.ixsator.product.presentation.view.custom.extension.getBooleanResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.getDimensionResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.getIntegerResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.hideAnimated
import fr.ixsator.product.presentation.view.custom.extension.setTextOrHide
import fr.ixsator.product.presentation.view.custom.extension.showAnimated
import fr.ixsator.product.presentation.view.custom.extension.visible
import fr.ixsator.product.presentation.view.fragment.fareprofiles.TripFaresDetailsFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FareProfileFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TripPlannerFragmentType
import fr.ixsator.product.presentation.view.fragment.specificBehavior.TripDetailsFragmentSpecificBehavior
import fr.ixsator.product.presentation.view.fragment.specificBehavior.specificBehaviorImpl.TripDetailsFragmentDefaultBehaviorImpl
import fr.ixsator.product.presentation.view.fragment.specificBehavior.specificBehaviorImpl.TripDetailsFragmentTaxiBehaviorImpl
import fr.ixsator.product.presentation.view.type.DisruptionByType
import fr.ixsator.product.presentation.view.type.TripDetailsTrackingVisualState

import javax.inject.Inject

/**
 * The presenter contract plus map, step-click, bottom sheet, validity offer, booking end and
 * permission callbacks are all implemented here, so the presenter, map listeners and child
 * components call back into this one instance. The injected members below can only be used after
 * onCreate has run the fragment component injection.
 */
class TripDetailsFragment : BaseLocalisationFragment(), TripDetailsFragmentView,
    TripDetailsMapInteractionCallback, PlanTripDetailsClickCallback, BottomSheetScrollCallback,
    ValidityOfferCallback, EndBookingCallback, RequestPermissionCallback {

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var colorProvider: ColorProvider

    @Inject
    lateinit var drawableProvider: DrawableProvider

    @Inject
    lateinit var dateTimeManager: DateTimeManager

    @Inject
    lateinit var deviceIndependentConverter: DeviceIndependentConverter

    @Inject
    lateinit var drawablePainter: DrawablePainter

    @Inject
    lateinit var jsonParser: JsonParser

    @Inject
    lateinit var inAppReviewController: InAppReviewController

    @Inject
    lateinit var mapInfoWindowProvider: MapInfoWindowProvider

    @Inject
    lateinit var mapWrapper: MapWrapper

    @Inject
    lateinit var markerMapper : MapMarkerMapper

    @Inject
    lateinit var shareOptionIntentFactory: ShareOptionIntentFactory

    /**
     * Set in onCreateView. Every method that touches views relies on it, so a view call that
     * reaches the fragment before inflation would throw on the uninitialised lateinit.
     */
    lateinit var binding : FragmentTripDetailsBinding

    /**
     * Read from the TRIP_RESULT_ITEM argument in onCreate. newInstance always writes that key, so
     * the value is set before onActivityCreated hands it to the specific behaviour.
     */
    lateinit var tripResultItem: TripResultItem

    /**
     * Created in initMap. showLoading and the adapter setups in showLineShapes, highlightVehicle
     * and showRoutesList dereference it, so they must run after initMap.
     */
    lateinit var tripDetailsMapInteractionListener: TripDetailsMapInteractionListener

    @Inject
    lateinit var presenter: TripDetailsPresenter

    /**
     * Built from stepsContainer in setupViews. The collapse, hide and anchor helpers and the slide
     * handler read it, so they must not run before the view is set up.
     */
    private lateinit var tripDetailsBottomSheetBehavior: BottomSheetBehaviorWithAnchorPoint<*>
    private lateinit var bottomSheetCallBack: BottomSheetBehaviorWithAnchorPoint.BottomSheetCallback
    /**
     * Assigned only inside the ticketing branch of setupViews, and read only there, so it stays
     * uninitialised when ticketing is disabled.
     */
    private lateinit var ticketingBottomSheetBehavior: ViewPagerBottomSheetBehavior<*>

    /**
     * Created on first use by showLineShapes and reused afterwards, so later calls only replace
     * its shapes.
     */
    private var lineShapeMapAdapter: LineShapeMapAdapter? = null
    /**
     * Created lazily by highlightVehicle or updateUserMarker, whichever runs first, and only while
     * the fragment has an activity. Both vehicle and user markers go into this single adapter.
     */
    private var dynamicMapMarkerAdapter: DynamicMapMarkerAdapter? = null

    /**
     * Created once by showRoutesList together with the info window adapter built on it.
     * onMapClicked and resetMapAndCollapse clear its markers.
     */
    private var mapMarkerAdapter: MapMarkerAdapter? = null
    /**
     * Becomes true in showLoading, after the map listeners are wired and the padding is set, and
     * is never reset. Before that, adapters are still updated but the map refresh and camera calls
     * in showLineShapes, highlightVehicle, updateUserMarker and showTripTitle are skipped.
     */
    private var mapReady = false
    /**
     * True while the summary buttons are hidden because the sheet slid to 0.8 or more.
     * onBottomSheetSlide uses it so the hide and show animations run once per crossing, not on
     * every slide event.
     */
    private var buttonsAnimated = false
    /**
     * Default behaviour until readTripResultItemArgument replaces it with the taxi behaviour for
     * taxi results.
     */
    private var specificBehavior: TripDetailsFragmentSpecificBehavior = TripDetailsFragmentDefaultBehaviorImpl()
    /**
     * True while the background transitions are in their start state. It is cleared when the slide
     * value reaches exactly 1 and the transitions run forward, and set again when they are
     * reversed, so each transition starts only once per change.
     */
    private var bottomSheetExpanded = true

    /**
     * Filled by showStepLabel and used by the share icon's chooser intent. Until the presenter
     * calls showStepLabel, the empty initial value is what gets shared.
     */
    var shareUrl: String = ""

    /**
     * Built lazily on first access, and that access can be an isShowing check in
     * refreshTrackButton or onDestroyView, not only a show. The three callbacks stop tracking,
     * start tracking, or let the presenter end tracking. Creating it calls requireContext, so the
     * first access must happen while the fragment is attached.
     */
    private val blockingTrackingDialog: Dialog by lazy {
        DialogBox.createDialogBox(
            requireContext(),
            DialogBoxType.BlockingTrackingTrip(
                ::stopTracking,
                ::startTracking,
                { _ -> presenter.endTracking() }
            )
        )
    }

    /**
     * The last state applied through setTrackingState, or reset directly in onDestroyView without
     * touching views. showResult schedules the expiry alarm only while this is UNTRACKABLE, and
     * onResume downgrades TRACKING when the controller no longer tracks.
     */
    private var trackingVisualState: TripDetailsTrackingVisualState =
        TripDetailsTrackingVisualState.UNTRACKABLE

    /**
     * True while a dynamic marker's info window is open. updateContent then closes those details
     * first instead of navigating back.
     */
    private var markerDetailsShown: Boolean = false
    /**
     * One-shot flag consumed by onBottomSheetStateChanged. It is set before this fragment moves
     * the sheet itself (marker click, map click, fit to positions, reset), so that move does not
     * trigger a refit of the camera to all static items.
     */
    private var skipNextCameraUpdate: Boolean = false
    /**
     * Set in showResult from the asynchronous trip price. showPricedTrip reads it to decide
     * whether the fare component becomes clickable.
     */
    private var hasPrice: Boolean = false
    /**
     * Set when the notification settings screen is opened. onResume reads it once to continue the
     * tracking setup, then clears it.
     */
    private var notificationSettingsOpened: Boolean = false
    /**
     * Non-null once scheduleTripExpiryAlarm has run. startTracking does nothing beyond the
     * progress bar while it is null, showResult will not schedule a second alarm while it is set,
     * and onDestroyView cancels and clears it for trips that are not tracked.
     */
    private var alarmIntent: PendingIntent? = null
    /**
     * Optional entity from the CURRENT_TRIP argument. The TRACKABLE click passes it to
     * presenter.requestTracking, possibly as null.
     */
    private var currentTrip: TripEntity? = null
    /**
     * Set by stopTracking and never cleared. From then on setTrackingState ignores every state for
     * the rest of this instance's life.
     */
    private var trackingStopped: Boolean = false
    /**
     * Makes the eco-friendly snack bar appear at most once per fragment instance, however many
     * times showResult runs.
     */
    private var ecoPopupShown: Boolean = false

    /**
     * FLAG_IMMUTABLE exists only from API 23 (M), so older versions get FLAG_ONE_SHOT alone. Being
     * a getter, the value is recomputed on every read.
     */
    private val trackingPendingIntentFlags: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }

    companion object Factory {
        /**
         * Builds the fragment with its arguments. The keys written here are the same ones the
         * read*Argument methods look up in onCreate.
         */
        fun newInstance(
            tripResultItem: TripResultItem,
            intent: Intent?,
            entity: TripEntity?
        ): TripDetailsFragment {
            val fragment = TripDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("TRIP_RESULT_ITEM", tripResultItem)
            // The notification payload is copied only when the launching intent carries
            // NOTIFICATION_DATA, so a plain launch has no OPENED_FROM_NOTIFICATION key and
            // readNotificationArgument skips it.
            if (intent != null && intent.hasExtra("NOTIFICATION_DATA")) {
                bundle.putParcelable(
                    "OPENED_FROM_NOTIFICATION",
                    intent.getParcelableExtra("NOTIFICATION_DATA")
                )
            }
            if (entity != null) {
                bundle.putParcelable("CURRENT_TRIP", entity)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun showError(errorElement: GenericErrorElement) {
        // The dialog appears only while the fragment has a context; a detached fragment drops the
        // error silently. The button forwards to the element's own click listener with a null
        // view.
        context?.let { context ->
            DialogBox.createDialogBox(
                context,
                DialogBoxType.GenericErrorElementDialog(
                    errorElement.errorTitle,
                    errorElement.errorMessage,
                    errorElement.errorIcon,
                    errorElement.errorButtonLabel,
                    { errorElement.onErrorClick?.onClick(null) }
                )
            ).show()
        }
    }

    /**
     * Delegates to displaySpecificCmError from the base fragment, which maps the mobility error
     * code to its own display.
     */
    override fun showMobilityError(cmErrorType: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(cmErrorType)
    }

    override fun refreshTrip() {
        fragmentNavigator.showHomeMap()
    }

    override fun showRouteError() {
        context?.let {
            DialogBox.createDialogBox(
                it,
                DialogBoxType.TaxiTripDetailsSuccessBookingDialog(
                    clickListenerFactory.createEndBookingSuccessListener(this)
                )
            ).show()
        }
    }

    override fun showLoading() {
        // Every map event listener is the same TripDetailsMapInteractionListener, so camera,
        // click, info window and item events all come back through this fragment's callback
        // methods. Shape clicks are registered for polylines only.
        mapWrapper.apply {
            setOnCameraMoveStartedListener(tripDetailsMapInteractionListener)
            setOnCameraIdleListener(tripDetailsMapInteractionListener)
            setOnInfoWindowClickListener(tripDetailsMapInteractionListener)
            setOnMapClickListener(tripDetailsMapInteractionListener)
            setOnMapItemClickListener(tripDetailsMapInteractionListener)
            setOnMapLongClickListener(tripDetailsMapInteractionListener)
            setOnMapShapeClickListener(tripDetailsMapInteractionListener, MapShapeModelType.POLYLINE)
        }
        // Padding is set before mapReady becomes true, so the first gated refresh already uses it.
        updateMapPadding()
        mapReady = true
    }

    override fun handleTrackingOverride() {
        // When another trip is being tracked, the user must confirm the override; cancelling only
        // restores the button label. With no active tracking, tracking starts at once.
        if (tripTrackingController.isTracking()) {
            showDialogBox(
                DialogBoxType.TripFollowOverrideDialog(
                    ::startTracking,
                    { _ -> showTrackingButtonText() }
                )
            )
        } else {
            startTracking()
        }
    }

    private fun stopTracking() {
        // Set first so any tracking state the presenter pushes while tracking ends is ignored by
        // setTrackingState. The tracking button is then reset to white and inactive and its
        // controls are hidden.
        trackingStopped = true
        drawablePainter.tintDrawable(
            binding.timeSummaryLayout.background,
            R.color.white,
            PorterDuff.Mode.SRC_ATOP
        )
        binding.timeSummaryContainer.visibility = View.GONE
        binding.recalculationMenuIcon.visibility = View.GONE
        binding.routeIcon.visibility = View.GONE
        binding.timeSummaryLayout.isActivated = false
        tripTrackingController.endCurrentTracking(true, false)
    }

    private fun showValidityOffer(option: TripDetailsSpecificOption.Taxi) {
        // Shows the taxi offer's validity from its end date and duration in seconds.
        // updateTripSummary calls this only when the first section's booking is available.
        val fragment = ValidityOfferFragment.newInstance(
            option.validityEndDate,
            option.validityDurationInSeconds,
            1,
            false
        )

        val transaction = childFragmentManager.beginTransaction()
        // Each call replaces the validity fragment of the container.
        transaction.replace(binding.disruptionCard.id, fragment, TripPlannerFragmentType.VALIDITY_OFFER.tag)
        transaction.commit()
    }

    override fun refreshTrackButton() {
        // Only with scheduled trip tracking enabled, only for asynchronous trips whose key equals
        // the controller's current tracking id, and not while the blocking dialog is showing. A
        // non-asynchronous result or another trip leaves the button unchanged.
        if (getBooleanResFromFragment(R.bool.scheduled_trip_tracking)) {
            val asynchronousTrip = tripResultItem as? AsynchronousTripEntity
            if (asynchronousTrip != null && asynchronousTrip.tripKey == tripTrackingController.trackingId && !blockingTrackingDialog.isShowing) {
                setTrackingState(TripDetailsTrackingVisualState.TRACKING)
            }
        }
    }

    override fun onRecalculationRequested() {
        presenter.onRecalculate()
    }

    override fun showAlternatives(stopsToWatchOver: List<Any?>) {
        // Only Pair elements are kept. Type arguments are erased at runtime, so the String and
        // Long parts of each pair are not checked by this filter.
        tripTrackingController.setTripResults(stopsToWatchOver.filterIsInstance<Pair<String, Long>>())
    }

    override fun onLocationReceived(userLocation: UserLocation) {
        doNothing()
    }

    override fun onLocationUpdated(userLocation: UserLocation) {
        // Only updates move the user marker; the first received location is ignored by
        // onLocationReceived.
        updateUserMarker(userLocation)
    }

    override fun showEmptyTrip() {
        showSearchVisualState(SearchVisualState.Result)
    }

    override fun showSteps(tripStepUiList: List<*>) {
        // The list contents are not used here; the step adapter is set up in showResult, so this
        // only reveals the recycler.
        binding.stepsRecycler.visibility = View.VISIBLE
    }

    override fun showNoRoutes() {
        binding.stepsRecycler.visibility = View.GONE
    }

    override fun showRefreshing() {
        showLoadingState()
    }

    override fun hideLoading() {
        binding.informationProgressBar.visibility = View.GONE
    }

    override fun showEmptyState() {
        showSearchVisualState(SearchVisualState.Default)
    }

    override fun showPurchaseOptions() {
        binding.ticketingSheet.root.visibility = View.VISIBLE
    }

    override fun showTripTitle(id: String) {
        // Redraws the dynamic marker with this id with the flag false. Nothing happens before
        // mapReady, before any dynamic marker adapter exists, or when the id matches no marker.
        if (mapReady) {
            dynamicMapMarkerAdapter?.let { adapter ->
                adapter.getMarkerById(id)?.let { adapter.updateDynamicMarkerOnMap(it, false) }
            }
        }
    }

    private fun showLineShapes(mapLineShapeList: List<MapLineShape>) {
        // The adapter is created once with the activity as context and reused, so later calls only
        // swap its shapes.
        if (lineShapeMapAdapter == null) {
            lineShapeMapAdapter = adapterFactory.createLineShapeMapAdapter(activity as Context)
        }

        lineShapeMapAdapter?.let {
            it.labelsVisible = true
            // Shapes are replaced with a mutable copy of the list, together with the map's current
            // screen bounds.
            it.updateShapes(
                mapLineShapeList.toMutableList(),
                mapWrapper.currentScreenBounds
            )

            // The same adapter is handed to the interaction listener, for shape click lookups, and
            // to the map, as both shape adapter and dynamic item adapter.
            tripDetailsMapInteractionListener.setLineShapeMapAdapter(it)
            mapWrapper.setMapShapeAdapter(it)
            mapWrapper.setMapDynamicItemAdapter(it)
            // Before the map is ready the adapter is registered but nothing is drawn and the
            // camera does not move; after it, shapes and dynamic items are redrawn and the camera
            // fits the static items.
            if (mapReady) {
                mapWrapper.refreshMapShapes()
                mapWrapper.refreshDynamicMapItems()
                mapWrapper.updateCameraToFitStaticMapItems(true)
            }
        }
    }

    override fun onMarkerSelected(position: String) {
        mapWrapper.showInfoWindow(position)
    }

    override fun highlightVehicle(vehicleMarker: VehicleMapMarker) {

        // The adapter is created only while an activity is attached; without one, and with no
        // earlier adapter, the whole call is a no-op.
        if (dynamicMapMarkerAdapter == null && activity != null) {
            dynamicMapMarkerAdapter =
                adapterFactory.createDynamicMapMarkerAdapter(activity as FragmentActivity)
        }

        dynamicMapMarkerAdapter?.let { adapter ->
            tripDetailsMapInteractionListener.setDynamicMapMarkerAdapter(
                dynamicMapMarkerAdapter as DynamicMapMarkerAdapter)
            // The second argument is true only when the vehicle has at least one next passing
            // time, so a vehicle with an empty list is drawn with the flag false.
            adapter.updateDynamicMarkerOnMap(
                vehicleMarker,
                vehicleMarker.vehicleEntity.nextPassingTimes.isNotEmpty()
            )

            if (mapReady) {
                mapWrapper.setMapDynamicItemAdapter(adapter)
                mapWrapper.refreshDynamicMapItems()
            }
        }
    }

    override fun showMapEmpty() {
        // Hides the progress bar, restores the button label and offers tracking. setTrackingState
        // ignores the state once tracking was stopped here.
        binding.informationProgressBar.visibility = View.GONE
        showTrackingButtonText()
        setTrackingState(TripDetailsTrackingVisualState.TRACKABLE)
    }

    override fun showTrackingUnavailable() {
        // The state change may be ignored after stopTracking, but the deactivation and white tint
        // below are applied either way.
        setTrackingState(TripDetailsTrackingVisualState.UNTRACKABLE)
        binding.timeSummaryLayout.isActivated = false
        drawablePainter.tintDrawable(
            binding.timeSummaryLayout.background,
            R.color.white,
            PorterDuff.Mode.SRC_ATOP
        )
    }

    override fun showPricedTrip(pricedTripEntity: PricedTripEntity) {
        // hasPrice is set in showResult, so the click listener is attached only if the price was
        // bound first or the feature flag is on. Each click puts a new fares fragment in place of the last.
        if (hasPrice || getBooleanResFromFragment(R.bool.profiled_fare_enabled)) {
            binding.profiledFareComponent.setOnClickListener {
                val detailsFragment = TripFaresDetailsFragment.newInstance(pricedTripEntity)
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(
                    binding.bottomSheetContainer.id,
                    detailsFragment,
                    FareProfileFragmentType.TRIP_FARES_DETAILS.tag
                )
                transaction.commit()
                binding.bottomSheetContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stores the URL for the share icon and toggles the icon with the given visibility value.
     */
    override fun showStepLabel(visibility: Int, url: String) {
        shareUrl = url
        binding.tripHeaderIcon.visibility = visibility
    }

    override fun showTripCancelled() {
        binding.informationProgressBar.visibility = View.GONE
        showTrackingButtonText()
        setTrackingState(TripDetailsTrackingVisualState.TRACKING)
        showInfoSnackBar(InfoSnackBarType.TripTrackingConfirmed)
    }

    override fun showRoutesList(mapMarkerList: List<MapMarker>) {
        // The adapter and its step-point info window adapter are created together on first call.
        // The later non-null assertions rely on this block having run.
        if (mapMarkerAdapter == null) {
            mapMarkerAdapter = adapterFactory.createMapMarkerAdapter(requireActivity())
            mapWrapper.setMapInfoWindowAdapter(
                adapterFactory.createStepPointMapInfoWindowAdapter(mapMarkerAdapter)
            )
        }

        // Markers are replaced on every call, then the static items are redrawn. Unlike the
        // dynamic refreshes, this one is not gated by mapReady.
        mapMarkerAdapter!!.updateMarkers(mapMarkerList)
        tripDetailsMapInteractionListener.setMapMarkerAdapter(mapMarkerAdapter!!)
        mapWrapper.setMapItemAdapter(mapMarkerAdapter!!)
        mapWrapper.refreshStaticMapItems()
    }

    override val fragmentType: FragmentType get() {
        return TripPlannerFragmentType.TRIP_DETAILS
    }

    override fun showTrip(entity: TripEntity?) {
        // Read before endCurrentTracking, since ending the tracking would change the answer. The
        // value decides which planner mode opens after this fragment is popped.
        val isTracking = tripTrackingController.isTracking()
        tripTrackingController.endCurrentTracking(true, true)
        requireActivity().supportFragmentManager.popBackStackImmediate()
        // A tracked trip reopens the planner localised on its arrival point, cast to
        // TripPointEntity; an untracked one reopens it with the whole trip; a null entity opens it
        // empty.
        if (entity != null) {
            if (isTracking) {
                fragmentNavigator.showTripPlanner(
                    tripPlannerContextType = TripPlannerContextType.OPEN_LOCALIZED_ARRIVAL,
                    departureOrArrival = entity.arrival as TripPointEntity
                )
            }
            else {
                fragmentNavigator.showTripPlanner(
                    tripPlannerContextType = TripPlannerContextType.OPEN_WITH_TRIP,
                    tripEntity = entity
                )
            }
        } else {
            fragmentNavigator.showTripPlanner(
                tripPlannerContextType = TripPlannerContextType.OPEN_WITH_NO_ENTRIES
            )
        }
    }

    override fun showRealtimeUnavailable() {
        // The camera falls back to fitting the static step markers.
        mapWrapper.updateCameraToFitStaticMapItems(true)
    }

    override fun onCameraMoveStarted() {
        doNothing()
    }

    override fun updateModel(model: TripDetailsModel) {
        // Visibilities are applied first from the state itself; the when then fills content.
        // Loading hands the model to the specific behaviour along with three flags, where the
        // asynchronous flag defaults to false if the resource is missing. NoResult and Error share
        // the error panel.
        showSearchVisualState(model.searchVisualState)
        when (val searchVisualState = model.searchVisualState) {
            is SearchVisualState.Loading -> specificBehavior.showDetails(
                presenter,
                model,
                getBooleanResFromFragment(R.bool.asynchronous_trip_enabled, false),
                getBooleanResFromFragment(R.bool.disable_clickable_steps),
                getBooleanResFromFragment(R.bool.other_fares_disabled)
            )
            is SearchVisualState.NoResult -> showErrorState(searchVisualState.genericErrorElement)
            is SearchVisualState.Result -> showResult(model)
            is SearchVisualState.Error -> showErrorState(searchVisualState.genericErrorElement)
            is SearchVisualState.Default -> doNothing()
            else -> doNothing()
        }
    }

    override fun hideSteps() {
        updateContent()
    }

    override fun showProgress() {
        showLoadingState()
    }

    override fun onEndBooking() {
        fragmentNavigator.popBackStackTo(ShortCutFragmentType.TAXI.tag)
    }

    override fun centerOnPosition(position: Position?) {
        // The position must not be null; the assertion throws otherwise. The camera move runs with
        // a no-op animation listener.
        mapWrapper.centerMapOnPositionWithCallback(
            position!!,
            OnCameraMoveAnimationListener.NO_OP
        )
    }

    override fun onDynamicMarkerClicked(mapMarker: MapMarker) {
        // Set before the sheet is hidden, so the resulting state change does not refit the camera
        // while it is being centred on the marker.
        skipNextCameraUpdate = true
        hideTripDetailsSheet()
        mapWrapper.refreshDynamicMapItems()
        // The info window comes from the provider rather than the map, and markerDetailsShown
        // makes the next back press close it through updateContent.
        mapInfoWindowProvider.showInfoWindow(mapMarker, this)
        markerDetailsShown = true
        centerOnPosition(Position(mapMarker.markerPosition.latitude, mapMarker.markerPosition.longitude))
    }

    override fun showTicketExpired() {
        // Posted so the scroll runs after the pending layout pass, when the new content height is
        // known.
        binding.scrollView.post { binding.scrollView?.fullScroll(View.FOCUS_UP) }
    }

    override fun onLineShapeClicked(mapLineShape: MapLineShape) {
        doNothing()
    }

    override fun onBottomSheetStateChanged(newState: Int) {
        // Consumes the one-shot flag. For example, onMapClicked sets it and collapses the sheet;
        // the resulting state change clears it without moving the camera, and the next state
        // change, such as a user drag, refits the camera to all static items.
        if (!skipNextCameraUpdate) {
            mapWrapper.updateCameraToFitStaticMapItems(true)
        }
        else {
            skipNextCameraUpdate = false
        }
    }

    override fun onMapClicked(latLng: Position?) {
        // The map click clears the marker details, the step markers and the info window, then
        // collapses the sheet. The flag keeps that collapse from refitting the camera.
        skipNextCameraUpdate = true
        mapInfoWindowProvider.clear()
        markerDetailsShown = false
        mapMarkerAdapter?.clearMarkers()
        mapWrapper.refreshStaticMapItems()
        collapseBottomSheet()
    }

    override fun showBlockingTrackingDialog() {
        blockingTrackingDialog.show()
    }

    override fun onExploreMapClicked() {
        fragmentNavigator.pushHomeMap()
    }

    override fun onDisruptedLineDetailsClicked(disruptedLineEntity: DisruptedLineEntity) {
        fragmentNavigator.showDisruptionsByType(DisruptionByType.Line(disruptedLineEntity))
    }

    override fun onPermissionResult(permissionType: PermissionType, granted: Boolean) {
        // Only the location permission result reaches the presenter; other permission types are
        // ignored.
        if (permissionType == PermissionType.LOCATION) {
            presenter.onLocationPermission(granted)
        }
    }

    override fun showEShopCard(EShopCardEntity: EShopCardEntity) {
        fragmentNavigator.showOfferList(EShopCardEntity)
    }

    override fun onServiceClicked(bookingId: String?, accountMobilityServiceType: AccountMobilityServiceType) {
        // Booking applies only to taxi results. The loading state is shown before the request, and
        // the passenger and luggage counts come from the taxi result itself.
        if (tripResultItem is TaxiTripResultEntity) {
            showLoadingState()
            val taxiTrip = tripResultItem as TaxiTripResultEntity
            presenter.bookTaxi(bookingId, taxiTrip.nbPassengers, taxiTrip.nbLuggages, accountMobilityServiceType)
        }
    }

    override fun onCameraIdle(zoom: Float, positionBounds: PositionBounds) {
        // Only the zoom is forwarded, together with the minimum zoom for stops read from a
        // dimension resource; the visible bounds are not used.
        presenter.onCameraIdle(zoom, getDimensionResFromFragment(R.dimen.min_zoom_for_stops))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before readArguments, because reading the notification argument uses
        // the injected jsonParser and presenter.
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectTripDetailsFragment(this)
        readArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, as a fragment view must be; the fragment
        // manager adds the root. ButterKnife is then bound to that same root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trip_details, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Order matters: setupViews builds the bottom sheet behaviour and the info window
        // provider, initMap creates the map interaction listener that showLoading needs, and the
        // presenter is attached before the trip is bound, so the model updates triggered by
        // binding reach this view.
        super.onActivityCreated(savedInstanceState)
        setupViews()
        initMap()
        presenter.attachView(this)
        specificBehavior.bindTripResult(presenter, tripResultItem)
    }

    private fun readArguments() {
        readTripResultItemArgument()
        readNotificationArgument()
        readCurrentTripArgument()
    }

    private fun readTripResultItemArgument() {
        // requireArguments throws if the fragment was created without arguments. Taxi results get
        // the taxi behaviour; asynchronous and any other results use the default one.
        if (requireArguments().containsKey("TRIP_RESULT_ITEM")) {
            tripResultItem = arguments?.getParcelable<TripResultItem>("TRIP_RESULT_ITEM")!!

            specificBehavior = when (tripResultItem) {
                is AsynchronousTripEntity -> TripDetailsFragmentDefaultBehaviorImpl()
                is TaxiTripResultEntity -> TripDetailsFragmentTaxiBehaviorImpl()
                else -> TripDetailsFragmentDefaultBehaviorImpl()
            }
        }
    }

    private fun readNotificationArgument() {
        // Handled only while a trip is being tracked. Blocking notification types open the
        // blocking dialog before the view exists, and a non-blocking disruption with a section
        // index asks the presenter to highlight that section.
        if (requireArguments().containsKey("OPENED_FROM_NOTIFICATION") && tripTrackingController.isTracking()) {
            arguments?.getParcelable<Intent>("OPENED_FROM_NOTIFICATION")?.let { intent ->
                getTrackingNotificationBody(intent, jsonParser)?.let { body ->
                    val type = TrackingNotificationType.fromServerValue(body.type)
                    if (type.blocking) {
                        showBlockingTrackingDialog()
                    }
                    if (type == TrackingNotificationType.NON_BLOCKING_DISRUPTION) {
                        body.details?.sectionIndex?.let { presenter.highlightSection(it) }
                    }
                }
            }
        }
    }

    private fun readCurrentTripArgument() {
        // The non-null assertion is reached only when the key is present, so the entity is set
        // only for launches that passed one to newInstance.
        if (requireArguments().containsKey("CURRENT_TRIP")) {
            currentTrip = arguments?.getParcelable<TripEntity>("CURRENT_TRIP")!!
        }
    }

    private fun initMap() {
        // The presenter receives the map-initialised callback. The default zoom is 12, and the
        // user location layer is enabled only if the location permission is already granted.
        tripDetailsMapInteractionListener = clickListenerFactory.createTripDetailsMapInteractionListener(this)
        val builder = InitParams.Builder()
        builder.withMapInitializedCallback(presenter)
        builder.withDefaultCameraZoom(12f)
        if (permissionsController.hasLocationPermission()) {
            builder.withUserLocationEnabled(true)
        }
        // The map fragment must already sit in fragmentContainer; the cast throws if it is
        // missing. Positions are given in WGS 84 coordinates.
        mapWrapper.initMap(
            childFragmentManager.findFragmentById(binding.fragmentContainer.id) as SupportMapFragment,
            builder.build(),
            BoundingBoxType.WGS_84
        )
    }

    private fun setupViews() {
        binding.stepsRecycler.layoutManager = LinearLayoutManager(activity)
        // Fixed size lets the recycler skip relayout when items change but not its own size.
        binding.stepsRecycler.setHasFixedSize(true)

        tripDetailsBottomSheetBehavior =
            BottomSheetBehaviorWithAnchorPoint.from(binding.stepsContainer)
        // 3: expanded
        tripDetailsBottomSheetBehavior.setState(3)
        // The listener forwards sheet slides and state changes to onBottomSheetSlide and
        // onBottomSheetStateChanged.
        bottomSheetCallBack = ScrollBottomSheetAnchorPointListener(this)
        tripDetailsBottomSheetBehavior.addBottomSheetCallback(bottomSheetCallBack)

        mapInfoWindowProvider.initialize(binding.mapInfoContainer.root, mapWrapper)

        if (getBooleanResFromFragment(R.bool.ticketing_service_enabled)) {
            binding.ticketingSheet.root.visibility = View.VISIBLE
            ticketingBottomSheetBehavior = ViewPagerBottomSheetBehavior.from(binding.ticketingSheet.root)

            // The ticketing sheet cannot be dragged; it only shows at its peek height.
            ticketingBottomSheetBehavior.setTouchEnabled(false)
            ticketingBottomSheetBehavior.peekHeight =
                resources.getDimension(R.dimen.ticketing_sheet_min_height).toInt()

            // The steps sheet's peek grows by the ticketing peek so it stays visible above it. For
            // example, a peek of 120 px plus a 80 px ticketing peek gives 200 px.
            tripDetailsBottomSheetBehavior.peekHeight =
                tripDetailsBottomSheetBehavior.peekHeight + ticketingBottomSheetBehavior.peekHeight

            // Bottom padding equal to the ticketing minimum height keeps the last steps scrollable
            // above the ticketing sheet.
            binding.stepsRecycler.setPadding(
                0,
                0,
                0,
                resources.getDimension(R.dimen.ticketing_sheet_min_height).toInt()
            )
        }
        if (getBooleanResFromFragment(R.bool.crowdsourcing_enabled)) {
            // The crowdsourcing component gets its dependencies only when the feature is enabled;
            // otherwise it is hidden, and showResult hides it again on each result.
            fragmentComponent.injectCrowdsourcingBigComponent(binding.crowdsourcingComponent)
        } else {
            binding.crowdsourcingComponent.hide()
        }

        setClickListeners()
    }

    override fun onBottomSheetSlide(value: Float) {
        val binding = binding
        if (activity != null) {
            // Only one branch runs per call. For example, sliding from 0.5 to 0.85 hides the
            // summary buttons; the next value of 1 passes the first two checks and starts the
            // background transitions; 0.9 then reverses them; and 0.7 shows the buttons again.
            if (value >= 0.8f && !buttonsAnimated) {
                buttonsAnimated = true

                // Each summary child fades out over 100 ms while moving up by 20 pixels; the show
                // branch moves it back down by the same amount.
                binding.summaryLayout?.children?.forEach {
                    it.hideAnimated(100L)
                    it.animate().translationY(-20f).setInterpolator(AccelerateInterpolator())
                }
            }
            else if (value < 0.8f && buttonsAnimated) {
                buttonsAnimated = false

                binding.summaryLayout?.children?.forEach {
                    it.showAnimated(100L)
                    it.animate().translationY(20f).setInterpolator(AccelerateInterpolator())
                }
            }
            else if (value == 1f && bottomSheetExpanded) {
                bottomSheetExpanded = false
                (binding.stepsContainer.background as? TransitionDrawable)?.startTransition(100)
                (binding.timeSummaryLayout.background as? TransitionDrawable)?.startTransition(100)
            }
            else if (value != 1f && !bottomSheetExpanded) {
                bottomSheetExpanded = true
                (binding.stepsContainer.background as? TransitionDrawable)?.reverseTransition(100)
                (binding.timeSummaryLayout.background as? TransitionDrawable)?.reverseTransition(100)
            }

            if (binding.coordinatorLayout != null) {
                val behavior = MapPaddingBehavior.TRIP_DETAILS
                // The bottom padding follows the sheet: it is the gap in dp between the
                // coordinator's bottom and the sheet's top, so the map's visible area ends at the
                // sheet.
                val distanceFromBottom = deviceIndependentConverter.toDp(
                    binding.coordinatorLayout.bottom - binding.stepsContainer.top
                )
                // 3: expanded
                if (tripDetailsBottomSheetBehavior.state == 3) {
                    mapWrapper.setMapPaddingInDp(
                        deviceIndependentConverter.toDp(resources.getDimensionPixelSize(behavior.expandedPaddingList[0])),
                        deviceIndependentConverter.toDp(resources.getDimensionPixelSize(behavior.expandedPaddingList[1])),
                        deviceIndependentConverter.toDp(resources.getDimensionPixelSize(behavior.expandedPaddingList[2])),
                        distanceFromBottom
                    )
                } else {
                    mapWrapper.setMapPaddingInDp(
                        deviceIndependentConverter.toDp(resources.getDimensionPixelSize(behavior.collapsedPaddingList[0])),
                        deviceIndependentConverter.toDp(resources.getDimensionPixelSize(behavior.collapsedPaddingList[1])),
                        deviceIndependentConverter.toDp(resources.getDimensionPixelSize(behavior.collapsedPaddingList[2])),
                        distanceFromBottom
                    )
                }
            }
        }
    }

    private fun updateMapPadding() {
        // Uses the expanded padding for the first three sides and the current sheet position for
        // the bottom. It does nothing when the fragment has no context.
        context?.let { context ->
            val distanceFromBottom = deviceIndependentConverter.toDp(
                binding.coordinatorLayout.bottom - binding.stepsContainer.top
            )
            val behavior = MapPaddingBehavior.TRIP_DETAILS
            mapWrapper.setMapPaddingInDp(
                deviceIndependentConverter.toDp(context.resources.getDimensionPixelSize(behavior.expandedPaddingList[0])),
                deviceIndependentConverter.toDp(context.resources.getDimensionPixelSize(behavior.expandedPaddingList[1])),
                deviceIndependentConverter.toDp(context.resources.getDimensionPixelSize(behavior.expandedPaddingList[2])),
                distanceFromBottom
            )
        }
    }

    private fun checkTrackingNeeds() {
        // Notifications are checked before the location permission. When they are disabled, the
        // dialog can open the notification settings; onResume then resumes the flow if they were
        // enabled.
        val notificationManager = NotificationManagerCompat.from(requireContext())

        if (notificationManager.areNotificationsEnabled()) {
            requestLocationPermission()
        } else {
            showDialogBox(
                DialogBoxType.TripFollowNotificationDisabledDialog(
                    {
                        openNotificationSettings()
                        showTrackingButtonText()
                    },
                    {
                        showTrackingButtonText()
                    }
                )
            )
        }
    }

    private fun requestLocationPermission() {
        // The value returned by requestPermission is forwarded directly to the presenter as the
        // permission state.
        presenter.onLocationPermission(
            permissionsController.requestPermission(activity as MainActivity, PermissionType.LOCATION)
        )
    }

    private fun setClickListeners() {
        // The recalculation icon opens the menu, the route image navigates back, the shops button
        // refreshes the presenter, the location row requests the permission and the header icon
        // shares shareUrl.
        binding.recalculationMenuIcon.setOnClickListener { showRecalculationMenu() }
        binding.routeImage.setOnClickListener {
            fragmentNavigator.navigateBack(activity as FragmentActivity)
        }
        binding.ticketingSheet.goToShopsButton.root.setOnClickListener { presenter.refresh() }
        binding.locationLayout.setOnClickListener {
            presenter.onLocationPermissionResult(
                permissionsController.requestPermission(activity as MainActivity, PermissionType.LOCATION)
            )
        }
        binding.tripHeaderIcon.setOnClickListener {
            activity?.startActivity(
                Intent.createChooser(shareOptionIntentFactory.createTextIntent(shareUrl), null)
            )
        }
    }

    private fun setTrackingState(trackingVisualState: TripDetailsTrackingVisualState) {
        // After stopTracking, both applying and storing a state are skipped, so the views and the
        // stored state stay as stopTracking left them.
        if (!trackingStopped) {
            applyTrackingVisualState(trackingVisualState)
            this.trackingVisualState = trackingVisualState
        }
    }

    private fun applyTrackingVisualState(trackingVisualState: TripDetailsTrackingVisualState) {
        // Each state maps to the three button visibilities through its own visibility functions; the
        // followed trip's labels (stop following, update time) show with its refresh button.
        binding.timeSummaryContainer.visibility = trackingVisualState.loadingVisibility()
        binding.routeIcon.visibility = trackingVisualState.bottomVisibility()
        binding.bannerText.visibility = trackingVisualState.bottomVisibility()
        binding.frequencyTimeText.visibility = trackingVisualState.bottomVisibility()
        binding.recalculationMenuIcon.visibility = trackingVisualState.backVisibility()
        when (trackingVisualState) {
            TripDetailsTrackingVisualState.TRACKABLE -> {
                drawablePainter.tintDrawable(
                    binding.timeSummaryLayout.background,
                    R.color.white,
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.timeSummaryLayout.isActivated = false
                binding.placeText.text = getString(R.string.trip_tracking_start_cta)
                binding.placeText.setCompoundDrawablesWithIntrinsicBounds(
                    drawableProvider.getDrawable(R.drawable.ic_follow),
                    null,
                    null,
                    null
                )
                // Repositions the location row depending on whether the fragment is visible, then
                // installs a click listener that replaces any earlier one.
                updateTrackingButtonsLayout()
                // A tap shows the button progress, clears the presenter's tracking state, requests
                // tracking for currentTrip and then checks notifications and location permission.
                binding.timeSummaryContainer.setOnClickListener {
                    showTrackingButtonProgress()
                    presenter.clearTrackingState()
                    presenter.requestTracking(currentTrip)
                    checkTrackingNeeds()
                }
            }
            TripDetailsTrackingVisualState.TRACKING -> {
                binding.timeSummaryLayout.isActivated = true
                drawablePainter.tintDrawable(
                    binding.timeSummaryLayout.background,
                    R.color.error_color,
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.placeText.text = getString(R.string.stop_tracking_trip)
                binding.placeText.setCompoundDrawablesWithIntrinsicBounds(
                    drawableProvider.getDrawable(R.drawable.ic_follow_active),
                    null,
                    null,
                    null
                )
                updateTrackingButtonsLayout()
                binding.timeSummaryContainer.setOnClickListener {
                    presenter.clearTrackingState()

                    // Stopping is allowed only when the activity reports active validation;
                    // otherwise a connection error snack bar is shown and tracking continues.
                    if ((activity as MainActivity).isValidationActive()) {
                        binding.informationProgressBar.visibility = View.VISIBLE
                        showTrackingButtonProgress()
                        tripTrackingController.endCurrentTracking(true, false)
                    } else {
                        showInfoSnackBar(InfoSnackBarType.MessageErrorConnection)
                    }
                }
                // The route icon refreshes the tracking and stamps the update label.
                binding.routeIcon.setOnClickListener {
                    binding.informationProgressBar.visibility = View.VISIBLE
                    tripTrackingController.refreshTracking()
                    updateTimeLabel()
                }
                updateTimeLabel()
                val stopLabel = SpannableString.valueOf(getString(R.string.stop_tracking))
                // The underline spans the whole stop label.
                stopLabel.setSpan(UnderlineSpan(), 0, stopLabel.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.bannerText.text = stopLabel
                // Every entry into TRACKING also asks the controller for a tracking refresh.
                tripTrackingController.refreshTracking()
            }
            else -> doNothing()
        }
    }

    private fun showResult(tripDetailsModel: TripDetailsModel) {
        val binding = binding
        // Only asynchronous results show the profiled fare. hasPrice becomes true only for a price
        // above zero, so a price of 0 leaves the fare component unclickable unless the profiled
        // fare flag is on.
        if (getBooleanResFromFragment(R.bool.profiled_fare_enabled)) {
            (tripResultItem as? AsynchronousTripEntity)?.let {
                binding.profiledFareComponent.updateFare(
                    it.price,
                    tripDetailsModel.fareProfile,
                    it.isPriceIncluded,
                    it.noTariffAvailable
                )
                binding.profiledFareComponent.visibility = View.VISIBLE
                hasPrice = it.price > 0f
            }
        }
        if (getBooleanResFromFragment(R.bool.asynchronous_trip_enabled)) {
            // Default sections are skipped, so only real line sections yield stops.
            val tripDetailSectionModels = tripDetailsModel.tripDetailsSectionModelList
                .filterIsInstance<AsyncTripDetailSectionModel>()
                .filter { !it.isDefault }

            // Each section contributes its main trip point and its arrival, each copied with a
            // one-element line list holding that section's line, so the first line below is always
            // the section's own. All main points come first, then all arrivals.
            val busMainStops = tripDetailSectionModels
                .map { section -> section.mainTripPoint.copy(lineEntityList = listOf(section.line)) } +
                    tripDetailSectionModels
                        .map { section -> section.arrival.copy(lineEntityList = listOf(section.line)) }

            // Intermediate stops get the same one-line list from their section.
            val busIntermediaryStops = tripDetailSectionModels
                .flatMap { section -> section.intermediateStops
                    .map { it.copy(lineEntityList = listOf(section.line)) } }
            // Only physical stops with an id for the physical stop that is neither blank nor "-1"
            // are kept.
            val busStops = (busMainStops + busIntermediaryStops)
                .filter { it.isPhysicalStop && !listOf("", "-1").contains(it.idForPhysicalStop) }
                .toList()

            // Every stop in this branch is reported in the first line direction.
            val physicalStops = busStops
                .map { stop ->
                    PhysicalStopEntity(
                        if (stop.idForPhysicalStop != "-1") stop.idForPhysicalStop else stop.id,
                        stop.name,
                        stop.cityName,
                        stop.lineEntityList!!.first(),
                        LineDirectionType.FIRST_DIRECTION.value,
                        stop.latitude,
                        stop.longitude
                    )
                }

            // toMap keeps the last journey per line id. For example, two sections on line L with
            // journeys J1 then J2 map L to J2.
            val linesMap = tripDetailSectionModels
                .map { it.line.lineId to it.vehicleJourneyId }
                .toMap()

            // Lines whose id is blank or "-1" are dropped; hasValidLines is true when at least one
            // remains.
            val lineEntities = tripDetailSectionModels
                .map { it.line }
                .filter { !listOf("", "-1").contains(it.lineId) }
                .toList()

            val hasValidLines = lineEntities.isNotEmpty()

            // Crowdsourcing needs the feature flag, at least one physical stop and at least one Tc
            // section; otherwise the component is hidden.
            if (resources.getBoolean(R.bool.crowdsourcing_enabled) && physicalStops.isNotEmpty() && containsTcSection(tripDetailsModel.tripDetailsSectionModelList)) {
                binding.crowdsourcingComponent.visible()
                binding.crowdsourcingComponent.showCrowdsourcing(
                    CrowdsourcingBigComponent.CrowdsourcingConfiguration.ITINERARY,
                    EventDataType.Trip(physicalStops, linesMap, lineEntities),
                    hasValidLines,
                    fragment = this
                )
            } else {
                binding.crowdsourcingComponent.hide()
            }

            // The expiry alarm is scheduled once: scheduled tracking must be enabled, the state
            // still UNTRACKABLE, no alarm pending, the departure known and the date manager's
            // isWeekend check true for it.
            if (getBooleanResFromFragment(R.bool.scheduled_trip_tracking) && trackingVisualState == TripDetailsTrackingVisualState.UNTRACKABLE && alarmIntent == null && tripDetailsModel.departureDatetime != null && dateTimeManager.isWeekend(tripDetailsModel.departureDatetime)) {
                scheduleTripExpiryAlarm(tripDetailsModel)
            }
        } else {
            // Non-asynchronous sections with a default line are skipped, and in this branch stops
            // are not filtered by physical id.
            val tripSections = tripDetailsModel.tripDetailsSectionModelList
                .filterIsInstance<TripDetailsSectionModel>()
                .filter { !it.lineEntity.isDefault() }

            val busMainStops = tripSections.map { (it.departure as TripPointEntity).copy(lineEntityList = listOf(it.lineEntity)) } +
                    tripSections.map { (it.arrival as TripPointEntity).copy(lineEntityList = listOf(it.lineEntity)) }

            val busIntermediaryStops = tripSections
                .flatMap { section -> section.stepList
                    .map { it.tripPointEntity.copy(lineEntityList = listOf(section.lineEntity)) } }
            val busStops = (busMainStops + busIntermediaryStops)

            // The direction comes from the first direction of the stop's line, and the id falls
            // back to the stop id when the physical id is "-1".
            val physicalStops = busStops
                .map { stop ->
                    PhysicalStopEntity(
                        if (stop.idForPhysicalStop != "-1") stop.idForPhysicalStop else stop.id,
                        stop.name,
                        stop.cityName,
                        stop.lineEntityList!!.first(),
                        stop.lineEntityList!!.first().lineDirectionList.first().lineDirectionType.value,
                        stop.latitude,
                        stop.longitude
                    )
                }

            val linesMap = tripSections
                .map { it.lineEntity.lineId to it.journeyId }
                .toMap()

            // Only lines of sections whose current time matches their interval count, so
            // hasValidLines can be false even with stops present.
            val lineEntities = tripSections
                .filter { it.currentTimeMatchInterval }
                .map { it.lineEntity }

            val hasValidLines = lineEntities.isNotEmpty()

            if (resources.getBoolean(R.bool.crowdsourcing_enabled) && physicalStops.isNotEmpty() && containsTcSection(tripDetailsModel.tripDetailsSectionModelList)) {
                binding.crowdsourcingComponent.visible()
                binding.crowdsourcingComponent.showCrowdsourcing(
                    CrowdsourcingBigComponent.CrowdsourcingConfiguration.ITINERARY,
                    EventDataType.Trip(physicalStops, linesMap, lineEntities),
                    hasValidLines,
                    fragment = this
                )
            }
            else {
                binding.crowdsourcingComponent.hide()
            }
        }

        showTicketExpired()
        updateTripSummary(tripDetailsModel)
        // The specific behaviour builds the step adapter; when a step asks for it, the given
        // positions are fitted on the map through fitMapToPositions. Skipped when the fragment has
        // no context.
        context?.let {
            specificBehavior.setupAdapter(
                binding.stepsRecycler,
                tripDetailsModel,
                this,
                adapterFactory,
                it,
                fragmentComponent,
                { positions -> fitMapToPositions(positions.toList()) }
            )
        }

        if (tripDetailsModel.hasToShowIndicativePriceLabel) {
            binding.detailsIcon.visibility = View.VISIBLE
        }

        binding.distanceText.visibility = View.VISIBLE
        binding.tripSummaryIcon.visibility = View.VISIBLE

        // Markers are refreshed before shapes; showLineShapes also fits the camera once the map is
        // ready.
        showRoutesList(tripDetailsModel.tripDetailsMapModel.mapMarkerList)
        showLineShapes(tripDetailsModel.tripDetailsMapModel.mapLineShapeList)

        // Only asynchronous sections are collected. With non-asynchronous models the list is
        // empty, so none() is true and the review is scheduled, and all() is true so the car
        // duration text is cleared.
        val sections = tripDetailsModel.tripDetailsSectionModelList.filterIsInstance<AsyncTripDetailSectionModel>()

        scheduleInAppReview(sections)

        val onlyCarSections = sections.all { it.stepType == TripDetailSectionType.Car }
        binding.statusLayout.visibility = View.VISIBLE

        // Fallback text used wherever a CO2 value is missing.
        val defaultValue = getString(R.string.co2_value_unavailable)

        // Resource id 0 means no drawable, so a missing CO2 level leaves the stop name without an
        // icon.
        binding.stopNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            tripDetailsModel.infoCO2?.level?.icon ?: 0,
            0,
            0,
            0)

        binding.stepsTitleText.text = getString(R.string.trip_duration_trip_duration_title,
            tripDetailsModel.infoCO2?.trip ?: defaultValue)

        // The car comparison gets an empty text when every section is a car section.
        binding.summaryInformationText.setTextOrHide(if (!onlyCarSections) getString(R.string.trip_duration_car_duration_title,
            tripDetailsModel.infoCO2?.tripCar ?: defaultValue) else "")

        binding.frequencyText.setTextOrHide(
            tripDetailsModel.infoCO2?.ratio?.let { getString(R.string.trip_duration_emissions_ratio, it) } ?: ""
        )

        // The eco-friendly message is shown once per instance, with the ratio filled in, or an
        // empty ratio if none is given.
        if (!ecoPopupShown && tripDetailsModel.infoCO2?.shouldDisplayEcoFriendlyPopup == true) {
            showInfoSnackBar(InfoSnackBarType.EnvironmentFriendlyTrip(
                getString(R.string.eco_friendly_trip_message,
                tripDetailsModel.infoCO2?.ratio ?: "")
            ))
            ecoPopupShown = true
        }
    }

    /**
     * Only AsyncTripDetailSectionModel sections are checked. Any other model does not count as a
     * Tc section, including in the non-asynchronous branch.
     */
    private fun containsTcSection(tripSections: List<SectionModel>): Boolean {
        return tripSections
            .any { (it as? AsyncTripDetailSectionModel)?.stepType is TripDetailSectionType.Tc }
    }

    private fun scheduleInAppReview(sections: List<AsyncTripDetailSectionModel>) {
        // Any car section skips the review request. Otherwise it is posted on the main looper
        // after the delay from the integer resource, which defaults to 5000 ms.
        if (sections.none { it.stepType == TripDetailSectionType.Car }) {
            Handler(Looper.getMainLooper()).postDelayed(
                { inAppReviewController.requestInAppReview() },
                getIntegerResFromFragment(R.integer.in_app_review_delay, 5000).toLong()
            )
        }
    }

    private fun updateUserMarker(userLocation: UserLocation) {
        // The adapter is created from the activity cast to AppCompatActivity, and only while one
        // is attached.
        if (dynamicMapMarkerAdapter == null && activity != null) {
            dynamicMapMarkerAdapter =
                adapterFactory.createDynamicMapMarkerAdapter(activity as AppCompatActivity)
        }

        // The user marker is rebuilt from each location and drawn with the flag true. Once the map
        // is ready, only that marker is refreshed by its id rather than all dynamic items.
        dynamicMapMarkerAdapter?.let { adapter ->
            val userMarker = markerMapper.createUserMarker(userLocation)
            adapter.updateDynamicMarkerOnMap(userMarker, true)

            if (mapReady) {
                mapWrapper.setMapDynamicItemAdapter(adapter)
                mapWrapper.refreshDynamicMapItem(userMarker.markerId)
            }
        }
    }

    private fun resetMapAndCollapse() {
        // Closes the info window fragment, clears the step markers and collapses the sheet without
        // letting it hide. updateContent sets skipNextCameraUpdate before calling this.
        removeChildFragment()
        mapMarkerAdapter?.clearMarkers()
        tripDetailsBottomSheetBehavior.setHideable(false)
        tripDetailsBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        mapWrapper.refreshStaticMapItems()
    }

    private fun removeChildFragment() {
        // markerDetailsShown is cleared only when a fragment is actually found in the info window
        // container.
        childFragmentManager
            .findFragmentById(R.id.map_info_window_container)
            ?.let {
                childFragmentManager.beginTransaction().remove(it).commit()
                markerDetailsShown = false
            }
    }

    private fun fitMapToPositions(positions: List<Position>) {
        context?.let { context ->
            val behavior = MapPaddingBehavior.TRIP_DETAILS
            // Here all four sides, bottom included, come from the collapsed padding list rather
            // than the sheet position, because the sheet is being collapsed.
            mapWrapper.setMapPaddingInDp(
                deviceIndependentConverter.toDp(context.resources.getDimensionPixelSize(behavior.collapsedPaddingList[0])),
                deviceIndependentConverter.toDp(context.resources.getDimensionPixelSize(behavior.collapsedPaddingList[1])),
                deviceIndependentConverter.toDp(context.resources.getDimensionPixelSize(behavior.collapsedPaddingList[2])),
                deviceIndependentConverter.toDp(context.resources.getDimensionPixelSize(behavior.collapsedPaddingList[3]))
            )
        }
        // Keeps the collapse from refitting the camera to all static items, which would undo the
        // fit to these positions.
        skipNextCameraUpdate = true
        collapseBottomSheet()

        // A single position is centred at zoom 16; two or more are fitted together.
        if (positions.size == 1)
            centerMapOnStop(positions.first())
        else
            mapWrapper.updateCameraToFitStaticMapItems(positions, true)
    }

    private fun centerMapOnStop(position: Position) {
        // Zoom 16 centres closely on one stop, and the move is animated with a no-op listener.
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(position.latitude, position.longitude))
            .zoom(16f)
            .build()

        mapWrapper.centerMapWithCallback(
            cameraPosition,
            OnCameraMoveAnimationListener.NO_OP,
            true
        )
    }

    private fun hideTripDetailsSheet() {
        // The sheet must be made hideable before the state change, or it could not move out of the
        // way.
        tripDetailsBottomSheetBehavior.setHideable(true)
        // 6: anchor point
        tripDetailsBottomSheetBehavior.setState(6)
    }

    private fun collapseBottomSheet() {
        // Clears hideable first, so the sheet stays at its peek height rather than hiding.
        tripDetailsBottomSheetBehavior.setHideable(false)
        tripDetailsBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    private fun startTracking() {
        // The progress bar is shown in any case, but tracking starts only once
        // scheduleTripExpiryAlarm has produced alarmIntent; the controller receives the trip
        // together with that pending intent.
        binding.informationProgressBar.visibility = View.VISIBLE
        alarmIntent?.let {
            tripTrackingController.startTracking(tripResultItem, it)
        }
    }

    /**
     * The broadcast carries the trip key so the receiver can tell which trip expired; a trip that
     * is not DefaultAsynchronous (a taxi quote) has none, and the receiver ignores it. Request code 9
     * and FLAG_ONE_SHOT go with this single alarm.
     */
    private fun scheduleTripExpiryAlarm(tripDetailsModel: TripDetailsModel) {
        val alarmIntentIntent = Intent("fr.ixsator.maas.ALARM_TRIP_EXPIRED")
        alarmIntentIntent.putExtra(
            "EXTRA__EXPIRED_TRIP_KEY",
            (tripDetailsModel.tripDetailsSpecificOption as? TripDetailsSpecificOption.DefaultAsynchronous)?.tripKey
        )
        // The same pending intent is passed to the alarm manager and later to tracking, and
        // cancelled in onDestroyView.
        alarmIntent =
            PendingIntent.getBroadcast(context, 9, alarmIntentIntent, trackingPendingIntentFlags)
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        // With no arrival time no alarm is set and the state stays unchanged.
        tripDetailsModel.arrivalDatetime?.let { arrivalDateTime ->
            when {
                // On API 31 (S) and later, an exact alarm that can fire in idle mode is set only
                // if exact alarms are allowed; otherwise the permissions controller is consulted
                // and no alarm is set. Older versions use setExact. In all cases the alarm fires
                // at the arrival time.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager?.canScheduleExactAlarms() == true ->
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        arrivalDateTime.time,
                        alarmIntent
                    )
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                    permissionsController.canScheduleExactAlarms()
                else -> alarmManager?.setExact(
                    AlarmManager.RTC_WAKEUP,
                    arrivalDateTime.time,
                    alarmIntent
                )
            }
            // Reached in every branch, including the one that sets no alarm, so the follow button
            // appears once an arrival time exists.
            setTrackingState(TripDetailsTrackingVisualState.TRACKABLE)
        }
    }

    private fun updateTripSummary(tripDetailsModel: TripDetailsModel) {
        binding.crowdsourcingText.text = tripDetailsModel.totalDurationInMinutes
        binding.stepsText.text = getString(
            R.string.indicative_price_with_integer_value,
            tripDetailsModel.totalDistance
        )

        binding.shareText.text = tripDetailsModel.totalWalkDurationAsLabel

        val tripSections = tripDetailsModel.tripDetailsSectionModelList.filterIsInstance<TripDetailsSectionModel>()

        // A walk section or a non-empty walk label counts as walking.
        val containsWalkSection = tripSections.isNotEmpty() && tripSections.any {
            (it.transportModeType == TransportModeType.WALK)
        }
        val hasWalk = containsWalkSection || tripDetailsModel.totalWalkDurationAsLabel != ""
        // With walking, the arrival text is prefixed with " - " so it reads after the walk
        // duration shown beside it.
        binding.postText.text = if (hasWalk) {
            " - ${getString(R.string.trip_duration_arrival_title, tripDetailsModel.arrivalHourAsLabel)}"
        } else {
            getString(R.string.trip_duration_arrival_title, tripDetailsModel.arrivalHourAsLabel)
        }

        binding.distanceText.text = tripDetailsModel.arrivalHourAsLabel

        val option = tripDetailsModel.tripDetailsSpecificOption
        // For a taxi option the first section is cast to TripDetailsSectionModel; price, company
        // and validity are filled only when booking is available on it.
        if (option is TripDetailsSpecificOption.Taxi) {
            val section = tripDetailsModel.tripDetailsSectionModelList[0] as TripDetailsSectionModel
            if (section.bookingAvailable) {
                binding.userDetailsText.text = option.estimatedPrice
                binding.linkedModeText.text = option.company
                showValidityOffer(option)
            }
        }
        updateOptionsVisibility(option, hasWalk)
    }

    private fun updateOptionsVisibility(option: TripDetailsSpecificOption, hasWalk : Boolean) {
        // The taxi layout shows the price, company and validity card and hides the duration,
        // distance and walk texts; every other option does the reverse, and the walk label and its
        // icon show only when hasWalk is true.
        when (option) {
            is TripDetailsSpecificOption.Taxi -> {
                binding.userDetailsTitle.visibility = View.VISIBLE
                binding.userDetailsText.visibility = View.VISIBLE
                binding.linkedModeText.visibility = View.VISIBLE
                binding.tripHeaderText.visibility = View.VISIBLE
                binding.disruptionCard.visibility = View.VISIBLE

                binding.apply {
                    crowdsourcingText.visibility = View.GONE
                    stepsText.visibility = View.GONE
                    stepsTitleText.visibility = View.GONE
                    shareText.visibility = View.GONE
                    postText.visibility = View.GONE
                }
            }
            else -> {
                binding.userDetailsTitle.visibility = View.GONE
                binding.userDetailsText.visibility = View.GONE
                binding.linkedModeText.visibility = View.GONE
                binding.tripHeaderText.visibility = View.GONE
                binding.disruptionCard.visibility = View.GONE

                binding.apply {
                    crowdsourcingText.visibility = View.VISIBLE
                    stepsText.visibility = View.VISIBLE
                    postText.visibility = View.VISIBLE
                    if (hasWalk) {
                        shareText.visibility = View.VISIBLE
                        favoriteIcon.visibility = View.VISIBLE
                    } else {
                        shareText.visibility = View.GONE
                        favoriteIcon.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun showLoadingState() {
        showSearchVisualState(SearchVisualState.Loading)
    }

    private fun showSearchVisualState(state: SearchVisualState) {
        // Each search state carries its own four visibilities, so one call switches content,
        // progress, error and results together.
        binding.contentLayout.visibility = state.resultContainerVisibility
        binding.informationProgressBar.visibility = state.progressBarVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        binding.stepsRecycler.visibility = state.resultVisibility
    }

    private fun showTrackingButtonText() {
        // The progress and the label swap places; showTrackingButtonProgress does the opposite.
        binding.loadingBar.fadeOutAndHide()
        binding.placeText.fadeInAndShow()
    }

    private fun showTrackingButtonProgress() {
        binding.loadingBar.fadeInAndShow()
        binding.placeText.fadeOutAndHide()
    }

    private fun showErrorState(genericErrorElement: GenericErrorElement) {
        binding.errorContainer.apply {
            errorIcon.setImageDrawable(drawableProvider.getDrawable(genericErrorElement.errorIcon))
            errorTitle.text = getString(genericErrorElement.errorTitle)
            // A non-empty string message wins over the resource id message.
            errorMessage.text = if (genericErrorElement.errorMessageAsString.isNotEmpty())
                { genericErrorElement.errorMessageAsString } else { getString(genericErrorElement.errorMessage) }

            if (genericErrorElement.isVisibleButton) {
                retryButton.visibility = View.VISIBLE
            } else {
                retryButton.visibility = View.GONE
            }

            retryButton.text = getString(genericErrorElement.errorButtonLabel)
            // The retry button forwards to the element's own listener, and its label is always
            // set, even when the button is hidden.
            retryButton.setOnClickListener(genericErrorElement.onErrorClick)
        }
    }

    private fun updateTrackingButtonsLayout() {
        // The constraints are cloned from the current layout, so only the top anchor of the
        // location row changes.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.summaryLayout)

        // isVisible is the fragment's visibility. While visible, the location row sits under the
        // tracking button; otherwise it goes to the top of the summary.
        if (isVisible) {
            constraintSet.connect(
                binding.locationLayout.id, ConstraintSet.TOP, binding.timeSummaryContainer.id, ConstraintSet.BOTTOM
            )
        }
        else {
            constraintSet.connect(
                binding.locationLayout.id, ConstraintSet.TOP, binding.summaryLayout.id, ConstraintSet.TOP
            )
        }
        constraintSet.applyTo(binding.summaryLayout)
    }

    private fun updateTimeLabel() {
        // The label is built from today's midnight formatted by the date manager, not from the
        // moment of the refresh.
        val date = dateTimeManager.formatYear(dateTimeManager.getTodayMidnight())
        binding.frequencyTimeText.text = getString(R.string.updated_date, date)
    }

    override fun updateContent() {
        // Back handling closes one level per call, in order: the recalculation menu, the marker
        // details, the fares fragment, then the child back stack, and only then navigates back out
        // of this fragment.
        if (binding.recalculationMenu.root.visibility == View.VISIBLE) {
            binding.recalculationMenu.root.visibility = View.GONE
        }
        else if (markerDetailsShown) {
            // Set before the reset so the collapse it performs does not refit the camera.
            skipNextCameraUpdate = true
            resetMapAndCollapse()
        } else if (childFragmentManager.findFragmentByTag(FareProfileFragmentType.TRIP_FARES_DETAILS.tag) != null) {
            // The fares, put in place without a back stack entry, close as their close icon does.
            (childFragmentManager.findFragmentByTag(FareProfileFragmentType.TRIP_FARES_DETAILS.tag) as? BaseFragment)?.updateContent()
        } else if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            fragmentNavigator.navigateBack(activity as FragmentActivity)
        }
    }

    private fun showRecalculationMenu() {
        val recalculationMenu = binding.recalculationMenu
        recalculationMenu.root.visibility = View.VISIBLE
        // The first option only closes the menu; the second asks the presenter to end tracking and
        // leaves the menu visible.
        recalculationMenu.firstOption.setOnClickListener { recalculationMenu.root.visibility = View.GONE }
        recalculationMenu.secondOption.setOnClickListener { presenter.endTracking() }
    }

    private fun openNotificationSettings() {
        // Below API 23 (M) nothing opens and the flag stays false, so onResume does not continue
        // the flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationSettingsOpened = true
            val intent = Intent()
            // From API 26 (O) the package goes in the standard extra; earlier versions pass the
            // app_package and app_uid extras instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
            } else {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", context?.packageName)
                intent.putExtra("app_uid", context?.applicationInfo?.uid)
            }
            startActivity(intent)
        }
    }

    /**
     * The alarm is cancelled only when this trip is not the one being tracked, and the state it made
     * TRACKABLE goes back with it, so that the next view schedules it and shows the follow button
     * again. The tracked trip keeps its expiry alarm after the view is gone. The presenter is
     * detached before super so it stops calling into a dead binding.
     */
    override fun onDestroyView() {
        // Applies only with scheduled tracking enabled and a DefaultAsynchronous option on the
        // presenter's model.
        if (getBooleanResFromFragment(R.bool.scheduled_trip_tracking) && presenter.model.tripDetailsSpecificOption is TripDetailsSpecificOption.DefaultAsynchronous) {
            if (((presenter.model.tripDetailsSpecificOption) as (TripDetailsSpecificOption.DefaultAsynchronous)).tripKey != tripTrackingController.trackingId) {
                val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
                alarmIntent?.let { alarmManager?.cancel(it) }
                alarmIntent = null
                trackingVisualState = TripDetailsTrackingVisualState.UNTRACKABLE
            }
        }
        // A dialog still showing when the view goes away would leak its window, so it is dismissed
        // here.
        if (blockingTrackingDialog.isShowing) {
            blockingTrackingDialog.dismiss()
        }
        presenter.attachView(null)
        super.onDestroyView()
    }

    override fun onPause() {
        // The presenter's pause and resume follow the fragment's own lifecycle.
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()

        // Returning from the notification settings continues the tracking setup only if
        // notifications are now enabled; the flag is cleared either way, so the check runs once.
        if (notificationSettingsOpened) {
            val notificationManager = NotificationManagerCompat.from(requireContext())

            if (notificationManager.areNotificationsEnabled()) {
                requestLocationPermission()
            }
        }
        notificationSettingsOpened = false

        // When tracking ended while the fragment was paused, the button drops back to TRACKABLE if
        // the departure is known and the isWeekend check holds, else to UNTRACKABLE.
        if (trackingVisualState == TripDetailsTrackingVisualState.TRACKING && !tripTrackingController.isTracking()) {
            setTrackingState(
                if (presenter.model.departureDatetime != null && dateTimeManager.isWeekend(presenter.model.departureDatetime))
                    TripDetailsTrackingVisualState.TRACKABLE
                else TripDetailsTrackingVisualState.UNTRACKABLE
            )
        }
    }

    override fun onUnsupportedAction() {
        doNothing()
    }

}
