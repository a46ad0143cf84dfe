/*
 * Shows car-sharing stations around the map centre, both as map markers and as a list inside an
 * anchored bottom sheet, and reacts to taps, searches, camera moves and subscription results. The
 * presenter renders through updateModel, which sets the contextual action grid, the list or error
 * visibility, the station markers and the traffic tile layers. Map events reach this fragment
 * through mapInteractionListener, and onCameraIdle hands the new centre and bounds back to the
 * presenter. Selecting a marker or station shows its info window and the leave-from/go-to
 * component and hides the map controls, and resetViewState undoes all of that. The order of calls
 * matters: onCreate injects dependencies, onActivityCreated initialises the map wrapper once, then
 * builds the UI, then binds the presenter, and onMapLoaded registers the map listeners and sets
 * isMapReady.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

import fr.ixsator.mapwrapperlib.controller.InitParams
import fr.ixsator.mapwrapperlib.controller.MapWrapper
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType
import fr.ixsator.mapwrapperlib.model.MapShapeModelType
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.mapwrapperlib.view.adapter.MapTileAdapter
import fr.ixsator.product.R
import fr.ixsator.product.data.infrastructure.extension.capitalizeWords
import fr.ixsator.product.databinding.FragmentCarSharingAroundMeBinding
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController
import fr.ixsator.product.presentation.controller.traffic.TrafficSideBarController
import fr.ixsator.product.presentation.infrastructure.listener.AroundMeMapInteractionListener
import fr.ixsator.product.presentation.infrastructure.map.AroundPositionCalculator
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider
import fr.ixsator.product.presentation.infrastructure.map.MapPaddingBehavior
import fr.ixsator.product.presentation.infrastructure.map.TrafficMapTileAdapter
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.listener.ScrollBottomSheetAnchorPointListener
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carSharing.CarSharingAroundMeModel
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TrafficEventEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.CarSharingStationMapMarker
import fr.ixsator.product.presentation.model.map.DynamicMapMarkerAdapter
import fr.ixsator.product.presentation.model.map.MapLineShape
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.model.search.SearchItem
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.model.type.MapMarkerType
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.presenter.CarSharingAroundMePresenter
import fr.ixsator.product.presentation.view.CarSharingAroundMeView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.CarSharingStationAdapter
import fr.ixsator.product.presentation.view.adapter.MapMarkerAdapter
import fr.ixsator.product.presentation.view.adapter.type.AroundMeContextualActionType
import fr.ixsator.product.presentation.view.callback.AroundMeContextualActionCallback
import fr.ixsator.product.presentation.view.callback.AroundMeMapInteractionCallback
import fr.ixsator.product.presentation.view.callback.BottomSheetScrollCallback
import fr.ixsator.product.presentation.view.callback.CarSharingItemStationCallback
import fr.ixsator.product.presentation.view.callback.InfoWindowBottomSheetCallback
import fr.ixsator.product.presentation.view.callback.InfoWindowClickedCallback
import fr.ixsator.product.presentation.view.callback.MapFilterCallback
import fr.ixsator.product.presentation.view.callback.SearchItemClickCallback
import fr.ixsator.product.presentation.view.callback.ServiceSubscriptionCallback
import fr.ixsator.product.presentation.view.callback.TrafficEventDetailsCallback
import fr.ixsator.product.presentation.view.custom.ExpandableSideLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.BottomSheetBehaviorWithAnchorPoint
import fr.ixsator.product.presentation.view.custom.extension.applyTextAppearances
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.getDimensionResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.getFloatResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.getIntegerResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.interpolate
import fr.ixsator.product.presentation.view.custom.extension.isFeatureEnabled
import fr.ixsator.product.presentation.view.custom.extension.toPosition
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreateCustom
import fr.ixsator.product.presentation.view.custom.extension.fadeIn
import fr.ixsator.product.presentation.view.custom.extension.fadeOut
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.BaseLocalisationFragment
import fr.ixsator.product.presentation.view.fragment.MapFilterFragment
import fr.ixsator.product.presentation.view.fragment.MapSearchFragment
import fr.ixsator.product.presentation.view.fragment.TrafficEventDetailsFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.DisruptionFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.OtherFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.SearchFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import fr.ixsator.product.presentation.view.type.AroundMeFocusElementType
import fr.ixsator.product.presentation.view.type.AroundMeState
import fr.ixsator.product.presentation.view.type.CarSharingSearchContextType
import fr.ixsator.product.presentation.view.type.SearchContextType
import fr.ixsator.product.presentation.view.type.MapTrafficLayerType
import fr.ixsator.product.presentation.view.type.ServiceBannerType

import java.util.Locale

import javax.inject.Inject

/**
 * Car sharing around me fragment.
 */
