/*
 * Shows the places of one shortcut type around the map's centre as map markers and as a list in a
 * bottom sheet. The fragment initialises the map once per instance, binds the presenter, and asks
 * for places from the last known user position; after that, each idle camera reports its zoom and
 * bounds to the presenter, which answers with a full AroundMeViewModel through updateModel. Each
 * model sets the state visibilities, the list or error content, the markers and, when changed, the
 * traffic tile layers. Tapping a marker or list item shows a place, and back, a map click or a
 * subscription check closes it again through resetViewState.
 */
package fr.ixsator.product.presentation.view.fragment

import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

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
import fr.ixsator.product.databinding.FragmentAroundMeBinding
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController
import fr.ixsator.product.presentation.controller.traffic.TrafficSideBarController
import fr.ixsator.product.presentation.infrastructure.listener.AroundMeMapInteractionListener
import fr.ixsator.product.presentation.infrastructure.map.AroundPositionCalculator
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.aroundMe.AroundMeViewModel
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.DynamicMapMarkerAdapter
import fr.ixsator.product.presentation.model.map.MapLineShape
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.model.type.MapMarkerType
import fr.ixsator.product.presentation.presenter.AroundMePresenter
import fr.ixsator.product.presentation.view.AroundMeView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.AroundMeTripPointAdapter
import fr.ixsator.product.presentation.view.adapter.MapMarkerAdapter
import fr.ixsator.product.presentation.view.adapter.type.AroundMeContextualActionType
import fr.ixsator.product.presentation.view.callback.AroundMeContextualActionCallback
import fr.ixsator.product.presentation.view.callback.AroundMeItemClickCallback
import fr.ixsator.product.presentation.view.callback.AroundMeMapInteractionCallback
import fr.ixsator.product.presentation.view.callback.InfoWindowClickedCallback
import fr.ixsator.product.presentation.view.custom.ExpandableSideLayout
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.BottomSheetBehaviorWithAnchorPoint
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import fr.ixsator.product.presentation.view.fragment.specificBehavior.AroundMeFragmentSpecificBehavior
import fr.ixsator.product.presentation.view.type.AroundMeFocusElementType
import fr.ixsator.product.presentation.view.type.AroundMeState
import fr.ixsator.product.presentation.view.type.AroundMeType
import fr.ixsator.product.presentation.view.type.MapTrafficLayerType

import javax.inject.Inject

/**
 * The places of one shortcut (stops, bike stations, parkings ...) around the centre of the map: shown as markers
 * and listed in the bottom sheet, nearest first.
 */
class AroundMeFragment : BaseFragment(), AroundMeView, AroundMeMapInteractionCallback, AroundMeContextualActionCallback,
    AroundMeItemClickCallback, InfoWindowClickedCallback {

    private lateinit var binding: FragmentAroundMeBinding

    /**
     * Takes the first ShortCutFragmentType whose aroundMeType equals this fragment's type; if no
     * entry matches, TRANSPORT is used.
     */
    override val fragmentType: ShortCutFragmentType
        get() = aroundMeType.let { type -> ShortCutFragmentType.values().firstOrNull { it.aroundMeType == type } ?: ShortCutFragmentType.TRANSPORT }

    /**
     * Read from the arguments on every access; missing arguments or a value of another type fall
     * back to TRANSPORT.
     */
    private val aroundMeType: AroundMeType
        get() = (arguments?.getSerializable(ARG_AROUND_ME_TYPE) as? AroundMeType) ?: AroundMeType.TRANSPORT

    @Inject
    lateinit var presenter: AroundMePresenter
    @Inject
    lateinit var adapterFactory: AdapterFactory
    @Inject
    lateinit var deviceDimensionManager: DeviceDimensionManager
    @Inject
    lateinit var deviceIndependentConverter: DeviceIndependentConverter
    @Inject
    lateinit var drawableProvider: DrawableProvider
    @Inject
    lateinit var mapWrapper: MapWrapper
    @Inject
    lateinit var mapInfoWindowProvider: MapInfoWindowProvider
    @Inject
    lateinit var zoomLevelTypeManager: ZoomLevelTypeManager
    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory
    @Inject
    lateinit var checkSubscriptionController: CheckSubscriptionController
    @Inject
    lateinit var markerMapper: MapMarkerMapper
    @Inject
    lateinit var aroundPositionCalculator: AroundPositionCalculator
    @Inject
    lateinit var trafficSideBarController: TrafficSideBarController
    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var aroundMeSpecificBehavior: AroundMeFragmentSpecificBehavior

    /**
     * Created in initMapWrapper; onMapLoaded and updateMarkers depend on it, so the map must be
     * initialised before either runs.
     */
    private lateinit var mapInteractionListener: AroundMeMapInteractionListener
    private lateinit var bottomSheetBehavior: BottomSheetBehaviorWithAnchorPoint<View>
    /**
     * Created on the first model that arrives while an activity is attached; until then, the
     * marker calls below do nothing.
     */
    private var markerAdapter: MapMarkerAdapter? = null
    private var dynamicMarkerAdapter: DynamicMapMarkerAdapter? = null
    /**
     * Set in onCreate and cleared after the first initMapWrapper, so a view rebuilt for the same
     * instance does not initialise the map a second time.
     */
    private var shouldInitMap = false
    /**
     * True while a marker's info window is open; updateContent checks it so that back closes the
     * place before anything else.
     */
    private var isTripPointShown = false
    private var measuredWidth = 0

    companion object {
        private const val ARG_AROUND_ME_TYPE = "AroundMeFragment.aroundMeType"

        @JvmStatic
        fun newInstance(aroundMeType: AroundMeType): AroundMeFragment = AroundMeFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_AROUND_ME_TYPE, aroundMeType) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectAroundMeFragment(this)
        shouldInitMap = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_around_me, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (shouldInitMap) {
            initMapWrapper()
            shouldInitMap = false
        }
        initializeUI()
        presenter.bindView(this)
        // The view is bound before loading, so the result can reach updateModel. With no
        // permission or no stored location, the presenter receives null as the position.
        presenter.loadAroundMe(fragmentType, lastKnownLocation()?.let { Position(it.latitude, it.longitude) })
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // The traffic side bar is brought back in line with the current parking progress each time
        // the screen resumes.
        trafficSideBarController.syncParkingProgress()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        // Unbinding on view destruction keeps the presenter from updating a dead binding, while
        // onDestroy also cancels any pending subscription check.
        presenter.bindView(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        checkSubscriptionController.cancel()
        super.onDestroy()
    }

    /** Back press: an open place is closed first, then the screen is left. */
    override fun updateContent() {
        when {
            isTripPointShown -> resetViewState()
            // The map fragment is added with commitNow and no back stack entry, so only other
            // child fragments are counted here.
            childFragmentManager.backStackEntryCount > 0 -> childFragmentManager.popBackStack()
            else -> fragmentNavigator.navigateUp(activity as FragmentActivity)
        }
    }

    // VIEW

    override fun updateModel(model: AroundMeViewModel) {
        // The contextual action grid gets a new adapter on every model.
        binding.bottomSheet.recyclerView2.adapter = adapterFactory.createAroundMeContextualActionAdapter(model.contextualActions, this)
        binding.bottomSheet.textView.text = model.headerListTitle
        // Visibilities come straight from the state first; the branch below then fills content
        // only for states that carry data or an error element, and other states leave the content
        // as it was.
        applyState(model.aroundMeState)
        when (val state = model.aroundMeState) {
            is AroundMeState.Data -> showItems(model)
            is AroundMeState.NoData -> showErrorElement(state.errorElement)
            is AroundMeState.Error -> showErrorElement(state.errorElement)
            is AroundMeState.TooZoomedOut -> showErrorElement(state.errorElement)
            else -> Unit
        }
        // Markers and traffic layers are refreshed for every state, errors included.
        updateMarkers(model)
        updateTrafficLayers(model)
    }

    override fun centerMapOnPosition(position: Position, zoom: Float, animated: Boolean) {
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(position.latitude, position.longitude))
            .zoom(zoom)
            .build()
        // The factory's animation listener is tied to this fragment and is notified as the camera
        // moves to the target.
        mapWrapper.centerMapWithCallback(cameraPosition, clickListenerFactory.createMapOverlayAnimationListener(this), animated)
    }

    override fun showError(error: GenericErrorElement) {
        showGenericError(error)
    }

    override fun showStatusError(statusCodeType: StatusCodeType) {
        showFetchError(statusCodeType)
    }

    override fun showFetchError(statusCodeType: StatusCodeType) {
        // Only the visibilities are swapped; the error container keeps whatever text
        // showErrorElement last put in it.
        binding.bottomSheet.errorContainer.root.visibility = View.VISIBLE
        binding.bottomSheet.recyclerView.visibility = View.GONE
    }

    override fun showContent() {
        binding.bottomSheet.errorContainer.root.visibility = View.GONE
        binding.bottomSheet.recyclerView.visibility = View.VISIBLE
    }

    override fun showEmptyState() {
        binding.bottomSheet.recyclerView.visibility = View.GONE
        binding.bottomSheet.errorContainer.root.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun focusElement(id: String, aroundMeFocusElementType: AroundMeFocusElementType) {
        // A marker is looked up by id only; an unknown id or a missing adapter leaves the map
        // unchanged.
        markerAdapter?.findMarkerById(id)?.let { showMarker(it) }
    }

    override fun onMapSearchRequested() {
        collapseBottomSheet()
    }

    override fun onMapCenterClicked() {
        presenter.centerOnUserLocation()
    }

    // MAP

    override fun onMapReady() = Unit

    override fun onMapLoaded() {
        // Camera and click listeners are set only once the map has loaded, and all of them route
        // through the same interaction listener back into this fragment's callbacks.
        mapWrapper.setOnCameraMoveStartedListener(mapInteractionListener)
        mapWrapper.setOnCameraIdleListener(mapInteractionListener)
        mapWrapper.setOnInfoWindowClickListener(mapInteractionListener)
        mapWrapper.setOnMapClickListener(mapInteractionListener)
        mapWrapper.setOnMapItemClickListener(mapInteractionListener)
        mapWrapper.setOnMapLongClickListener(mapInteractionListener)
        mapWrapper.setOnMapShapeClickListener(mapInteractionListener, MapShapeModelType.POLYLINE)
    }

    override fun onMapClicked(position: Position) {
        // A tap on empty map closes any open place.
        resetViewState()
    }

    override fun onMapLongPressed(position: Position) = Unit

    override fun onMarkerClicked(mapMarker: MapMarker) {
        showMarker(mapMarker)
    }

    override fun onLineShapeClicked(mapLineShape: MapLineShape) = Unit

    override fun onCameraMoveStarted() = Unit

    override fun onCameraIdle(mapZoom: Float, mapBounds: PositionBounds) {
        // A load is allowed only when the new bounds leave the area already cached, so a small pan
        // inside it does not fetch again.
        val isAroundMeLoadEnabled = !aroundPositionCalculator.isWithinCachedBounds(mapBounds)
        // The marker adapter gets the zoom before the presenter reacts, so markers drawn from the
        // next model match it.
        markerAdapter?.updateZoom(mapZoom)
        aroundMeSpecificBehavior.bindAroundMe(fragmentType, mapZoom, mapBounds, presenter)
        presenter.onCameraChanged(mapZoom, isAroundMeLoadEnabled, mapWrapper.mapCenterPosition, lastKnownLocation(), mapBounds)
    }

    // LIST

    override fun onContextualActionSelected(type: AroundMeContextualActionType) {
        // The presenter is told first; the sheet is then collapsed and the action runs its own
        // navigation.
        presenter.performContextualAction(type)
        collapseBottomSheet()
        type.perform(fragmentNavigator)
    }

    /**
     * A list row and its details button both select the same target in the presenter.
     */
    override fun onTripPointClicked(tripPointEntity: TripPointEntity) {
        presenter.selectTargetTripPoint(tripPointEntity)
    }

    override fun onTripPointDetailsClicked(tripPointEntity: TripPointEntity) {
        presenter.selectTargetTripPoint(tripPointEntity)
    }

    /** A place's window tapped: a stop opens its details, a station or an airport its board, any other place the home map on it. */
    override fun onInfoWindowClicked(markerType: MapMarkerType, data: Parcelable) {
        // Data that is not a TripPointEntity is ignored.
        val tripPointEntity = data as? TripPointEntity ?: return
        when (markerType) {
            MapMarkerType.STOP -> fragmentNavigator.showStopDetails(tripPointEntity)
            MapMarkerType.TRAIN_STATION, MapMarkerType.AIRPORT -> fragmentNavigator.showStationDetail(tripPointEntity)
            else -> fragmentNavigator.pushHomeMap(tripPointEntity)
        }
    }

    // SUBSCRIPTION

    /** After a subscription check: the places are asked again. */
    fun postCheckSubscription() {
        // The callback can fire when the fragment is no longer added, in which case nothing is
        // touched.
        if (isAdded) {
            resetViewState()
            presenter.refreshData()
        }
    }

    /** Before the subscription screen opens: the sheet is collapsed under it. */
    fun preOpenSubscriptionFragment() {
        collapseBottomSheet()
    }

    /** The width of the measured icon, used as the side margin of the list. */
    fun applyMeasuredWidth(width: Int) {
        measuredWidth = width
        // The same width pads both sides of the list; top and bottom padding are reset to zero.
        binding.bottomSheet.recyclerView.setPadding(width, 0, width, 0)
    }

    /** Closes the place shown and its info window; the markers are drawn again. */
    fun resetViewState() {
        // The info window and the selection are cleared, the leave-from/go-to bar is hidden and
        // the presenter drops its target before the markers are redrawn without a selection.
        mapInfoWindowProvider.clear()
        markerAdapter?.clearSelectedMarker()
        binding.leaveFromAndGoTo.visibility = View.GONE
        isTripPointShown = false
        presenter.dismissTarget()
        mapWrapper.refreshStaticMapItems()
    }

    // PRIVATE

    private fun initMapWrapper() {
        // The listener must exist before onMapLoaded registers it.
        mapInteractionListener = clickListenerFactory.createAroundMeMapInteractionListener(this)
        val initParams = InitParams.Builder().apply {
            // The presenter is told when the map is initialised, and the user location layer is
            // turned on only with location permission.
            withMapInitializedCallback(presenter)
            if (permissionsController.hasLocationPermission()) {
                withUserLocationEnabled(true)
            }
        }.build()
        // An existing SupportMapFragment is reused; otherwise a new one is committed with
        // commitNow, so it is attached before initMap receives it.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, it).commitNow()
            }
        mapWrapper.initMap(mapFragment, initParams, BoundingBoxType.WGS_84)
        // The calculator uses the wrapper to compute the cached bounds that onCameraIdle checks.
        aroundPositionCalculator.setMapWrapper(mapWrapper)
    }

    private fun initializeUI() {
        binding.bottomSheet.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The list does not dispatch nested scrolls to its parent.
        binding.bottomSheet.recyclerView.isNestedScrollingEnabled = false
        // Contextual actions are laid out in a grid of CONTEXTUAL_ACTION_COLUMNS per row.
        binding.bottomSheet.recyclerView2.layoutManager = GridLayoutManager(activity, CONTEXTUAL_ACTION_COLUMNS)
        binding.textView.text = getString(aroundMeType.titleResId)
        trafficSideBarController.bindLayouts(
            binding.predictedTraffic.root as ExpandableSideLayout,
            binding.predictedTraffic2.root as ExpandableSideLayout,
            presenter,
            requireContext(),
            fragmentType
        )
        // The info window container is linked to the map before any marker can be shown.
        mapInfoWindowProvider.initialize(binding.mapInfoContainer.root, mapWrapper)
        bottomSheetBehavior = BottomSheetBehaviorWithAnchorPoint.from(binding.bottomSheet.root)
        // The anchor is measured from the top of the screen. For example, a 2000 px screen and a
        // resource that converts to 600 px put the anchor at 1400 px.
        bottomSheetBehavior.mAnchorPoint = deviceDimensionManager.screenHeight -
            deviceIndependentConverter.toPixels(resources.getInteger(R.integer.bottom_sheet_anchor_point_in_dp))
        // The two lambdas let the controller refresh the places after a check and collapse the
        // sheet before its screen opens.
        checkSubscriptionController.initialize(
            this,
            childFragmentManager,
            false,
            { postCheckSubscription() },
            { preOpenSubscriptionFragment() }
        )
        binding.serviceBanner.hideBanner()
        binding.leaveFromAndGoTo.visibility = View.GONE
    }

    private fun applyState(state: AroundMeState) {
        // The state carries the visibility values themselves, applied as they are to the progress
        // bar, list and error container.
        binding.progressBar.visibility = state.loadingState
        binding.bottomSheet.recyclerView.visibility = state.listState
        binding.bottomSheet.errorContainer.root.visibility = state.messageState
    }

    private fun showItems(model: AroundMeViewModel) {
        // Distances are computed only when both the permission is granted and the device location
        // is on.
        val calcDistance = permissionsController.hasLocationPermission() && locationManagerWrapper.isLocationEnabled
        // The first data model creates the list adapter; later ones update its items in place.
        val adapter = binding.bottomSheet.recyclerView.adapter as? AroundMeTripPointAdapter
        if (adapter == null) {
            binding.bottomSheet.recyclerView.adapter =
                adapterFactory.createAroundMeTripPointAdapter(model.aroundMeListItems, model.aroundMeType, this, fragmentComponent, calcDistance)
        } else {
            adapter.updateAroundMeItems(model.aroundMeListItems, calcDistance)
        }
    }

    private fun showErrorElement(error: GenericErrorElement) {
        binding.bottomSheet.errorContainer.apply {
            errorIcon.setImageDrawable(drawableProvider.getDrawable(error.errorIcon))
            errorTitle.text = getString(error.errorTitle)
            // A non-empty string message takes precedence over the message resource.
            errorMessage.text = if (error.errorMessageAsString.isNotEmpty()) error.errorMessageAsString else getString(error.errorMessage)
            retryButton.visibility = if (error.isVisibleButton) View.VISIBLE else View.GONE
            retryButton.text = getString(error.errorButtonLabel)
            retryButton.setOnClickListener(error.onErrorClick)
        }
    }

    private fun updateMarkers(model: AroundMeViewModel) {
        // Created lazily and kept for the fragment's life, since requireActivity needs an attached
        // activity.
        if (markerAdapter == null && activity != null) {
            markerAdapter = adapterFactory.createMapMarkerAdapter(requireActivity())
        }
        markerAdapter?.let { adapter ->
            adapter.setMarkers(model.mapMarkerList + model.trafficEventMarkerList)
            mapInteractionListener.setMapMarkerAdapter(adapter)
            mapWrapper.setMapItemAdapter(adapter)
            mapWrapper.refreshStaticMapItems()
        }
        // The user marker is drawn only when a last location is known, through its own lazily
        // created dynamic adapter.
        lastKnownLocation()?.let { location ->
            if (dynamicMarkerAdapter == null) {
                dynamicMarkerAdapter = adapterFactory.createDynamicMapMarkerAdapter(activity as AppCompatActivity)
            }
            dynamicMarkerAdapter?.updateDynamicMarkerOnMap(markerMapper.createUserMarker(location.toUserLocation()), false)
        }
    }

    private fun updateTrafficLayers(model: AroundMeViewModel) {
        // Layers are rebuilt only when the model flags a change.
        if (!model.mapLayerListChanged) return
        // LinkedHashSet keeps the layer order and keeps one of any equal adapters.
        val adapters = LinkedHashSet<MapTileAdapter>()
        model.mapLayerList.forEach { layer ->
            when (layer) {
                is MapTrafficLayerType.None -> Unit
                else -> adapters.add(adapterFactory.createTrafficMapTileAdapter(layer))
            }
        }
        if (adapters.isEmpty()) {
            // With only None layers, or none at all, traffic is switched off and an empty set is
            // passed below.
            mapWrapper.setTrafficEnabled(false)
        }
        mapWrapper.setMapTileAdapters(adapters)
    }

    private fun showMarker(marker: MapMarker) {
        // The marker is selected, its info window is opened and the flag is set before the map is
        // redrawn, so the selection shows up.
        markerAdapter?.selectMarker(marker)
        mapInfoWindowProvider.showInfoWindow(marker, this)
        isTripPointShown = true
        mapWrapper.refreshStaticMapItems()
    }

    private fun collapseBottomSheet() {
        // The sheet is made non-hideable before collapsing, so it settles at its collapsed height.
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /** The user's last position that the app kept from its location service, when the user allowed it; null otherwise. */
    private fun lastKnownLocation(): Location? {
        if (!permissionsController.hasLocationPermission()) return null
        // The DEFAULT_USER_LOCATION value counts as no location.
        val userLocation = commonLocationPreference.lastLocation?.takeIf { it != UserLocation.DEFAULT_USER_LOCATION } ?: return null
        // Only latitude and longitude are set, so toUserLocation passes a bearing of 0 for these
        // locations.
        return Location("").apply { latitude = userLocation.latitude; longitude = userLocation.longitude }
    }

    private fun Location.toUserLocation() = fr.ixsator.product.domain.model.UserLocation(latitude, longitude, bearing)
}

/**
 * Columns of the contextual action grid set up in initializeUI.
 */
private const val CONTEXTUAL_ACTION_COLUMNS = 4