class CarSharingAroundMeFragment : BaseLocalisationFragment(), CarSharingAroundMeView, AroundMeMapInteractionCallback, AroundMeContextualActionCallback,
    SearchItemClickCallback, CarSharingItemStationCallback, InfoWindowClickedCallback, TrafficEventDetailsCallback,
    BottomSheetScrollCallback, ServiceSubscriptionCallback, MapFilterCallback {

    // BINDINGS

    private lateinit var binding: FragmentCarSharingAroundMeBinding

    // FRAGMENT

    override val fragmentType get() = ShortCutFragmentType.CAR_SHARING

    /**
     * Set to true by showMarkerInfoWindow and to false by dismissTripFragment. While it is true,
     * updateContent handles back by calling resetViewState instead of popping or navigating up.
     */
    private var isTripPointShown = false
    /**
     * Read from a resource in setupBottomSheet, which runs inside initializeUI before the banner
     * branch there reads this flag, so that call order must be kept.
     */
    private var hasPaymentBanner = false

    // PRESENTER

    @Inject
    lateinit var presenter: CarSharingAroundMePresenter

    // DEPENDENCIES

    @Inject
    lateinit var adapterFactory: AdapterFactory
    /**
     * Decides whether a new map box lies inside already-covered bounds. initMapWrapper gives it
     * the same MapWrapper instance the fragment uses.
     */
    @Inject
    lateinit var aroundPositionCalculator: AroundPositionCalculator
    /**
     * Initialised only when the payment banner is on, but onContextualActionSelected and
     * onSubscriptionCompleted call it either way. It is cancelled in onDestroy.
     */
    @Inject
    lateinit var checkSubscriptionController: CheckSubscriptionController
    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory
    @Inject
    lateinit var deviceDimensionManager: DeviceDimensionManager
    @Inject
    lateinit var deviceIndependentConverter: DeviceIndependentConverter
    @Inject
    lateinit var drawableProvider: DrawableProvider
    @Inject
    lateinit var mapInfoWindowProvider: MapInfoWindowProvider
    /**
     * Single entry point to the map. initMapWrapper initialises it, onMapLoaded wires its
     * listeners, and the marker, tile and padding methods all go through it.
     */
    @Inject
    lateinit var mapWrapper: MapWrapper
    @Inject
    lateinit var markerMapper: MapMarkerMapper
    @Inject
    lateinit var tripPointEntityMapper: TripPointEntityMapper
    @Inject
    lateinit var trafficSideBarController: TrafficSideBarController
    @Inject
    lateinit var userPreferences: UserPreferences

    // MAP

    private lateinit var mapFragment: SupportMapFragment
    /**
     * False until onMapLoaded runs. Until then, updateUserLocationMarker only feeds the dynamic
     * adapter and does not push it to the map.
     */
    private var isMapReady = false
    /**
     * Created in initMapWrapper. It is lateinit, so updateMarkers and onMapLoaded must only run
     * after the map wrapper has been initialised.
     */
    private lateinit var mapInteractionListener: AroundMeMapInteractionListener
    /**
     * Refreshed from the map wrapper on every camera idle and passed to the presenter in the same
     * call.
     */
    private lateinit var centerPosition: Position

    // BOTTOM SHEET

    private lateinit var bottomSheetBehavior: BottomSheetBehaviorWithAnchorPoint<View>

    // MARKERS

    private var stationMarkerAdapter: MapMarkerAdapter? = null
    /**
     * Created on the first location update and reused after that. It holds only the user-position
     * marker.
     */
    private var dynamicMarkerAdapter: DynamicMapMarkerAdapter? = null
    /**
     * Ensures the camera follows the user only for the first received location. Later fixes just
     * move the user marker.
     */
    private var hasCenteredOnUser = false

    // TRAFFIC

    private var trafficTileAdapter: TrafficMapTileAdapter? = null

    // STATE FLAGS

    private var isCrossHairRevealPending = false
    /**
     * A handler kept in a field, so a pending crosshair reveal can be removed before a new one is
     * posted. The other Handler instances in this class are one-off posts that cannot be
     * cancelled.
     */
    private val crossHairHandler = Handler(Looper.getMainLooper())
    /**
     * Stored once, so removeCallbacks receives the same Runnable instance that postDelayed queued.
     */
    private val crossHairRevealRunnable = Runnable { revealCrossHair() }
    /**
     * Set in onCreate and cleared after the first initMapWrapper. A later onActivityCreated on the
     * same instance, for example after its view is recreated, does not initialise the map again.
     */
    private var shouldInitMap = false
    /**
     * Raised by selectSearchedStation and consumed by the next updateMarkers whose model carries a
     * non-default targetStation. It stays raised if that station's marker is not found.
     */
    private var shouldSelectTargetStation = false
    /**
     * While true, onBottomSheetSlide skips the control animations and map padding, so hiding the
     * sheet for an info window does not move the controls. Marker selection paths set it;
     * onMapReady and onMapLoadedCallback clear it.
     */
    private var isMarkerSelectionActive = false

    /**
     * Lazy because it reads resources, which needs the fragment attached. Using one instance lets
     * resetViewState unregister exactly the object that onMarkerClicked registered. Reading value
     * in resetViewState creates it if no marker was ever clicked.
     */
    private val infoWindowCallbackLazy = lazy {
        InfoWindowBottomSheetCallback(
            mapWrapper = mapWrapper,
            deviceDimensionManager = deviceDimensionManager,
            deviceIndependentConverter = deviceIndependentConverter,
            peekHeight = resources.getDimensionPixelSize(MapPaddingBehavior.AROUND_ME_MAP.paddings[1])
        )
    }

    /**
     * Builds the fragment with no arguments bundle, since nothing here reads fragment arguments.
     */
    companion object Factory {
        fun createFragment(): CarSharingAroundMeFragment = CarSharingAroundMeFragment()
    }

    /**
     * Initializes the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds fragmentComponent. The next line injects the @Inject fields through it, and later
        // code uses it to inject the banner and leave-from components, so it must come first.
        initFragmentComponent()
        fragmentComponent.injectCarSharingAroundMeFragment(this)
        // Consumed in onActivityCreated, which runs after the view exists and the map fragment can
        // be found.
        shouldInitMap = true
    }

    /**
     * Creates the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the framework attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_sharing_around_me, container, false)
        ButterKnife.bind(this, binding.root)
        // Commits the search child fragment under the MAP_SEARCH tag. getMapSearchFragment and
        // updateContent later look it up by that tag, and getMapSearchFragment casts without a
        // null check.
        showMapSearch(fragmentType)
        return binding.root
    }

    /**
     * Called when the activity is created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the first onActivityCreated after onCreate initialises the map.
        if (shouldInitMap) {
            initMapWrapper()
            shouldInitMap = false
        }
        // The UI is built before bindView, so layout managers, the bottom sheet and the listeners
        // exist before the presenter can render into them.
        initializeUI()
        presenter.bindView(this@CarSharingAroundMeFragment)
        val latitude = getString(R.string.default_latitude).toDouble()
        val longitude = getString(R.string.default_longitude).toDouble()
        presenter.loadLocation(fragmentType, Pair(latitude, longitude))
        // When a position is already kept, it is handed to the presenter right away instead of
        // waiting for a fresh fix. When keptLocation is null, nothing is sent.
        keptLocation?.let(presenter::onLocationUpdated)
    }

    /**
     * Cleans up the view.
     */
    override fun onDestroyView() {
        // Unbinding before super stops the presenter from calling back into a view whose binding
        // is being torn down.
        presenter.bindView(null)
        super.onDestroyView()
    }

    /**
     * Cancels pending checks.
     */
    override fun onDestroy() {
        // Cancels the subscription controller's pending work before the fragment is destroyed.
        // onSubscriptionValid also checks isAdded for results that arrive late.
        checkSubscriptionController.cancel()
        super.onDestroy()
    }

    /**
     * Pauses presenter state.
     */
    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * Resumes fragment state.
     */
    override fun onResume() {
        super.onResume()
        // presenter.onResume runs after super.onResume, mirroring onPause where the presenter is
        // paused after super.
        presenter.onResume()
        trafficSideBarController.syncParkingProgress()
        // Posted to the main looper instead of run inline, so the crosshair offset is read from
        // layout positions in a later message rather than during resume.
        Handler(Looper.getMainLooper()).post {
            updateCrossHairPosition()
        }
    }

    // BACK PRESS

    override fun updateContent() {
        val overlayFragment = childFragmentManager.findFragmentById(R.id.layoutMapSearchResult) as? BaseFragment
        val searchFragment = childFragmentManager
            .findFragmentByTag(SearchFragmentType.MAP_SEARCH.tag) as? MapSearchFragment

        // Back handling in priority order. First, any overlay in layoutMapSearchResult, such as
        // the traffic details or the map filter, handles back itself. Then an active search is
        // cleared, then an open trip point is reset, then the child back stack is popped, and
        // otherwise the screen navigates up. For example, with traffic details open, the first
        // branch wins, so the details fragment's updateContent runs and nothing is popped here.
        when {
            overlayFragment != null -> {
                overlayFragment.updateContent()
            }
            searchFragment != null &&
                searchFragment.visualState !in listOf(SearchVisualState.Default, SearchVisualState.LocalResult) -> {
                searchFragment.clearSearch()
                // Clearing the search also re-enables touch on the bottom sheet.
                setBottomSheetTouchEnabled(true)
            }
            isTripPointShown -> {
                resetViewState()
            }
            childFragmentManager.backStackEntryCount > 0 -> {
                childFragmentManager.popBackStack()
            }
            else -> {
                // Throws ClassCastException if the host is not a FragmentActivity, and
                // NullPointerException-style failure if the fragment has no activity.
                fragmentNavigator.navigateUp(activity as FragmentActivity)
            }
        }
    }

    // CONTEXTUAL ACTION

    override fun onContextualActionSelected(type: AroundMeContextualActionType) {
        // The presenter decides what the action does and calls back performContextualAction. Every
        // action type also starts a subscription check for AccountMobilityServiceType.CITIZ.
        presenter.performContextualAction(type)
        checkSubscriptionController.checkAccountSubscription(
            AccountMobilityServiceType.CITIZ
        )
    }

    /**
     * Clears the on-map state (sheet collapsed, trip component removed, search dismissed) before
     * the action type navigates with fragmentNavigator.
     */
    override fun performContextualAction(type: AroundMeContextualActionType) {
        collapseBottomSheet()
        dismissTripFragment()
        presenter.dismissSearch()
        type.perform(fragmentNavigator)
    }

    override fun showAccountMobilityError(errorCode: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(errorCode)
    }

    // RENDER

    override fun updateModel(model: CarSharingAroundMeModel) {
        // A new contextual action adapter is created on every model update, so the grid always
        // reflects model.contextualActions.
        binding.recyclerView1.adapter = adapterFactory.createAroundMeContextualActionAdapter(model.contextualActions, this)
        // Visibility is applied first for every state, so the branches below only fill content.
        // Loading and unknown states change visibility alone.
        applyStateVisibility(model.aroundMeState)
        when (val aroundMeState = model.aroundMeState) {
            is AroundMeState.Error -> showErrorState(aroundMeState.errorElement)
            is AroundMeState.Data -> showStationList(model)
            is AroundMeState.NoData -> showErrorState(aroundMeState.errorElement)
            is AroundMeState.Loading -> doNothing()
            else -> doNothing()
        }
        // Called on every update, but updateTrafficLayers does nothing unless
        // model.mapLayerListChanged is true.
        updateTrafficLayers(model)
    }

    // EVENT

    override fun onInfoWindowClicked(aroundMeType: MapMarkerType, additionalData: Parcelable) {
        // Only traffic-event info windows react to clicks. Their additionalData is cast to
        // TrafficEventEntity, which throws if another Parcelable is passed with that type.
        when (aroundMeType) {
            MapMarkerType.TRAFFIC_EVENT -> {
                // The sheet is hidden before the details overlay replaces the contents of
                // layoutMapSearchResult.
                hideBottomSheet()
                showTrafficEventDetails(additionalData as TrafficEventEntity)
            }
            else -> Unit
        }
    }

    override fun onTrafficEventDetailsClosed() {
        // The !! requires the details fragment to be present under its tag. It is added by
        // showTrafficEventDetails, and this throws if this callback comes without it.
        val fragment = childFragmentManager.findFragmentByTag(DisruptionFragmentType.TRAFFIC_EVENT_DETAILS.tag)!!
        val transaction = childFragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commit()
    }

    // SEARCH

    override fun onSearchItemClicked(searchItem: SearchItem) {
        // Only car-sharing stations react to a search click; any other SearchItem is ignored.
        when (searchItem) {
            is CarSharingStationEntity -> {
                dismissTripFragment()
                presenter.onSearchStarted()
                // The header title becomes "station, city" before the station is selected.
                focusElement(
                    "${searchItem.stationName}, ${searchItem.city}",
                    AroundMeFocusElementType.TARGETED_POINT
                )
                // The selection runs 200 ms later on the main looper. It sets the flags that the
                // next updateMarkers uses to pick the target marker.
                Handler(Looper.getMainLooper()).postDelayed({
                    selectSearchedStation(searchItem)
                }, 200)
            }
        }
    }

    fun onSearchDismissed() {
        // Treated exactly like a back press, so the priority order in updateContent applies.
        updateContent()
    }

    // STATION LIST

    override fun onStationSelected(carSharingStationEntity: CarSharingStationEntity) {
        // The default placeholder entity never selects a marker.
        if (carSharingStationEntity != CarSharingStationEntity.DEFAULT_CAR_SHARING_STATION_ENTITY) {
            // Markers are looked up by the station id as a string. The !! requires
            // stationMarkerAdapter, which is only created by the first updateMarkers, so a
            // selection before any station data arrived throws. A missing marker is silently
            // skipped.
            val marker = stationMarkerAdapter!!.findMarkerById(carSharingStationEntity.id.toString())
            if (marker != null) {
                // Raised before hideBottomSheet, so the slide callbacks fired while the sheet
                // hides skip the control animations and padding updates.
                isMarkerSelectionActive = true
                setBottomSheetTouchEnabled(true)
                presenter.clearStationSelection()
                hideBottomSheet()
                showMarkerInfoWindow(marker)
                (marker as? CarSharingStationMapMarker)?.let {
                    presenter.selectStation(it)
                }
                // The camera moves 350 ms after the info window is shown, and centerOnMarker then
                // redraws the selection.
                Handler(Looper.getMainLooper()).postDelayed({
                    centerOnMarker(marker)
                }, 350)
            }
        }
    }

    /**
     * Clears markers, the sheet and the trip component, then opens the car-sharing search. The
     * default entity opens an empty search; any other entity is passed as a partially filled
     * context.
     */
    override fun showStation(carSharingStationEntity: CarSharingStationEntity) {
        resetMapMarkers()
        collapseBottomSheet()
        dismissTripFragment()
        if (carSharingStationEntity.isDeFault()) {
            fragmentNavigator.showCarSharingSearch()
        } else {
            fragmentNavigator.showCarSharingSearch(
                carSharingStationEntity = carSharingStationEntity,
                contextType = CarSharingSearchContextType.PARTIALLY_FILLED
            )
        }
    }

    override fun onCameraMoveStarted() {
        // Only active when the reveal delay resource is positive. With a delay of 0 or less, the
        // crosshair is never faded out here and scheduleCrossHairReveal never fades it back in.
        if (getIntegerResFromFragment(R.integer.crosshair_reveal_delay) > 0) {
            // Dropping the pending flag makes an already-queued reveal Runnable do nothing if it
            // fires during the move, because revealCrossHair checks this flag.
            isCrossHairRevealPending = false
            binding.mapCrossHair.fadeOut()
        }
    }

    fun onMapLoadedCallback() {
        // Ends the marker-selection mode, so bottom sheet slides animate the controls again.
        isMarkerSelectionActive = false
    }

    override fun onCameraIdle(zoom: Float, newMapBox: PositionBounds) {
        // Loading around the new position is asked for only when the box leaves the cached bounds.
        // For example, a small pan inside the cached area passes false, and a pan past its edge
        // passes true.
        val isAroundMeLoadEnabled = !aroundPositionCalculator.isWithinCachedBounds(newMapBox)
        centerPosition = mapWrapper.mapCenterPosition
        presenter.onCameraChanged(
            zoom,
            isAroundMeLoadEnabled,
            centerPosition,
            keptLocation,
            newMapBox
        )
        // Every camera idle queues a crosshair reveal, which is a no-op when one is already
        // pending.
        scheduleCrossHairReveal()
    }

    override fun centerMapOnPosition(position: Position, zoom: Float, animate: Boolean) {
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(position.latitude, position.longitude))
            .zoom(zoom)
            .build()
        // The camera animates or jumps depending on animate. The factory-made listener receives
        // this fragment and is notified of the camera update.
        mapWrapper.centerMapWithCallback(cameraPosition, clickListenerFactory.createMapOverlayAnimationListener(this), animate)
    }

    // MAP SHAPE

    override fun onMapClicked(position: Position) {
        // A tap on empty map restores the default view. It clears the search, re-enables sheet
        // touch, shows the crosshair, collapses the sheet, drops marker selection and the trip
        // component, and redraws the static items. getMapSearchFragment throws if the search
        // fragment is absent.
        getMapSearchFragment().clearSearch()
        setBottomSheetTouchEnabled(true)
        ensureCrossHairVisible()
        collapseBottomSheet()
        resetMapMarkers()
        dismissTripFragment()
        mapWrapper.refreshStaticMapItems()
    }

    /**
     * Long presses and polyline clicks are deliberately ignored, even though onMapLoaded registers
     * a shape click listener.
     */
    override fun onMapLongPressed(position: Position) = Unit

    override fun onLineShapeClicked(shape: MapLineShape) = Unit

    // REQUESTED

    override fun onMapSearchRequested() {
        // The sheet is collapsed first so the search results have room, then the search fragment
        // is reset.
        collapseBottomSheet()
        getMapSearchFragment().resetSearch()
    }

    // FILTER

    override fun onMapFilterClicked() {
        // The !! requires the filter fragment to be present under its tag. It is added by
        // showMapFilter, and this throws if it has already been removed.
        removeMapFilterFragment()
        // After the filter closes, the presenter refreshes with the new choices and the parking
        // progress in the side bar is synced.
        presenter.refresh()
        trafficSideBarController.syncParkingProgress()
    }

    override fun onMapCenterClicked() {
        // Centers on the default coordinates from resources, not on the user, at the
        // map_default_zoom integer, with animation.
        val latitude = getString(R.string.default_latitude).toDouble()
        val longitude = getString(R.string.default_longitude).toDouble()
        centerMapOnPosition(
            position = Position(latitude, longitude),
            zoom = getIntegerResFromFragment(R.integer.map_default_zoom).toFloat(),
            animate = true
        )
    }

    // LOCATION MARKER

    override fun onLocationReceived(userLocation: UserLocation) {
        // Only the first location moves the camera, without a zoom change. Later calls do nothing
        // here.
        if (!hasCenteredOnUser) {
            presenter.moveCameraTo(
                latitude = userLocation.latitude,
                longitude = userLocation.longitude,
                isZoomRequired = false
            )
            hasCenteredOnUser = true
        }
    }

    override fun onLocationUpdated(userLocation: UserLocation) {
        // Each update redraws the user marker through the dynamic adapter.
        updateUserLocationMarker(userLocation)
    }

    /** The user's last position that the app kept from its location service; null while it has none. */
    private val keptLocation: Location?
        get() = commonLocationPreference.lastLocation?.takeIf { it != UserLocation.DEFAULT_USER_LOCATION }
            ?.let { Location("").apply { latitude = it.latitude; longitude = it.longitude } }

    override fun showState(state: AroundMeState) {
        applyStateVisibility(state)
    }

    override fun showLoading() {
        // A fresh Loading state supplies the visibilities, so loading shows through the same path
        // as any other state.
        applyStateVisibility(AroundMeState.Loading())
    }

    override fun hideLoading() {
        // Hides only the loading layout and leaves the list and error visibility as they were.
        binding.loadingLayout.visibility = View.GONE
    }

    // SUBSCRIPTION

    override fun onSubscriptionClosed() {
        childFragmentManager.popBackStack()
    }

    override fun onSubscriptionCompleted(serviceType: AccountMobilityServiceType) {
        // Runs the same back handling as dismissing a search, then checks the subscription again
        // for the service just completed.
        onSearchDismissed()
        checkSubscriptionController.checkAccountSubscription(serviceType)
    }

    // CALLBACK

    override fun onMapLoaded() {
        // One listener receives every map event. They are registered only once the map has loaded,
        // so camera moves before that reach neither this fragment nor the presenter.
        mapWrapper.setOnCameraMoveStartedListener(mapInteractionListener)
        mapWrapper.setOnCameraIdleListener(mapInteractionListener)
        mapWrapper.setOnInfoWindowClickListener(mapInteractionListener)
        mapWrapper.setOnMapClickListener(mapInteractionListener)
        mapWrapper.setOnMapItemClickListener(mapInteractionListener)
        mapWrapper.setOnMapLongClickListener(mapInteractionListener)
        mapWrapper.setOnMapShapeClickListener(mapInteractionListener, MapShapeModelType.POLYLINE)
        // Syncs the control animations and map padding with wherever the sheet already sits.
        updateBottomSheetOffset()
        updateMapPadding()
        // Set last, so updateUserLocationMarker only pushes to the map once the listeners and
        // padding are in place.
        isMapReady = true
    }

    override fun onMapReady() {
        // A fresh map ready state ends any marker-selection mode.
        isMarkerSelectionActive = false
    }

    override fun onBottomSheetStateChanged(i: Int) {
        // Sheet state changes are ignored; only the slide offset drives the UI.
        doNothing()
    }

    override fun onBottomSheetSlide(percent: Float) {
        // The slide offset moves the top controls up, shrinks the map buttons and re-pads the map.
        // All three are skipped while a marker is selected, so hiding the sheet for an info window
        // leaves the controls alone.
        if (!isMarkerSelectionActive) {
            animateTopControls(percent)
            animateControlsScale(percent)
            updateMapPadding()
        }
    }

    // MAP

    private fun initMapWrapper() {
        mapInteractionListener = clickListenerFactory.createAroundMeMapInteractionListener(this@CarSharingAroundMeFragment)
        // The presenter becomes the map initialised callback, and the default zoom is 14. The user
        // location layer is enabled only if location permission is already granted at this moment;
        // otherwise the builder's default is kept.
        val initParams = InitParams.Builder().apply {
            withMapInitializedCallback(presenter)
            withDefaultCameraZoom(14f)
            if (permissionsController.hasLocationPermission()) {
                withUserLocationEnabled(true)
            }
        }.build()

        // The map is a child fragment in the layout. The cast throws if R.id.map is missing or
        // holds another type.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Bounds reported by the wrapper use the WGS 84 coordinate system.
        mapWrapper.initMap(mapFragment, initParams, BoundingBoxType.WGS_84)
        // The calculator gets the same wrapper so its cached bounds match the map in use.
        aroundPositionCalculator.setMapWrapper(mapWrapper)
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehaviorWithAnchorPoint.from(binding.linearLayout)
        // The banner needs the global feature flag.
        hasPaymentBanner = resources.getBoolean(R.bool.serviceBanner_feature_enabled)

        if (hasPaymentBanner) {
            // With the banner, the peek height grows by the bottomSheetBehaviorPeekHeight
            // dimension so the banner stays visible when collapsed.
            bottomSheetBehavior.peekHeight += getDimensionResFromFragment(R.dimen.bottomSheetBehaviorPeekHeight).toInt()
        }

        // The anchor point is measured from the top of the screen. For example, with a 2000 px
        // screen and an anchor resource that converts to 900 px, mAnchorPoint is 1100.
        bottomSheetBehavior.mAnchorPoint = deviceDimensionManager.screenHeight - deviceIndependentConverter.toPixels(resources.getInteger(R.integer.bottom_sheet_anchor_point_in_dp))
        bottomSheetBehavior.setState(3)
        // The listener is constructed with this fragment, whose onBottomSheetSlide and
        // onBottomSheetStateChanged implement BottomSheetScrollCallback.
        bottomSheetBehavior.addBottomSheetCallback(ScrollBottomSheetAnchorPointListener(this))
    }

    private fun onSubscriptionValid() {
        // The subscription result may arrive after the fragment is detached, so nothing is touched
        // then. Subscribed, the user no longer needs the banner that invites to subscribe.
        if (isAdded) {
            binding.serviceBannerComponent.hideBanner()
            resetViewState()
            // After the banner is hidden and the view reset, the presenter reloads data for the
            // subscribed user.
            presenter.refreshData()
        }
    }

    private fun collapseBottomSheet() {
        // Hideable is turned off first, so a collapsed sheet cannot then be dragged to hidden.
        // hideBottomSheet does the reverse because STATE_HIDDEN needs a hideable sheet.
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun hideBottomSheet() {
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun updateMarkers(model: CarSharingAroundMeModel) {
        // The marker adapter is created once, and only while the fragment has an activity.
        // Otherwise the whole block below is skipped.
        if (stationMarkerAdapter == null && activity != null) {
            stationMarkerAdapter = adapterFactory.createMapMarkerAdapter(requireActivity())
        }

        stationMarkerAdapter?.let { adapter ->
            adapter.setMarkers(model.mapMarkerList)
            // The click listener and the map wrapper are given the same adapter, so taps resolve
            // against the markers drawn; the map hands the taps on the markers it draws to the
            // listener from then on, not only once a camera move has ended (onMapLoaded).
            mapInteractionListener.setMapMarkerAdapter(adapter)
            mapWrapper.setMapItemAdapter(adapter)
            mapWrapper.setOnMapItemClickListener(mapInteractionListener)

            // The target is picked only after a search selection raised the flag, and only when
            // the model carries a real target station.
            if (shouldSelectTargetStation && model.targetStation != CarSharingStationEntity.DEFAULT_CAR_SHARING_STATION_ENTITY) {
                adapter.findMarkerById(model.targetStation.id.toString())?.let { marker ->
                    showMarkerInfoWindow(marker)
                    // The info window, then the selection redraw, run at once. The camera follows
                    // 500 ms later and keeps the current zoom.
                    refreshMarkerSelection(marker)
                    shouldSelectTargetStation = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        centerOnTargetMarker(marker)
                    }, 500)
                } ?: run {
                    // When the target marker is missing, markers and info windows are cleared and
                    // the map redrawn. shouldSelectTargetStation stays true, so the next model
                    // update tries again.
                    adapter.clearMarkers()
                    mapInfoWindowProvider.clear()
                    mapWrapper.refreshStaticMapItems()
                }
            } else {
                // Without a pending target, the new markers are just drawn.
                mapWrapper.refreshStaticMapItems()
            }
        }
    }

    private fun showMarkerInfoWindow(marker: MapMarker) {
        // The crosshair is hidden while an info window is open. ensureCrossHairVisible brings it
        // back in resetViewState and onMapClicked.
        binding.mapCrossHair.visibility = View.GONE
        mapInfoWindowProvider.showInfoWindow(marker, this)
        (marker as? CarSharingStationMapMarker)?.let {
            // Station markers also open the leave-from/go-to component, with a trip point built
            // from the station's name and coordinates. Other marker types only get the info
            // window.
            val tripPoint = tripPointEntityMapper.createCoordinateTripPointEntity(
                name = it.carSharingStationEntity.stationName,
                latitude = it.carSharingStationEntity.latitude,
                longitude = it.carSharingStationEntity.longitude
            )
            showLeaveFromAndGoTo(tripPoint)
        }
        hideMapControls()
        // Raised last, so back handling resets this view state from now on.
        isTripPointShown = true
    }

    private fun resetMapMarkers() {
        // Clears the info windows, the adapter's selection and the presenter's selection, but does
        // not redraw the map. Callers redraw themselves when needed.
        mapInfoWindowProvider.clear()
        stationMarkerAdapter?.clearMarkers()
        presenter.clearStationSelection()
    }

    private fun dismissTripFragment() {
        (childFragmentManager.findFragmentById(R.id.tripResultContainer))?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        hideLeaveFromAndGoTo()
        showMapControls()
        isTripPointShown = false
    }

    /**
     * Full return to the browsing view. It is also called by the leave-from component through
     * resetView, by back handling when a trip point is shown, and after a valid subscription.
     * Unregistering uses the lazy instance, creating it if it was never used.
     */
    private fun resetViewState() {
        ensureCrossHairVisible()
        mapInfoWindowProvider.unregisterBottomSheetCallback(infoWindowCallbackLazy.value)
        dismissTripFragment()
        stationMarkerAdapter?.clearMarkers()
        bottomSheetBehavior.apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        mapWrapper.refreshStaticMapItems()
    }

    private fun showMapControls() {
        // The close button is shown exactly when the other controls are hidden, and
        // hideMapControls swaps the two states.
        binding.mapLayersButton.show()
        binding.mapLocationButton.show()
        binding.searchContainer.show()
        binding.toolbarPressBackButton.show()
        binding.toolbarCloseButton.hide()
    }

    private fun hideMapControls() {
        binding.mapLayersButton.hide()
        binding.mapLocationButton.hide()
        binding.searchContainer.hide()
        binding.toolbarPressBackButton.hide()
        binding.toolbarCloseButton.show()
    }

    private fun initializeUI() {
        // Vertical list with nested scrolling off, inside the bottom sheet.
        binding.nearestTripPointList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.nearestTripPointList.isNestedScrollingEnabled = false

        // The column count is the number of comma-separated titles, capped at 4. For example,
        // "A,B,C,D,E,F" gives 6 titles and 4 columns, and "A,B" gives 2. An empty string still
        // splits into one element, so the span count never drops to 0.
        val titles = getString(fragmentType.contextualActionsResId).split(',')
        val spanCount = if (titles.size > 4) 4 else titles.size
        binding.recyclerView1.layoutManager = GridLayoutManager(activity, spanCount)
        binding.recyclerView1.setHasFixedSize(true)
        // Read through activity, so a detached fragment leaves the title null.
        binding.textView.text = activity?.getString(fragmentType.aroundMeType.titleResId)

        trafficSideBarController.bindLayouts(
            binding.predictedTrafficLayout.root as ExpandableSideLayout,
            binding.predictedTrafficLayout.root as ExpandableSideLayout,
            presenter,
            requireContext()
        )

        // The layers button opens the filter overlay. onMapFilterClicked later removes it.
        binding.mapLayersButton.setOnClickListener { showMapFilter() }
        // The info window provider must be initialised before any marker selection calls
        // showInfoWindow.
        mapInfoWindowProvider.initialize(binding.mapInfoFragmentContainer.root, mapWrapper)
        // setupBottomSheet must run before the banner check below, since it is what sets
        // hasPaymentBanner.
        setupBottomSheet()
        setupClickListeners()
        // The header title stays hidden until showStationList makes it visible.
        binding.aroundMeItemTypeHeader.titleView.visibility = View.GONE

        if (hasPaymentBanner) {
            // The controller calls onSubscriptionValid after a check succeeds. Nothing runs before
            // the check.
            checkSubscriptionController.initialize(
                fragment = this@CarSharingAroundMeFragment,
                manager = childFragmentManager,
                openLocalized = false,
                postExecute = ::onSubscriptionValid,
                preExecute = { }
            )
            // The banner component is injected before setPaymentBanner uses its dependencies.
            fragmentComponent.injectServiceBannerComponent(binding.serviceBannerComponent)
            binding.serviceBannerComponent.setPaymentBanner(
                ServiceBannerType.CAR_SHARING,
                checkSubscriptionController
            )
        } else {
            binding.serviceBannerComponent.hideBanner()
            // Without the banner, the list loses its bottom padding.
            binding.nearestTripPointList.setPadding(0, 0, 0, 0)
        }

        clearErrorContainerText()
    }

    private fun showStationList(model: CarSharingAroundMeModel) {
        // Markers are updated first, then the header is shown, then the list. The extension gets
        // an update lambda and a create lambda. The update lambda casts the current adapter to
        // CarSharingStationAdapter and throws if another adapter is set.
        updateMarkers(model)
        binding.aroundMeItemTypeHeader.titleView.visibility = View.VISIBLE
        binding.nearestTripPointList.updateOrCreateCustom(
            {
                (binding.nearestTripPointList.adapter as CarSharingStationAdapter)
                    .updateList(model.carSharingStationEntities, locationManagerWrapper.isLocationEnabled)
            },
            {
                adapterFactory.createCarSharingStationAdapter(
                    carSharingStationEntities = model.carSharingStationEntities,
                    carSharingItemStationCallback = this,
                    isEnabled = locationManagerWrapper.isLocationEnabled
                )
            }
        )
    }

    private fun setupClickListeners() {
        // Bound by method reference. The View argument is unused in all three handlers.
        binding.mapLocationButton.setOnClickListener(::onLocationButtonClicked)
        binding.toolbarPressBackButton.setOnClickListener(::onBackButtonClicked)
        binding.toolbarCloseButton.setOnClickListener(::onCloseButtonClicked)
    }

    private fun onLocationButtonClicked(view: View) {
        centerOnUserLocation()
    }

    private fun centerOnUserLocation() {
        presenter.centerOnUserLocation()
    }

    private fun onBackButtonClicked(view: View) {
        updateContent()
    }

    private fun onCloseButtonClicked(view: View) {
        updateContent()
    }

    // TRAFFIC

    private fun updateTrafficLayers(model: CarSharingAroundMeModel) {
        // Layers are rebuilt only when the model flags a change. An empty list disables traffic
        // and clears all tiles.
        if (model.mapLayerListChanged) {
            if (model.mapLayerList.isNotEmpty()) {
                // LinkedHashSet keeps the layer order of mapLayerList and drops duplicates.
                val adapters = LinkedHashSet<MapTileAdapter>()
                model.mapLayerList.forEach { wrapperType ->
                    when (wrapperType) {
                        is MapTrafficLayerType.None -> Unit

                        is MapTrafficLayerType.TrafficColor -> {
                            val tileAdapter: TrafficMapTileAdapter?
                            val shouldUsePredictLayer = isFeatureEnabled(R.bool.predict_layer_enabled)

                            // The predict layer picks a zoom bucket from three dimension
                            // resources: min, medium and strong. With hypothetical values min 10,
                            // medium 13 and strong 16, zoom 12 gives 1, zoom 14 gives 2, zoom 17
                            // gives 3, and zoom 8, below min, also gives 3.
                            if (shouldUsePredictLayer) {
                                val zoomValue = mapWrapper.currentZoom
                                val minZoom = getFloatResFromFragment(R.dimen.predicted_min_zoom)

                                val zoom = when {
                                    zoomValue <= getFloatResFromFragment(R.dimen.predicted_min_medium_zoom) && minZoom <= zoomValue -> 1
                                    else -> {
                                        val minMediumZoom = getFloatResFromFragment(R.dimen.predicted_min_medium_zoom)
                                        val shouldUseStrong = zoomValue <= getFloatResFromFragment(R.dimen.predicted_min_strong_zoom) &&
                                            minMediumZoom <= zoomValue

                                        if (shouldUseStrong) {
                                            2
                                        } else {
                                            3
                                        }
                                    }
                                }

                                // The previous adapter is taken off the map only when its zoom
                                // bucket or predict value differs from the current ones. A new
                                // adapter is created and added to the set in either case.
                                trafficTileAdapter?.let {
                                    if (it.zoom != zoom || it.predict != userPreferences.sortOrder) {
                                        mapWrapper.removeMapTileAdapter(it.id)
                                    }
                                }
                                tileAdapter = adapterFactory.createTrafficMapTileAdapter(
                                    wrapperType,
                                    zoom,
                                    userPreferences.sortOrder
                                )

                                (tileAdapter as? MapTileAdapter)?.let {
                                    adapters.add(it)
                                }
                            } else {
                                // Without the predict layer, one threshold, the medium zoom
                                // resource, picks both the type string and the URL key. Above it,
                                // both take their first values; at or below it, the second.
                                val trafficColorType = if (mapWrapper.currentZoom > getFloatResFromFragment(R.dimen.predicted_min_medium_zoom)) {
                                    "TRAFFIC_COLOR_NEAR"
                                } else {
                                    "TRAFFIC_COLOR_FAR"
                                }
                                val url = if (mapWrapper.currentZoom > getFloatResFromFragment(R.dimen.predicted_min_medium_zoom)) {
                                    "old_traffic_color_strong_zoom_url"
                                } else {
                                    "old_traffic_color_url"
                                }
                                // On this path, the previous adapter is removed only when its
                                // predict value differs, regardless of zoom.
                                trafficTileAdapter?.let {
                                    if (it.predict != userPreferences.sortOrder) {
                                        mapWrapper.removeMapTileAdapter(it.id)
                                    }
                                }
                                tileAdapter = adapterFactory.createTrafficMapTileAdapter(MapTrafficLayerType.TrafficColor(trafficColorType, url))
                                (tileAdapter as? MapTileAdapter)?.let {
                                    adapters.add(it)
                                }
                            }
                            // Remembered for the comparison on the next rebuild, including when
                            // the factory returned null.
                            trafficTileAdapter = tileAdapter
                        }

                        is MapTrafficLayerType.BikePath -> {
                            val bikePathAdapter = adapterFactory.createTrafficMapTileAdapter(wrapperType) as MapTileAdapter
                            adapters.add(bikePathAdapter)
                        }
                    }
                }
                // The whole set built in this pass is handed to the wrapper at once.
                mapWrapper.setMapTileAdapters(adapters)
            } else {
                clearMapTileLayers()
            }
        }
    }

    private fun clearMapTileLayers() {
        // Clearing both turns traffic off and sets an empty tile set.
        mapWrapper.setTrafficEnabled(false)
        mapWrapper.setMapTileAdapters(LinkedHashSet())
    }

    private fun showErrorState(error: GenericErrorElement) {
        // The header is hidden so the error container takes its place.
        binding.aroundMeItemTypeHeader.root.visibility = View.GONE
        binding.errorContainer.apply {
            errorIcon.setImageDrawable(drawableProvider.getDrawable(error.errorIcon))
            errorTitle.text = getString(error.errorTitle)
            // A non-empty string message wins over the resource message.
            errorMessage.text = if (error.errorMessageAsString.isNotEmpty()) error.errorMessageAsString else getString(error.errorMessage)
            // The retry button's text and click handler are always set, even when the button is
            // hidden.
            retryButton.visibility = if (error.isVisibleButton) View.VISIBLE else View.GONE
            retryButton.text = getString(error.errorButtonLabel)
            retryButton.setOnClickListener(error.onErrorClick)
        }
    }

    private fun applyStateVisibility(state: AroundMeState) {
        // Each state supplies its own visibility values. The header and the list share listState.
        binding.aroundMeItemTypeHeader.root.visibility = state.listState
        binding.loadingLayout.visibility = state.loadingState
        binding.nearestTripPointList.visibility = state.listState
        binding.errorContainer.root.visibility = state.messageState
    }

    // LOCATION MARKER

    private fun updateUserLocationMarker(userLocation: UserLocation) {
        if (dynamicMarkerAdapter == null) {
            // Created on first use. The cast throws if there is no activity or it is not an
            // AppCompatActivity.
            dynamicMarkerAdapter = adapterFactory.createDynamicMapMarkerAdapter(activity as AppCompatActivity)
        }
        dynamicMarkerAdapter?.let {
            val userMarker = markerMapper.createUserMarker(userLocation)
            it.updateDynamicMarkerOnMap(userMarker, isNewMarker = true)
            // Before the map has loaded, the marker only reaches the adapter. Afterwards, the
            // adapter is attached and that one marker is refreshed by its id.
            if (isMapReady) {
                mapWrapper.setMapDynamicItemAdapter(it)
                mapWrapper.refreshDynamicMapItem(userMarker.markerId)
            }
        }
    }

    // ANIMATION

    private fun animateTopControls(slidePercent: Float) {
        // interpolate receives the slide range 0.65 to 1 and the output range 0 to -400. At or
        // below 0.65 the controls are expected to stay in place, and at a fully open sheet they
        // sit 400 px higher.
        val newY = slidePercent.interpolate(
            fromStart = 0.65f,
            fromEnd = 1f,
            toStart = 0f,
            toEnd = -400f
        )
        binding.searchContainer.translationY = newY
        binding.toolbarPressBackButton.translationY = newY
    }

    private fun animateControlsScale(slidePercent: Float) {
        // The scale is frozen while the presenter is loading. Otherwise the buttons shrink from
        // full size at 0.65 to 0 at a fully open sheet.
        if (presenter.state !is AroundMeState.Loading) {
            val newScale = slidePercent.interpolate(
                fromStart = 0.65f,
                fromEnd = 1f,
                toStart = 1f,
                toEnd = 0f
            )
            binding.mapLocationButton.scaleX = newScale
            binding.mapLocationButton.scaleY = newScale
            binding.mapLayersButton.scaleX = newScale
            binding.mapLayersButton.scaleY = newScale
        }
    }

    /**
     * The cast is non-null, so callers throw if the search fragment added in onCreateView is not
     * present.
     */
    private fun getMapSearchFragment(): MapSearchFragment =
        childFragmentManager.findFragmentByTag(SearchFragmentType.MAP_SEARCH.tag) as MapSearchFragment

    private fun removeMapFilterFragment() {
        val fragment = childFragmentManager.findFragmentByTag(OtherFragmentType.MAP_FILTER.tag)!!
        val transaction = childFragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commit()
    }

    fun onLocationRequested() {
        requestLocation()
    }

    override fun showError(errorElement: GenericErrorElement) {
        // The error is shown only when isPositionInArea returns false for the current map centre.
        // Inside that area, the error is dropped here.
        val isInAreaCenter = isPositionInArea(
            mapWrapper.mapCenterPosition.latitude,
            mapWrapper.mapCenterPosition.longitude
        )
        if (!isInAreaCenter) {
            showErrorState(errorElement)
        }
    }

    override fun onMarkerClicked(marker: MapMarker) {
        // Like onStationSelected, but it also dismisses and clears the search and registers the
        // info-window sheet callback that resetViewState later unregisters.
        isMarkerSelectionActive = true
        presenter.dismissSearch()
        getMapSearchFragment().clearSearch()
        setBottomSheetTouchEnabled(true)
        presenter.clearStationSelection()
        hideBottomSheet()
        mapInfoWindowProvider.registerBottomSheetCallback(infoWindowCallbackLazy.value)
        showMarkerInfoWindow(marker)
        (marker as? CarSharingStationMapMarker)?.let {
            presenter.selectStation(it)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            // The camera moves after 350 ms with zoom required, then the selection is redrawn.
            centerOnMarkerDelayed(marker)
        }, 350)
    }

    override fun focusElement(formattedElement: String, aroundMeType: AroundMeFocusElementType) {
        // The title is the prefix, a space and the location, lowercased with Locale.ROOT and then
        // passed through capitalizeWords. startIndex is the prefix length, so the two text
        // appearances split there. For example, a 9-character prefix puts the boundary at the
        // space before the location.
        val startingText = getString(R.string.title_around_me)
        val location = when (aroundMeType) {
            AroundMeFocusElementType.TARGETED_POINT -> formattedElement
            AroundMeFocusElementType.MY_POSITION -> getString(R.string.my_position)
            AroundMeFocusElementType.REFERENCE_POINT -> getString(fragmentType.referencePointRes)
            AroundMeFocusElementType.ADDRESS -> formattedElement
        }
        val startIndex = startingText.length
        val titleAroundMe = capitalizeWords("$startingText $location".lowercase(Locale.ROOT))
        val spannableString = titleAroundMe.applyTextAppearances(
            startIndex,
            TextAppearanceSpan(activity, R.style.TextAppearance_TitleLargeBold_Disruption),
            TextAppearanceSpan(activity, R.style.TextAppearance_Body1Bold_Disruption)
        )
        binding.aroundMeItemTypeHeader.titleView.text = spannableString
    }

    private fun clearErrorContainerText() {
        binding.errorContainer.apply {
            // Blank texts until showErrorState fills them.
            errorTitle.text = ""
            errorMessage.text = ""
            retryButton.text = ""
        }
    }

    /**
     * Sets the touch enabled.
     *
     * @param enabled The new touch enabled flag.
     */
    private fun setBottomSheetTouchEnabled(enabled: Boolean) {
        bottomSheetBehavior.setIsTouchEnabled(enabled)
    }

    /**
     * Sets the info window offset.
     *
     * @param topMargin The new info window offset.
     */
    private fun setInfoWindowOffset(topMargin: Int) {
        // The offset is passed with the container's current height, which is 0 before the
        // container has been laid out.
        mapInfoWindowProvider.setOffset(topMargin, binding.mapInfoFragmentContainer.root.height)
    }

    private fun centerOnMarker(marker: MapMarker) {
        presenter.moveCameraTo(
            latitude = marker.markerPosition.latitude,
            longitude = marker.markerPosition.longitude,
            isZoomRequired = true
        )
        // The selection redraw follows the camera request, so the selected marker is drawn after
        // the move is asked for.
        refreshMarkerSelection(marker)
    }

    private fun refreshMarkerSelection(marker: MapMarker) {
        // Clearing before selecting leaves exactly one selected marker, and the static items are
        // then redrawn to show it.
        stationMarkerAdapter?.clearMarkers()
        stationMarkerAdapter?.selectMarker(marker)
        mapWrapper.refreshStaticMapItems()
    }

    private fun centerOnMarkerDelayed(marker: MapMarker) {
        presenter.moveCameraTo(
            latitude = marker.markerPosition.latitude,
            longitude = marker.markerPosition.longitude,
            isZoomRequired = true
        )
        refreshMarkerSelection(marker)
    }

    /**
     * Selects the searched station.
     *
     * @param searchItem The searched station.
     */
    private fun selectSearchedStation(searchItem: SearchItem) {
        // Both flags are set before the presenter call, so a model update that follows sees the
        // selection mode and the pending target.
        isMarkerSelectionActive = true
        shouldSelectTargetStation = true
        presenter.selectTargetStation(searchItem as CarSharingStationEntity)
    }

    /**
     * Centers the map on the target marker.
     *
     * @param marker The target marker.
     */
    private fun centerOnTargetMarker(marker: MapMarker) {
        // Keeps the current zoom and only pans, with animation.
        isMarkerSelectionActive = true
        centerMapOnPosition(
            position = marker.markerPosition.toPosition(),
            zoom = mapWrapper.currentZoom,
            animate = true
        )
    }

    private fun showLeaveFromAndGoTo(tripPoint: TripPointEntity) {
        // Injected before binding. The component receives the parent fragment, no travel element
        // and resetViewState as its reset action.
        fragmentComponent.injectLeaveFromAndGoToComponent(binding.leaveFromAndGoToComponent)
        binding.leaveFromAndGoToComponent.bind(
            tripPoint = tripPoint,
            fragmentNavigator = fragmentNavigator,
            fragment = parentFragment,
            travelElement = null,
            resetView = ::resetViewState
        )
        // Made visible only after binding, so it never shows unbound.
        binding.leaveFromAndGoToComponent.show()
    }

    private fun hideLeaveFromAndGoTo() {
        binding.leaveFromAndGoToComponent.hide()
    }

    private fun showMapSearch(type: ShortCutFragmentType) {
        // Replaces the search container with a car-sharing search, always under the same tag, so a
        // later call swaps in a fresh instance.
        val mapSearchFragment = MapSearchFragment.newInstance(SearchContextType.CAR_SHARING.id)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.linearLayoutSearch, mapSearchFragment, SearchFragmentType.MAP_SEARCH.tag)
        transaction.commit()
    }

    private fun showTrafficEventDetails(trafficEvent: TrafficEventEntity) {
        val trafficEventDetailsFragment = TrafficEventDetailsFragment.newInstance(trafficEvent)
        val transaction = childFragmentManager.beginTransaction()
        // Added to the back stack and shown in layoutMapSearchResult, where the first branch of
        // updateContent finds it.
        transaction.addToBackStack("TRAFFIC_EVENT_DETAILS_REPLACE")
        transaction.replace(R.id.layoutMapSearchResult, trafficEventDetailsFragment, DisruptionFragmentType.TRAFFIC_EVENT_DETAILS.tag)
        transaction.commit()
    }

    /**
     * Shows the map filter.
     */
    private fun showMapFilter() {
        val title = getString(R.string.title_map_filter)
        val newInstance = MapFilterFragment.newInstance(title)
        val transaction = childFragmentManager.beginTransaction()
        // The filter uses the same overlay container but no back stack entry. Back reaches it
        // through updateContent, and onMapFilterClicked removes it.
        transaction.replace(R.id.layoutMapSearchResult, newInstance, OtherFragmentType.MAP_FILTER.tag)
        transaction.commit()
    }

    private fun updateCrossHairPosition() {
        val layoutTop = binding.linearLayout.top
        // The crosshair goes halfway down to the header's top. For example, a sheet top of 1200
        // and a header offset of 40 give 1240 / 2 = 620.
        val top = layoutTop + binding.aroundMeItemTypeHeader.root.top
        val targetY = (top / 2).toFloat()
        binding.mapCrossHair.translationY = targetY
    }

    private fun scheduleCrossHairReveal() {
        val revealDelay = getIntegerResFromFragment(R.integer.crosshair_reveal_delay)
        // Nothing is scheduled when a reveal is already pending or the delay is 0 or less.
        // removeCallbacks makes sure only one reveal is queued.
        if (!isCrossHairRevealPending && revealDelay > 0) {
            isCrossHairRevealPending = true
            crossHairHandler.removeCallbacks(crossHairRevealRunnable)
            crossHairHandler.postDelayed(crossHairRevealRunnable, revealDelay.toLong())
        }
    }

    /**
     * Reveals the cross hair when a reveal is pending.
     */
    private fun revealCrossHair() {
        // A camera move that started after scheduling cleared the flag, so the reveal is skipped.
        if (isCrossHairRevealPending) {
            binding.mapCrossHair.fadeIn()
            isCrossHairRevealPending = false
        }
    }

    private fun ensureCrossHairVisible() {
        // Only a GONE crosshair is made visible. A faded one is left for revealCrossHair.
        if (binding.mapCrossHair.visibility == View.GONE) {
            binding.mapCrossHair.apply {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Updates bottom sheet offset.
     */
    private fun updateBottomSheetOffset() {
        // onMapLoaded can call this before setupBottomSheet has assigned the behaviour, and this
        // guard skips it in that case.
        if (this::bottomSheetBehavior.isInitialized) {
            onBottomSheetSlide(bottomSheetBehavior.getCurrentOffset())
        }
    }

    private fun updateMapPadding() {
        // Also reachable from sheet slides. It skips work until injection is done and while the
        // fragment is detached.
        if (this::mapWrapper.isInitialized &&
            this::deviceIndependentConverter.isInitialized &&
            activity != null
        ) {
            if (binding.coordinatorLayout != null) {
                // Runs only once the coordinator has been laid out, that is, when its bottom is
                // above 0.
                if (binding.coordinatorLayout.bottom > 0) {
                    // The top padding comes from the second AROUND_ME_MAP padding resource. The
                    // bottom padding is the space the sheet covers. For example, bottom 2000,
                    // sheet top 1200 and inner top 0 give 800 px, converted to dp.
                    mapWrapper.setMapPaddingInDp(
                        0,
                        deviceIndependentConverter.toDp(
                            resources.getDimensionPixelSize(MapPaddingBehavior.AROUND_ME_MAP.paddings[1])
                        ),
                        0,
                        deviceIndependentConverter.toDp(
                            binding.coordinatorLayout.bottom -
                                binding.linearLayout.top -
                                (binding.relativeLayout.top)
                        )
                    )
                    // Re-centres the crosshair halfway to the sheet's inner top. This overwrites
                    // the value set by updateCrossHairPosition on every padding update.
                    binding.mapCrossHair.translationY =
                        ((binding.linearLayout.top + binding.relativeLayout.top) / 2).toFloat()
                }
            }
        }
    }
}
