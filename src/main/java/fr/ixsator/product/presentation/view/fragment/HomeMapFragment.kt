/*
 * Runs the home map screen: a map driven through MapWrapper, a search bar child fragment, a bottom
 * sheet holding a quick-access pager and the favourite lines' disruptions, traffic tile layers and
 * a disruption banner snackbar. The presenter pushes a HomeMapFragmentModel through updateModel
 * and showMap, which rebind the shortcuts, markers, traffic tiles and disruption list in that
 * order. Map events come back through the MainMapInteractionListener built in initMap into
 * onMapClicked, onMarkerClicked and onCameraIdle, which change the selection, the bottom sheet
 * state and the zoom tier; a tier change asks the presenter to update the map layers. State such
 * as isMarkerSelected, bottomSheetState, zoomTier and trafficTileAdapter is shared between these
 * handlers and the back handling in updateContent. Calls must follow the lifecycle: injection in
 * onCreate, binding in onCreateView, presenter attachment and view setup in onViewCreated, and
 * listener registration only once the map reports onMapLoaded.
 */
package fr.ixsator.product.presentation.view.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import butterknife.OnClick
import com.androidadvance.topsnackbar.TSnackbar
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import fr.ixsator.mapwrapperlib.controller.InitParams
import fr.ixsator.mapwrapperlib.controller.MapWrapper
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType
import fr.ixsator.mapwrapperlib.model.MapShapeModelType
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.mapwrapperlib.view.adapter.MapTileAdapter
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentMapBinding
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.model.DisruptionsBannerState
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.controller.DisruptionBannerStateListener
import fr.ixsator.product.presentation.controller.DisruptionsBannerController
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController
import fr.ixsator.product.presentation.controller.traffic.TrafficSideBarController
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.listener.MainMapInteractionListener
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider
import fr.ixsator.product.presentation.infrastructure.map.MapPaddingBehavior
import fr.ixsator.product.presentation.infrastructure.map.TrafficMapTileAdapter
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.listener.ScrollBottomSheetAnchorPointListener
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TrafficEventEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.DisruptedLineEntity
import fr.ixsator.product.presentation.model.map.DynamicMapMarkerAdapter
import fr.ixsator.product.presentation.model.map.HomeMapFragmentModel
import fr.ixsator.product.presentation.model.map.MapLineShape
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.map.TrafficEventMarker
import fr.ixsator.product.presentation.model.map.TripPointMapMarker
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.model.plantrip.TripPlannerContextType
import fr.ixsator.product.presentation.model.search.SearchItem
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.model.type.MapMarkerType
import fr.ixsator.product.presentation.model.type.MapSearchExpansionState
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.presenter.HomeMapPresenter
import fr.ixsator.product.presentation.view.MapView
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.MapMarkerAdapter
import fr.ixsator.product.presentation.view.adapter.pager.QuickAccessPager2Adapter
import fr.ixsator.product.presentation.view.adapter.pager.WalletPagerType
import fr.ixsator.product.presentation.view.callback.BottomSheetScrollCallback
import fr.ixsator.product.presentation.view.callback.DisruptedLineClickCallback
import fr.ixsator.product.presentation.view.callback.InfoWindowClickedCallback
import fr.ixsator.product.presentation.view.callback.MainMapInteractionCallback
import fr.ixsator.product.presentation.view.callback.MapFilterCallback
import fr.ixsator.product.presentation.view.callback.QuickAccessCallback
import fr.ixsator.product.presentation.view.callback.RequestPermissionCallback
import fr.ixsator.product.presentation.view.callback.SearchItemClickCallback
import fr.ixsator.product.presentation.view.callback.ServiceSubscriptionCallback
import fr.ixsator.product.presentation.view.callback.ShortCutCallback
import fr.ixsator.product.presentation.view.callback.TimeTableStopCallback
import fr.ixsator.product.presentation.view.callback.TrafficEventDetailsCallback
import fr.ixsator.product.presentation.view.custom.ExpandableSideLayout
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.BottomSheetBehaviorWithAnchorPoint
import fr.ixsator.product.presentation.view.custom.extension.bindItems
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.getBooleanResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.getDimensionResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.getFloatResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.getIntegerResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.makeGone
import fr.ixsator.product.presentation.view.custom.extension.makeVisible
import fr.ixsator.product.presentation.view.custom.extension.setVisibleOrGone
import fr.ixsator.product.presentation.view.custom.extension.toBounds
import fr.ixsator.product.presentation.view.custom.extension.toLatLng
import fr.ixsator.product.presentation.view.custom.extension.toPosition
import fr.ixsator.product.presentation.view.custom.extension.updateItems
import fr.ixsator.product.presentation.view.fragment.dialog.PlaceInfoWindowFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.DetailsFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.DisruptionFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.InfoWindowFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.OtherFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.SearchFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import fr.ixsator.product.presentation.view.type.DisruptionByType
import fr.ixsator.product.presentation.view.type.MapTrafficLayerType
import fr.ixsator.product.presentation.view.type.SearchContextType
import javax.inject.Inject

/**
 * Implements many callback interfaces so that child fragments, adapters and listeners built with
 * this instance report back here; most overrides either delegate to the presenter or swap what is
 * shown in the bottom sheet container.
 */
class HomeMapFragment :
    BaseLocalisationFragment(),
    MapView,
    MainMapInteractionCallback,
    ShortCutCallback,
    MapFilterCallback,
    InfoWindowClickedCallback,
    TrafficEventDetailsCallback,
    BottomSheetScrollCallback,
    SearchItemClickCallback,
    TimeTableStopCallback,
    RequestPermissionCallback,
    QuickAccessCallback,
    ServiceSubscriptionCallback {

    /**
     * Receives the lifecycle calls and map events, and is also handed to InitParams in initMap as
     * the map-initialized callback, so it must be injected before initMap runs.
     */
    @Inject
    lateinit var presenter: HomeMapPresenter

    /**
     * Its banner state decides whether the disruption snackbar is shown or dismissed (listener set
     * in onViewCreated) and whether selectMarker builds a snackbar at all.
     */
    @Inject
    lateinit var disruptionsBannerController: DisruptionsBannerController

    @Inject
    lateinit var animationManager: AnimationManager

    @Inject
    lateinit var checkSubscriptionController: CheckSubscriptionController

    @Inject
    lateinit var deviceDimensionManager: DeviceDimensionManager

    @Inject
    lateinit var deviceIndependentConverter: DeviceIndependentConverter

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var markerMapper: MapMarkerMapper

    @Inject
    lateinit var mapWrapper: MapWrapper

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var colorProvider: ColorProvider

    @Inject
    lateinit var drawablePainter: DrawablePainter

    @Inject
    lateinit var mapInfoWindowProvider: MapInfoWindowProvider

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Bound to the predicted-traffic layout in setupMapView, then refreshed in onResume and after
     * the map filter closes, so the slider matches the current layers.
     */
    @Inject
    lateinit var trafficSideBarController: TrafficSideBarController

    /**
     * One handler instance is kept so that onPause can remove the same pendingCameraRunnable that
     * onPermissionResult posted on it.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Created on first access with requireActivity(), so that first access must happen while the
     * fragment is attached; the same adapter is later handed to the map and to the interaction
     * listener in updateMapMarkers.
     */
    private val mapMarkerAdapter: MapMarkerAdapter by lazy {
        adapterFactory.createMapMarkerAdapter(requireActivity())
    }

    /**
     * Holds the last delayed map re-initialization posted after a location grant, so onPause can
     * cancel it before it runs on a paused screen.
     */
    private var pendingCameraRunnable: Runnable? = null

    /**
     * Assigned in initMap from the map_fragment child of the layout.
     */
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var binding: FragmentMapBinding

    /**
     * Returns null until the commit made in addMapSearchFragment has executed, and also when the
     * tagged fragment is not a MapSearchFragment.
     */
    fun getMapSearchFragment(): MapSearchFragment? {
        return childFragmentManager.findFragmentByTag(SearchFragmentType.MAP_SEARCH.tag) as? MapSearchFragment
    }
    fun getMapFilterFragment(): MapFilterFragment? {
        return childFragmentManager.findFragmentByTag(OtherFragmentType.MAP_FILTER.tag) as? MapFilterFragment
    }

    /**
     * Last snackbar built by showDisruptionSnackbar; each call replaces it, and the banner
     * listener, the layout listener and the action click all act on this latest instance.
     */
    private var snackbar: TSnackbar? = null

    /** The disruption bar stands over the bare home map only: a search, a marker's window or what stands in the sheet (a stop's details, its timetable, the filters) hides it. */
    private val disruptionBarLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Runs on every global layout while the fragment is resumed, so the bar's visibility
        // follows the search expansion, marker selection and bottom sheet container as soon as any
        // of them changes the layout.
        val isHomeMapShown = getMapSearchFragment()?.isExpanded() != true && !isMarkerSelected &&
            childFragmentManager.findFragmentById(R.id.fragment_container_bottom_sheet) == null
        snackbar?.view?.visibility = if (isHomeMapShown) View.VISIBLE else View.GONE
    }
    /**
     * Starts true so initMap runs only on the first onViewCreated of this instance; it is cleared
     * at the end of that call, so a recreated view keeps the map that was already initialized.
     */
    private var initialCameraPending: Boolean = true
    /**
     * Set once the first location fix has been handled in onLocationReceived, which then stops
     * recentering on later fixes; the quick-access texts also require it before reporting a
     * positioned state.
     */
    private var isUserLocationCentered: Boolean = false
    /**
     * Set by showMarkerInfoWindow and cleared only by removeSearchFragment; the disruption bar
     * listener and updateContent both read it.
     */
    private var isMarkerSelected: Boolean = false

    /**
     * Assigned in setupBottomSheet during onViewCreated; any bottom sheet state change before that
     * throws because the property is not yet initialized.
     */
    private lateinit var homeBottomSheetBehavior: BottomSheetBehaviorWithAnchorPoint<View>

    /** True once the map has been initialized. */
    private var isMapReady: Boolean = false

    /** Tracks the current bottom sheet state to avoid redundant layout updates. */
    private var bottomSheetState: Int = BottomSheetBehavior.STATE_EXPANDED

    /**
     * Built on the first location update that arrives while an activity is attached, then reused
     * for every later user marker refresh.
     */
    private var userMarkerAdapter: DynamicMapMarkerAdapter? = null
    /**
     * Taken from the arguments in onViewCreated; a default TripPointEntity stands in when there
     * are none, and its isDefault() decides whether the first fix recenters the map.
     */
    private var tripPoint: TripPointEntity? = null
    /**
     * Created in initMap; onMapLoaded and updateMapMarkers use it, so both rely on initMap having
     * run first.
     */
    private lateinit var mainMapInteractionListener: MainMapInteractionListener

    /** Last traffic color tile adapter added to the map. */
    private var trafficTileAdapter: TrafficMapTileAdapter? = null

    /**
     * When true, the search bar is created in ADDRESS context and is expanded again on every
     * onResume.
     */
    private var isSearchViewEnabled: Boolean = false

    /**
     * Current zoom tier used for traffic tiles.
     * Map layers are refreshed only when the tier changes.
     */
    private var zoomTier: Int = -1

    /**
     * Identifies this screen as the map entry of the navigation bar.
     */
    override val fragmentType: FragmentType get() {
        return NavBarFragmentType.MAP
    }

    /**
     * The fragment component is built and injected here, before onCreateView and onViewCreated use
     * any injected member.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectHomeMapFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false)
        // Binding ButterKnife to the inflated root is what wires the @OnClick handler of the
        // traffic side bar buttons.
        ButterKnife.bind(this, binding.root)
        // The search view flag is read from the arguments first, so the search bar opens in
        // ADDRESS context when it is set and in HOME_MAP context otherwise.
        // The tag lets getMapSearchFragment find it, but only once the commit has run.
        isSearchViewEnabled = arguments?.let { it.get(PERAM_IS_SEARCH_VIEW_ENABLED) as Boolean } ?: false
        // The search fragment is added before the view is returned, so it sits in the search bar
        // container from the first layout on.
        addMapSearchFragment()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before setupMapView because the traffic side bar is bound with
        // it and initMap registers it as the map callback.
        presenter.attachView(this)
        setupMapView()
        if (initialCameraPending) {
            initMap()
        }
        // A missing arguments bundle gives a default TripPointEntity, which makes
        // onLocationReceived center the map on the first fix.
        tripPoint = arguments?.let { it.get(PARAM_TRIP_POINT) as TripPointEntity } ?: TripPointEntity()
        isSearchViewEnabled = arguments?.let { it.get(PERAM_IS_SEARCH_VIEW_ENABLED) as Boolean } ?: false
        // The presenter gets the trip point before the map reports ready, so it can target that
        // point once the map loads.
        presenter.setTripPoint(tripPoint!!)
        initialCameraPending = false
        // The listener only shows or dismisses an existing snackbar; when no snackbar has been
        // built yet the safe calls do nothing, and states other than the three named leave it as
        // it is.
        disruptionsBannerController.addStateListener(object : DisruptionBannerStateListener {
            override fun onBannerStateChanged(state: DisruptionsBannerState) {
                when (state) {
                    DisruptionsBannerState.HIDDEN, DisruptionsBannerState.CLOSED -> {
                        snackbar?.dismiss()
                    }
                    DisruptionsBannerState.DISPLAYED -> {
                        snackbar?.show()
                    }
                    else -> {}
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause so the disruption bar check only runs while the screen
        // is resumed and is not registered twice.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(disruptionBarLayoutListener)
        presenter.onResume()
        // Rebinding the quick-access pages refreshes texts that depend on location state, such as
        // getQuickAccessTripText.
        binding.bottomSheet.viewPager?.adapter?.notifyDataSetChanged()
        trafficSideBarController.refreshTrafficSlider()
        (requireActivity() as MainActivity).showBottomBar()
        // Reopens the search bar expanded on each return to the screen when the arguments asked
        // for the search view.
        if (isSearchViewEnabled) {
            getMapSearchFragment()?.setExpansionState(MapSearchExpansionState.EXPANDED)
        }
        requestLocation()
    }

    override fun onPause() {
        super.onPause()
        // Cancels a map re-initialization still waiting after a permission grant, so initMap is
        // not run while the fragment is paused.
        pendingCameraRunnable?.let { mainHandler.removeCallbacks(it) }
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(disruptionBarLayoutListener)
        presenter.onPause()
    }

    override fun onDestroy() {
        // The presenter is torn down before the fragment's own destruction.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Lets the banner controller recompute its state each time the screen stops.
        disruptionsBannerController.refresh()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
    }

    /**
     * Both the open and the close buttons of the side bar call the same toggle, which decides the
     * direction itself.
     */
    @OnClick(R.id.map_sidebar_button_close, R.id.map_sidebar_button_open)
    internal fun onTrafficSideBarClicked() {
        trafficSideBarController.onTrafficButtonClick()
    }

    override fun showMap(model: HomeMapFragmentModel) {
        // The adapter is built with this fragment as its ShortCutCallback, so shortcut taps come
        // back through onShortCutClick.
        binding.bottomSheet.recyclerView?.bindItems(model.shortCutItemModelList) {
            adapterFactory.createShortCutAdapter(model.shortCutItemModelList, this)
        }
        // Markers are updated before the traffic layers and then the favourite disruptions; each
        // step reads only its own part of the model.
        updateMapMarkers(model)
        updateTrafficLayers(model)
        updateFavoriteDisruptions(model)
    }

    override fun setZoomLevel(context: Int) {
        // The Int named context is used as a string resource id whose text fills the
        // select_stop_not_supported message.
        val message = InfoSnackBarType.Basic(msgAsString = getString(
            R.string.select_stop_not_supported,
            getString(context),
        ))
        showInfoSnackBar(message)
    }

    private fun setupLayersButton() {
        binding.topImage.setOnClickListener(::onLayersButtonClicked)
    }

    override fun onMapLongPressed(position: Position) {
        // The sheet goes to its anchor and any selection is cleared before the presenter handles
        // the pressed position.
        setBottomSheetToAnchor()
        resetMapState()
        presenter.clearSelectedMarker()
        (context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(200)
        presenter.onMapLongClick(position)
    }

    override fun onBottomSheetStateChanged(newState: Int) {
        // Repeated callbacks for the same state are ignored, so the background and camera work
        // below run once per real change.
        if (bottomSheetState == newState) return
        updateBottomSheetState(newState)
        if (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED ||
            bottomSheetState == BottomSheetBehavior.STATE_HIDDEN
        ) {
            // After the sheet fully expands or hides, the camera-idle logic runs again with the
            // map's current zoom and screen bounds, which updates the marker zoom, the presenter
            // and the traffic tier without waiting for a camera move.
            onCameraIdle(
                mapWrapper.currentZoom,
                mapWrapper.currentScreenBounds,
            )
        }
    }

    override fun onPermissionResult(
        permissionType: PermissionType,
        isAllowed: Boolean,
    ) {
        // Only a granted location permission triggers anything; a refusal or another permission
        // type is ignored.
        if (permissionType == PermissionType.LOCATION && isAllowed) {
            locationServicesController.connectClient()
            requestLocation()
            // Re-initializes the map around the current camera once the permission is granted
            pendingCameraRunnable = Runnable {
                binding.bottomSheet.viewPager?.adapter?.notifyDataSetChanged()
                initMap(mapWrapper.currentZoom, mapWrapper.mapCenterPosition)
            }
            // The 250 ms delay runs the re-initialization on a later pass of the main looper;
            // onPause removes it if the screen pauses first.
            mainHandler.postDelayed(pendingCameraRunnable!!, 250)
        }
    }

    override fun onLocationReceived(userLocation: UserLocation) {
        // Fixes arriving without a view are dropped, because the code below uses the binding.
        if (view == null) return

        if (!isUserLocationCentered) {
            // The map is centered on the user only when the resource flag, location settings,
            // permission and service area all allow it, and the trip point is the default one.
            // Otherwise the configured default location is used; a map opened on a trip point
            // stays there, where the presenter centered it.
            val showUserPosition =
                getBooleanResFromFragment(R.bool.center_map_on_user_location) &&
                    locationManagerWrapper.isLocationEnabled() &&
                    hasPermission(PermissionType.LOCATION) &&
                    isLocationInArea(locationServicesController.lastLocation) &&
                    tripPoint?.isDefault() == true

            // Example: with the flag on, location enabled, permission granted, the fix in area and
            // a default trip point, the map uses the last fix; if any condition fails,
            // defaultUserLocation is used.
            val location = if (showUserPosition) {
                locationServicesController.lastLocation
            } else {
                defaultUserLocation
            }
            // Example: a map opened on a non-default trip point skips this centering and, since
            // showUserPosition is then false, the later zoom as well.
            if (tripPoint?.isDefault() == true) {
                centerMapOnPosition(
                    Position(location.latitude, location.longitude),
                    getIntegerResFromFragment(R.integer.map_default_zoom).toFloat(),
                    false,
                )
            }
            if (showUserPosition) {
                // Runs one second after the centering above, narrowing the view to the bounds
                // built by zoomToUserLocation around the latest fix.
                Handler(Looper.getMainLooper()).postDelayed({ zoomToUserLocation() }, 1000)
            }
            binding.bottomSheet.viewPager?.adapter?.notifyDataSetChanged()
            // Setting this flag makes the block run once per fragment instance, whatever the
            // outcome of the checks.
            isUserLocationCentered = true
        }
    }

    override fun onLocationUpdated(userLocation: UserLocation) {
        // Later fixes only move the user marker, without touching the camera.
        updateUserMarker(userLocation)
    }

    fun requestLocationPermission() {
        // The presenter receives whatever requestPermission returns for the location permission.
        presenter.onLocationPermissionRequested(
            permissionsController.requestPermission(
                activity as MainActivity,
                PermissionType.LOCATION,
            ),
        )
    }

    override fun clearMarkers() {
        if (view == null) return
        // Only rebinds the quick-access pages, and only while a view exists.
        binding.bottomSheet.viewPager?.adapter?.notifyDataSetChanged()
    }

    private fun openTripPlanner() {
        // The sheet is expanded and made non-hideable before leaving, so it is in its default
        // state when the screen comes back.
        resetBottomSheet()
        // The planner opens in its localized context only when the user location is valid and
        // location permission is held; otherwise it opens with its default context.
        if (isUserLocationValid() && permissionsController.hasLocationPermission()) {
            fragmentNavigator.openTripPlanner(
                openTripPlannerContextType = TripPlannerContextType.OPEN_LOCALIZED,
            )
        } else {
            fragmentNavigator.openTripPlanner()
        }
    }

    override fun dismissInfoSnackbar() {
        cancelInfoSnackBar()
    }

    fun removeSearchFragment() {
        // Looks in fragment_container, not in the search bar container, so the search bar fragment
        // itself stays; when that container is empty nothing changes, isMarkerSelected included.
        val searchFragment: Fragment? = childFragmentManager.findFragmentById(R.id.fragment_container)
        if (searchFragment != null) {
            childFragmentManager.beginTransaction()
                .remove(searchFragment)
                .commit()
            hideLeaveFromAndGoTo()
            showMapControls()
            isMarkerSelected = false
        }
    }

    fun updateBottomSheetState(newState: Int) {
        // The background is swapped only on a real change: COLLAPSED gets the transparent
        // rounded-top shape and every other state the opaque one.
        if (newState != bottomSheetState) {
            binding.bottomSheet.relativeLayout?.setBackgroundResource(
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) R.drawable.shape_rounded_top_corner_trans_8dp
                else R.drawable.shape_rounded_top_corner_8dp,
            )
        }
        // The state is stored in every case, so onBottomSheetSlide can keep it at DRAGGING during
        // repeated slide events.
        bottomSheetState = newState
    }

    fun updateZoomTier(newTier: Int) {
        // Example: going from tier 2 to 2 does nothing, while 2 to 3 stores the new tier and asks
        // the presenter to update the map layers with true.
        if (newTier != zoomTier) {
            zoomTier = newTier
            presenter.updateMapLayers(true)
        }
    }

    fun setDefaultState() {
        // Restores the map frame, removes the search results fragment, expands the sheet, resets
        // the search and clears selection in the adapter and the presenter before redrawing the
        // static items and telling the presenter the default state is back.
        binding.frameLayout.visibility = View.VISIBLE
        removeSearchFragment()
        resetBottomSheet()
        getMapSearchFragment()?.resetSearch()
        mapMarkerAdapter.clearSelectedMarker()
        presenter.clearSelectedMarker()
        mapWrapper.refreshStaticMapItems()
        presenter.onDefaultStateRestored()
    }

    override fun onInfoWindowClicked(
        mapMarkerType: MapMarkerType,
        additionalData: Parcelable,
    ) {
        // Traffic event markers open their details, additionalData being a TrafficEventEntity;
        // stop markers open the stop's details, additionalData being its TripPointEntity, where
        // the stop's timetable opens through showTimeTable; an airport opens its departures board,
        // as from around me. The back stack entry lets updateContent pop it.
        if (mapMarkerType == MapMarkerType.STOP) {
            // The stop's details replace whatever is in the bottom sheet container, and their back
            // stack entry is what updateContent pops on back.
            val stopDetailsFragment = StopDetailsFragment.newInstance(additionalData as TripPointEntity)
            val transaction = childFragmentManager.beginTransaction()
            transaction.addToBackStack("STOP_DETAILS_REPLACE")
            transaction.replace(R.id.fragment_container_bottom_sheet, stopDetailsFragment, DetailsFragmentType.STOP.tag)
            transaction.commit()
        }
        if (mapMarkerType == MapMarkerType.AIRPORT) {
            // Airports leave the child fragments untouched and go through the navigator instead;
            // marker types other than these three open nothing.
            fragmentNavigator.showStationDetail(additionalData as TripPointEntity)
        }
        if (mapMarkerType == MapMarkerType.TRAFFIC_EVENT) {
            val trafficEventDetailsFragment = TrafficEventDetailsFragment.newInstance(additionalData as TrafficEventEntity)
            val transaction = childFragmentManager.beginTransaction()
            transaction.addToBackStack("TRAFFIC_EVENT_DETAILS_REPLACE")
            transaction.replace(
                R.id.fragment_container_bottom_sheet,
                trafficEventDetailsFragment,
                DisruptionFragmentType.TRAFFIC_EVENT_DETAILS.tag,
            )
            transaction.commit()
        }
    }

    private fun resetMapState() {
        // Unlike setDefaultState, this keeps the search results fragment, the bottom sheet state
        // and the map frame visibility as they are, and only clears search and marker selection.
        getMapSearchFragment()?.resetSearch()
        mapMarkerAdapter.clearSelectedMarker()
        presenter.clearSelectedMarker()
        mapWrapper.refreshStaticMapItems()
        presenter.onMapStateReset()
    }

    private fun updateMapPadding() {
        // Only top and bottom padding are set, from HOME_MAP's dimensions at indices 1 and 3,
        // converted from pixels to dp; left and right stay 0.
        mapWrapper.setMapPaddingInDp(
            0,
            deviceIndependentConverter.toDp(
                requireContext().resources.getDimension(
                    MapPaddingBehavior.HOME_MAP.paddingDimensions[1],
                ).toInt(),
            ),
            0,
            deviceIndependentConverter.toDp(
                requireContext().resources.getDimension(
                    MapPaddingBehavior.HOME_MAP.paddingDimensions[3],
                ).toInt(),
            ),
        )
    }

    override fun onMapReady() {
        // Nothing is set up here; the map listeners wait for onMapLoaded.
        doNothing()
    }

    override fun onCameraMoveStarted() {
        doNothing()
    }

    /**
     * Called once the map is initialized: registers the map listeners and padding.
     */
    override fun onMapLoaded() {
        // Every map event type is routed to the same listener, which reports back to this fragment
        // through MainMapInteractionCallback.
        mapWrapper.setOnCameraMoveStartedListener(mainMapInteractionListener)
        mapWrapper.setOnCameraIdleListener(mainMapInteractionListener)
        mapWrapper.setOnInfoWindowClickListener(mainMapInteractionListener)
        mapWrapper.setOnMapClickListener(mainMapInteractionListener)
        mapWrapper.setOnMapItemClickListener(mainMapInteractionListener)
        mapWrapper.setOnMapLongClickListener(mainMapInteractionListener)
        mapWrapper.setOnMapShapeClickListener(mainMapInteractionListener, MapShapeModelType.POLYLINE)
        updateMapPadding()
        // From here on user marker updates are also pushed to the map in updateUserMarker.
        isMapReady = true
    }

    override fun onCameraIdle(
        zoom: Float,
        bounds: PositionBounds,
    ) {
        // The zoom and bounds passed in go to the marker adapter and the presenter, while the tier
        // below is computed from mapWrapper.currentZoom.
        mapMarkerAdapter.updateZoom(zoom)
        presenter.onCameraIdle(zoom, bounds)

        // Sync traffic tile tier with the actual map zoom
        val currentZoom = mapWrapper.currentZoom
        val province = getFloatResFromFragment(R.dimen.tile_layer_zoom_limit_province)
        val road = getFloatResFromFragment(R.dimen.tile_layer_zoom_limit_road)
        // Example with limits of 8 for province, 12 for road and 15 for street: zoom 10 gives tier
        // 1, 13 gives tier 2, while 16 or 5 give tier 3; exactly 12 gives tier 1 since the first
        // test is checked first.
        val newTier =
            if (currentZoom <= road && province <= currentZoom) {
                1
            } else {
                val roadLimit = getFloatResFromFragment(R.dimen.tile_layer_zoom_limit_road)
                if (currentZoom <= getFloatResFromFragment(R.dimen.tile_layer_zoom_limit_street) && roadLimit <= currentZoom) 2 else 3
            }
        updateZoomTier(newTier)
        Log.d("CONF", "currentZoom is $zoom")
    }

    override fun onMapDisruptionError(statusCode: StatusCodeType) {
        // NO_SOLUTION is shown as an out-of-area message naming the app; any other status gets the
        // default trip planner error.
        if (statusCode == StatusCodeType.NO_SOLUTION) {
            val message = InfoSnackBarType.AddressOutOfArea(getString(com.tenbis.library.R.string.app_name))
            this.showInfoSnackBar(message)
        } else {
            val message = InfoSnackBarType.Error(msgRes = R.string.trip_planner_error_default)
            showInfoSnackBar(message)
        }
    }

    override fun checkAddressInArea(latitude: Double, longitude: Double) {
        // Only positions outside the service area produce a message; positions inside it show
        // nothing.
        if (!isPositionInArea(latitude, longitude)) {
            val message = InfoSnackBarType.AddressOutOfArea(getString(com.tenbis.library.R.string.app_name))
            showInfoSnackBar(message)
        }
    }

    override fun onLineShapeClicked(mapLineShape: MapLineShape) {
        // A tapped line shape opens the info window registered under its unique map id.
        mapWrapper.showInfoWindow(mapLineShape.uniqueMapId)
    }

    override fun onMapClicked(position: Position) {
        // One tap does one thing, in order of priority: collapse an expanded search, reset a
        // search in any state other than Default or LocalResult, restore the default state when
        // the presenter has a selection, or else hide the sheet and clear the map state.
        val searchFragment = getMapSearchFragment()
        if (searchFragment != null && searchFragment.isExpanded()) {
            searchFragment.setExpansionState(MapSearchExpansionState.COLLAPSED)
        } else if (searchFragment != null && searchFragment.visualState !in listOf(
                SearchVisualState.Default,
                SearchVisualState.LocalResult,
            )
        ) {
            searchFragment.resetSearch()
        } else if (presenter.hasSelection()) {
            setDefaultState()
        } else {
            setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
            resetMapState()
        }
    }

    override fun onMarkerClicked(marker: MapMarker) {
        val searchFragment = getMapSearchFragment()
        // While the search is expanded, a marker tap only collapses it and the marker stays
        // unselected.
        if (searchFragment != null && searchFragment.isExpanded()) {
            searchFragment.setExpansionState(MapSearchExpansionState.COLLAPSED)
        } else {
            setBottomSheetToAnchor()
            resetMapState()
            // Selection is cleared first, so the adapter ends up with only this marker selected.
            mapMarkerAdapter.selectMarker(marker)
            if (marker is TrafficEventMarker) {
                showMarkerInfoWindow(marker)
            }
            presenter.onMarkerSelected(marker)
            showMarkerInfoWindow(marker)
            presenter.onMarkerFocused()
            // The map centers on the marker at the presenter's marker zoom without animation, and
            // the resulting zoom and center are then reported to the presenter.
            centerMapOnPosition(
                Position(marker.markerPosition.latitude, marker.markerPosition.longitude),
                presenter.markerZoom,
                false,
            )
            presenter.updateCameraPosition(
                mapWrapper.currentZoom,
                mapWrapper.mapCenterPosition.toLatLng(),
            )
        }
    }

    override fun centerMapOnPosition(position: Position, zoom: Float, animated: Boolean) {
        // Only target and zoom are set on the camera; bearing and tilt keep the builder's
        // defaults.
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(position.latitude, position.longitude))
            .zoom(zoom)
            .build()
        // The overlay animation listener is built with this fragment, so camera callbacks come
        // back here.
        mapWrapper.centerMapWithCallback(cameraPosition, clickListenerFactory.createMapOverlayAnimationListener(this), animated)
    }

    override fun showAccountMobilityError(cmErrorType: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(cmErrorType)
    }

    override fun showMissingInformation(missingInformationStateList: List<*>) {
        displayMissingInformation(missingInformationStateList)
    }

    override fun onQuickAccessPageDisplayed(selectedTabPosition: Int) {
        val tabs = binding.bottomSheet.tabLayout
        // Tab 0 and tab 1 get the purple-line week and Saturday descriptions when the first page
        // is shown, and the blue-line ones for any other page.
        if (selectedTabPosition == 0) {
            tabs.getTabAt(0)?.setContentDescription(getString(R.string.crowding_week_title_purple_line))
            tabs.getTabAt(1)?.setContentDescription(getString(R.string.crowding_saturday_title_purple_line))
        } else {
            tabs.getTabAt(0)?.setContentDescription(getString(R.string.crowding_week_title_blue_line))
            tabs.getTabAt(1)?.setContentDescription(getString(R.string.crowding_saturday_title_blue_line))
        }
    }

    override fun onMapBackRequested() {
        // The presenter handles the back request first, then updateContent applies one step of the
        // back priority.
        presenter.onBackRequested()
        updateContent()
    }

    override fun selectMarker(index: Int) {
        // A bar closed with its X stays closed when the map comes back.
        if (disruptionsBannerController.getBannerState() != DisruptionsBannerState.CLOSED) showDisruptionSnackbar(index)
    }

    override fun updateContent() {
        val mapFilterFragment = getMapFilterFragment()
        val mapSearchFragment = getMapSearchFragment()

        // Back priority: close the filter, collapse the search, close the stop's timetable, pop the
        // child back stack, leave any search, selection or marker state, and only then navigate
        // away from the screen.
        when {
            mapFilterFragment != null -> {
                removeMapFilterFragment()
            }
            mapSearchFragment != null && mapSearchFragment.isExpanded() -> {
                mapSearchFragment.setExpansionState(MapSearchExpansionState.COLLAPSED)
            }
            // The stop's timetable, put in place of its details without a back stack entry, closes
            // as its close icon does.
            childFragmentManager.findFragmentByTag(OtherFragmentType.TIME_TABLE_STOP.tag) != null -> {
                onTimeTableClosed()
            }
            // Entries here come from the traffic event and stop details, the transactions added
            // to the back stack.
            childFragmentManager.backStackEntryCount > 0 -> {
                childFragmentManager.popBackStackImmediate()
            }
            mapSearchFragment != null && mapSearchFragment.visualState !in listOf(
                SearchVisualState.Default,
                SearchVisualState.LocalResult,
            ) ||
                presenter.hasSelection() || isMarkerSelected
            -> {
                setDefaultState()
            }
            else -> {
                // Reached only when no filter, expanded search, timetable, back stack entry,
                // search state or selection remains.
                fragmentNavigator.navigateBack(activity as FragmentActivity)
            }
        }
    }

    override fun getQuickAccessTripContentDescription(): String {
        // The "from" hint appears only after the map has been centered once and the last fix lies
        // in the service area; otherwise the plain search hint is used.
        return if (isUserLocationCentered && isLocationInArea(locationServicesController.lastLocation)) {
            getString(R.string.search_hint_from)
        } else {
            getString(R.string.search_hint_search)
        }
    }

    override fun getQuickAccessTripText(): String {
        return if (isUserLocationCentered && isLocationInArea(locationServicesController.lastLocation)) {
            getString(R.string.positionned_stop)
        } else {
            getString(R.string.not_positionned_stop)
        }
    }

    private fun updateContentDescriptions() {
        // The root view and the sheet title get descriptions for accessibility services, the root
        // one naming the app.
        val appName = getString(com.tenbis.library.R.string.app_name)
        view?.contentDescription = getString(R.string.journey_planning_hint, appName)
        binding.bottomSheet.textView.contentDescription = getString(
            R.string.accessibility_map_bottomsheet,
        )
    }

    override fun showError(genericErrorElement: GenericErrorElement) {
        // All three fields of the error element are passed on, so the snackbar gets both the
        // resource ids and the plain message text.
        this.showInfoSnackBar(
            InfoSnackBarType.Error(
                titleRes = genericErrorElement.errorTitle,
                msgRes = genericErrorElement.errorMessage,
                msgAsString = genericErrorElement.errorMessageAsString,
            ),
        )
    }

    override fun showLoading() {
        showLoader()
    }

    override fun hideLoading() {
        hideLoader()
    }

    fun clearTrafficLayers() {
        // Turns off the base traffic layer and installs an empty tile set; trafficTileAdapter
        // keeps its last value, so the next TrafficColor build still compares against it.
        mapWrapper.setTrafficEnabled(false)
        mapWrapper.setMapTileAdapters(linkedSetOf())
    }

    override fun onMapFilterClicked() {
        // Closing the filter also refreshes the layers and the traffic slider, so the chosen
        // filters take effect at once.
        removeMapFilterFragment()
        presenter.refreshMapLayers()
        trafficSideBarController.refreshTrafficSlider()
    }

    private fun removeMapFilterFragment() {
        // Callers need the filter fragment to be present; updateContent looks it up before
        // calling.
        val mapFilterFragment = childFragmentManager.findFragmentByTag(OtherFragmentType.MAP_FILTER.tag)
        val transaction = childFragmentManager.beginTransaction()
        transaction.remove(mapFilterFragment!!)
        transaction.commit()
    }

    private fun setupViews() {
        // Wires the layers, location and close buttons to their handlers.
        setupLayersButton()
        setupLocationButton()
        setupToolbarCloseButton()
    }

    override fun onTicketlessClicked() {
        fragmentNavigator.showWalletPager(WalletPagerType.TICKETS)
    }

    override fun onReloadRequested() {
        presenter.reload()
    }

    override fun onFollowedTripClicked() {
        openTripDetailsFragment()
    }

    override fun updateModel(model: HomeMapFragmentModel) {
        showMap(model)
    }

    override fun showEmptyMap() {
        // Clears every marker and redraws the static map items.
        mapMarkerAdapter.updateMarkers(emptyList())
        mapWrapper.refreshStaticMapItems()
    }

    override fun showStatusError(status: StatusCodeType) {
        onMapDisruptionError(status)
    }

    override fun showStations(markers: List<*>) {
        // Only MapMarker items are kept; any other element of the list is dropped.
        mapMarkerAdapter.updateMarkers(markers.filterIsInstance<MapMarker>())
        mapWrapper.refreshStaticMapItems()
    }

    override fun moveToCoordinates(lat: Double, lon: Double) {
        // Keeps the current zoom and animates the move.
        centerMapOnPosition(Position(lat, lon), mapWrapper.currentZoom, true)
    }

    private fun setupMapView() {
        (activity as? MainActivity)?.resetToolbar()
        // A flexbox layout lets the shortcut items wrap onto several rows.
        binding.bottomSheet.recyclerView?.layoutManager = FlexboxLayoutManager(activity)
        binding.bottomSheet.recyclerView?.setHasFixedSize(true)
        setupViews()
        setupBottomSheet()
        trafficSideBarController.bindLayouts(
            binding.predictedTraffic.root as ExpandableSideLayout,
            binding.predictedTraffic.root as ExpandableSideLayout,
            presenter,
            requireContext(),
        )
        updateContentDescriptions()
    }

    fun openShortCut(shortCutModel: ShortCutFragmentType) {
        // A modal-entry event for this shortcut is tracked before the navigator opens it.
        eventTracker.trackEvent(
            EventTracker.EventType.MODAL_ENTRY,
            listOf(
                EventTracker.EventParameter.MODAL_ENTRY_TYPE to EventTracker.modalEntryTypeOf(shortCutModel),
            ),
        )
        fragmentNavigator.openShortcut(shortCutModel, activity as AppCompatActivity)
    }

    override fun onSearchClosed() {
        setDefaultState()
    }

    override fun onSearchItemClicked(searchItem: SearchItem) {
        // Only trip points are acted on: the results fragment is removed and the presenter selects
        // the point; other search items are ignored.
        if (searchItem is TripPointEntity) {
            removeSearchFragment()
            presenter.selectTripPoint(searchItem)
        }
    }

    override fun onShortCutClick(fragmentType: ShortCutFragmentType) {
        openShortCut(fragmentType)
    }

    private fun setupBottomSheet() {
        homeBottomSheetBehavior =
            BottomSheetBehaviorWithAnchorPoint.from(
                binding.bottomSheet.root,
            )
        // The anchor point is the screen height minus a dimension, for example 2000 px minus 30 px
        // gives 1970.
        homeBottomSheetBehavior.mAnchorPoint =
            deviceDimensionManager.screenHeight -
            getDimensionResFromFragment(
                R.dimen.home_map_freezeHeaderTransport_11dp,
            ).toInt()
        // The sheet starts expanded, which matches the initial value of bottomSheetState.
        setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
        homeBottomSheetBehavior.addBottomSheetCallback(
            ScrollBottomSheetAnchorPointListener(this),
        )
        // The info window provider draws into mapInfoContainer through the map wrapper.
        mapInfoWindowProvider.initialize(
            binding.mapInfoContainer.root,
            mapWrapper,
        )
        val bottomSheet = binding.bottomSheet
        bottomSheet.viewPager.adapter =
            QuickAccessPager2Adapter(requireContext(), this, tripTrackingController)
        // Tab 0 is titled with the favourite lines title and every other position with the recent
        // lines title.
        TabLayoutMediator(
            bottomSheet.tabLayout,
            bottomSheet.viewPager,
        ) { tab, position ->
            tab.text = getString(
                if (position == 0) R.string.line_favorite_title else R.string.line_recent_title,
            )
        }.attach()
    }

    private fun setupLocationButton() {
        binding.locationButton.setOnClickListener(::onLocationButtonClicked)
    }

    private fun setupToolbarCloseButton() {
        binding.bottomImage.setOnClickListener(::onToolbarCloseClicked)
    }

    private fun onLayersButtonClicked(view: View) {
        showMapFilter()
    }

    private fun onLocationButtonClicked(view: View) {
        // The permission is asked first; the map recenters only when a valid location already
        // exists, animated at the marker zoom.
        requestLocationPermission()
        // Fixes after the first only move the user marker: the button brings the map back to the device itself.
        if (isUserLocationValid()) {
            val location = locationServicesController.lastLocation
            centerMapOnPosition(Position(location.latitude, location.longitude), presenter.markerZoom, true)
        }
    }

    private fun onToolbarCloseClicked(view: View) {
        // The close button shown in place of the map controls steps back through updateContent.
        updateContent()
    }

    private fun zoomToUserLocation() {
        // The bounds come from the last fix and an integer range resource, and the map zooms onto
        // them with animation.
        val bounds =
            LatLng(
                locationServicesController.lastLocation.latitude,
                locationServicesController.lastLocation.longitude,
            ).toBounds(getIntegerResFromFragment(R.integer.map_range_location_180_m))
        mapWrapper.zoomOnBounds(PositionBounds(bounds.southwest.toPosition(), bounds.northeast.toPosition()), true)
    }

    fun showMapFilter() {
        // The filter replaces whatever the bottom sheet container holds, stop details and
        // timetable included, and it adds no back stack entry; updateContent removes it first on
        // back.
        val mapFilterFragment = MapFilterFragment.newInstance(getString(R.string.traffic_title))
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container_bottom_sheet, mapFilterFragment, OtherFragmentType.MAP_FILTER.tag)
        transaction.commit()
    }

    private fun addMapSearchFragment() {
        // The context value is chosen once at creation; changing isSearchViewEnabled later does
        // not change an existing search fragment.
        val mapSearchFragment =
            MapSearchFragment.newInstance((if (isSearchViewEnabled) SearchContextType.ADDRESS else SearchContextType.HOME_MAP).value)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container_search_bar, mapSearchFragment, SearchFragmentType.MAP_SEARCH.tag)
        transaction.commit()
    }

    private fun initMap(
        zoom: Float = requireActivity().resources.getInteger(R.integer.map_default_zoom).toFloat(),
        position: Position = Position(
            defaultUserLocation.latitude,
            defaultUserLocation.longitude,
        ),
    ) {
        // The interaction listener is created before the map is initialized, so it exists when
        // onMapLoaded registers it.
        mainMapInteractionListener = clickListenerFactory.createMainMapInteractionListener(this)
        val mapInitBuilder = InitParams.Builder()
        mapInitBuilder.withMapInitializedCallback(this.presenter)
        mapInitBuilder.withDefaultCameraZoom(zoom)
        mapInitBuilder.withDefaultPosition(position)
        // Padding here is given in pixels from the same HOME_MAP dimensions that updateMapPadding
        // converts to dp.
        mapInitBuilder.withDefaultMapPadding(
            0,
            requireContext().resources.getDimension(MapPaddingBehavior.HOME_MAP.paddingDimensions[1]).toInt(),
            0,
            requireContext().resources.getDimension(MapPaddingBehavior.HOME_MAP.paddingDimensions[3]).toInt(),
        )

        // The user location layer is enabled only with location turned on and permission held;
        // without either the map starts without it.
        if (locationManagerWrapper.isLocationEnabled() && hasPermission(PermissionType.LOCATION)) {
            mapInitBuilder.withUserLocationEnabled(true)
        }
        // The layout must hold a SupportMapFragment with id map_fragment, or this cast fails.
        mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        mapWrapper.initMap(mapFragment, mapInitBuilder.build(), BoundingBoxType.WGS_84)
    }

    fun resetMapForSearch() {
        // Removes the search results and anchors the sheet, then clears the marker selection and
        // asks the search fragment to refresh its search.
        removeSearchFragment()
        setBottomSheetToAnchor()
        mapMarkerAdapter.clearSelectedMarker()
        presenter.clearSelectedMarker()
        mapWrapper.refreshStaticMapItems()
        presenter.onMapStateReset()
        getMapSearchFragment()?.refreshSearch()
    }

    fun showTimeTable(tripPoint: TripPointEntity) {
        // The timetable replaces the container's content, stop details included, without a back
        // stack entry.
        val timeTableStopFragment = TimeTableStopFragment.newInstance(tripPoint)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container_bottom_sheet, timeTableStopFragment, OtherFragmentType.TIME_TABLE_STOP.tag)
        transaction.commit()
    }

    private fun removeTimeTableFragment() {
        // Assumes the timetable fragment is present; updateContent checks its tag before calling
        // onTimeTableClosed.
        val timeTableStopFragment = childFragmentManager.findFragmentByTag(OtherFragmentType.TIME_TABLE_STOP.tag)
        val transaction = childFragmentManager.beginTransaction()
        transaction.remove(timeTableStopFragment!!)
        transaction.commit()
    }

    override fun onTimeTableClosed() {
        removeTimeTableFragment()
    }

    private fun resetBottomSheet() {
        // The expanded default sheet cannot be swiped away.
        homeBottomSheetBehavior.isHideable = false
        setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun setBottomSheetToAnchor() {
        // Half-expanded and hideable, which lets onMapClicked later set it to STATE_HIDDEN.
        homeBottomSheetBehavior.isHideable = true
        setBottomSheetState(BottomSheetBehavior.STATE_HALF_EXPANDED)
    }

    override fun onQuickAccessTripClicked() {
        // The tap is tracked, the map returns to its default state, then the trip planner opens.
        eventTracker.trackEvent(EventTracker.EventType.WHERE_ARE_YOU_GOING, emptyList())
        setDefaultState()
        openTripPlanner()
    }

    override fun onBottomSheetSlide(slideOffset: Float) {
        val mapBinding = binding
        // Each slide event marks the state as DRAGGING, so the settled state reported afterwards
        // always counts as a change.
        updateBottomSheetState(BottomSheetBehavior.STATE_DRAGGING)
        context?.let {
            // The bottom padding follows the sheet: with the root bottom at 2000 px and the sheet
            // top at 1400 px, 600 px are converted to dp; the top padding stays the HOME_MAP
            // value.
            mapWrapper.setMapPaddingInDp(
                0,
                deviceIndependentConverter.toDp(
                    it.resources.getDimensionPixelSize(
                        MapPaddingBehavior.HOME_MAP.paddingDimensions[1],
                    ),
                ),
                0,
                deviceIndependentConverter.toDp(
                    mapBinding.rootLayout.bottom -
                        mapBinding.bottomSheet.root.top,
                ),
            )
        }
    }

    private fun setBottomSheetState(state: Int) {
        homeBottomSheetBehavior.state = state
    }

    override fun onTrafficInfoClicked() {
        fragmentNavigator.openTrafficInfo()
    }

    override fun onTrafficEventDetailsClosed() {
        // Removes the details by tag when present and does nothing otherwise.
        val fragment = childFragmentManager.findFragmentByTag(DisruptionFragmentType.TRAFFIC_EVENT_DETAILS.tag)
        fragment?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    override fun onSubscriptionClosed() {
        // Pops the child back stack asynchronously.
        childFragmentManager.popBackStack()
    }

    override fun onSubscriptionCompleted(serviceType: AccountMobilityServiceType) {
        // One back step is applied first, then a place info window, if present, rechecks the
        // account subscription for the completed service.
        updateContent()
        (childFragmentManager.findFragmentByTag(InfoWindowFragmentType.PLACE.tag) as? PlaceInfoWindowFragment)
            ?.checkSubscriptionController
            ?.checkAccountSubscription(serviceType)
    }

    private fun showLeaveFromAndGoTo(pointEntity: TripPointEntity) {
        binding.also {
            // The leave-from and go-to view is injected before binding, and gets setDefaultState
            // to call when it resets the map.
            fragmentComponent.injectLeaveFromAndGoToComponent(it.leaveFromAndGoTo)
            it.leaveFromAndGoTo.bind(
                pointEntity,
                fragmentNavigator,
                this,
                tripPoint,
                ::setDefaultState,
            )
            it.leaveFromAndGoTo.makeVisible()
        }
    }

    private fun hideLeaveFromAndGoTo() {
        binding.leaveFromAndGoTo.makeGone()
    }

    fun showMarkerInfoWindow(marker: MapMarker) {
        // Without a view nothing happens, so selection state is not changed for a detached screen.
        if (view == null) return
        setBottomSheetToAnchor()
        getMapSearchFragment()?.resetSearch()
        presenter.onMapStateReset()
        mapInfoWindowProvider.showInfoWindow(marker, this)
        // Only trip point markers offer leave-from and go-to; other markers show just the info
        // window.
        if (marker is TripPointMapMarker) {
            showLeaveFromAndGoTo(marker.tripPoint)
        }
        hideMapControls()
        // With this set, the disruption bar listener hides the bar on the next layout and
        // updateContent treats back as leaving the selection.
        isMarkerSelected = true
    }

    private fun hideMapControls() {
        binding.also {
            // The map buttons, the traffic side bar and the search view are hidden, and the close
            // button takes their place.
            it.locationButton.makeGone()
            it.topImage.makeGone()
            it.predictedTraffic.root.makeGone()
            getMapSearchFragment()?.searchBinding?.searchView?.makeGone()
            it.bottomImage.makeVisible()
        }
    }

    fun showMapControls() {
        binding.also {
            it.locationButton.makeVisible()
            it.topImage.makeVisible()
            // The traffic side bar comes back only when the is_accessibility_enabled resource is
            // true.
            if (context?.resources?.getBoolean(R.bool.is_accessibility_enabled) == true) {
                it.predictedTraffic.root.makeVisible()
            }
            getMapSearchFragment()?.searchBinding?.searchView?.makeVisible()
            it.bottomImage.makeGone()
        }
    }

    /** Slides the map buttons along with the traffic side bar. */
    fun translateMapButtons(expanded: Boolean): ViewPropertyAnimator? {
        val mapBinding = binding
        // Example with a translation of 100: expanded moves the buttons to 100 and collapsed back
        // to 0; the returned animator is the top image's, or null without a context.
        val offset = if (expanded) 1f else 0f
        (mapBinding.predictedTraffic.root as? ExpandableSideLayout)?.animateTranslation(offset, true)
        var animator: ViewPropertyAnimator? = null
        context?.resources?.let { resources ->
            val translation = resources.getInteger(R.integer.map_buttons_translation_x)
            mapBinding.locationButton?.animate()?.translationX(translation * offset)
            animator = mapBinding.topImage?.animate()?.translationX(offset * translation)
        }
        return animator
    }

    private fun setupBottomSheetButton(
        @StringRes labelId: Int,
        @StringRes contentDescriptionId: Int,
        @DrawableRes imageId: Int,
        action: View.OnClickListener? = null,
    ) {
        binding.also {
            it.bottomSheet.button.setText(labelId)
            it.bottomSheet.button.contentDescription = getString(contentDescriptionId)
            it.bottomSheet.button.setCompoundDrawablesRelativeWithIntrinsicBounds(imageId, 0, 0, 0)
            it.bottomSheet.button.setOnClickListener(action)
            // Without an action the button is not clickable, so the message is informative only.
            it.bottomSheet.button.isClickable = action != null
        }
    }

    fun showNoFavoritesMessage() {
        // The only message with an action: tapping it opens the line search for transport
        // shortcuts.
        setupBottomSheetButton(
            R.string.home_map_no_favorite,
            R.string.tap_to_add_favorite_talkback,
            R.drawable.ic_add_funavor,
        ) { onTransportClicked(it) }
    }

    fun showDisruptionsUnavailable() {
        setupBottomSheetButton(R.string.ticker_tape_errors, R.string.ticker_tape_picky_error, R.drawable.ic_warning)
    }

    fun showDisruptionsError() {
        setupBottomSheetButton(R.string.disruptions_car_errors, R.string.disruptions_car_picky_error, R.drawable.ic_stopped_car)
    }

    private fun onTransportClicked(view: View) {
        fragmentNavigator.showLineSearchByShortcut(ShortCutFragmentType.TRANSPORT, getString(R.string.home_map_freezeMenu_transport))
    }

    /**
     * Null gives false and only a non-null empty collection gives true: null yields false, an
     * empty list true, a list of one false.
     */
    fun isCollectionEmpty(collection: Collection<*>?): Boolean = collection != null && collection.isEmpty()

    fun refreshMarker(marker: MapMarker) {
        // Clearing then selecting makes this marker the only selected one before the static items
        // are redrawn.
        mapMarkerAdapter.clearSelectedMarker()
        mapMarkerAdapter.selectMarker(marker)
        mapWrapper.refreshStaticMapItems()
    }

    private fun updateUserMarker(userLocation: UserLocation) {
        // Lazy-init the adapter on first call only
        if (userMarkerAdapter == null && activity != null) {
            userMarkerAdapter = adapterFactory.createDynamicMapMarkerAdapter(activity as AppCompatActivity)
        }
        // Without an activity on the first call no adapter exists yet, and the fix is dropped.
        val adapter = userMarkerAdapter ?: return

        val userMarker = markerMapper.createUserMarker(userLocation)
        adapter.updateDynamicMarkerOnMap(userMarker, true)

        // Before onMapLoaded the adapter is updated but not attached; the marker reaches the map
        // on the first fix after the map is ready.
        if (isMapReady) {
            mapWrapper.setMapDynamicItemAdapter(adapter)
            mapWrapper.refreshDynamicMapItem(userMarker.markerId)
        }
    }

    private fun updateMapMarkers(model: HomeMapFragmentModel) {
        mapMarkerAdapter.updateMarkers(model.mapMarkerList)
        // The listener gets the same adapter the map draws from, so marker clicks resolve against
        // the current markers.
        mainMapInteractionListener.setMapMarkerAdapter(mapMarkerAdapter)
        mapWrapper.setMapItemAdapter(mapMarkerAdapter)
        // A targeted point equal to a fresh TripPointEntity counts as no target, and only the
        // static items are redrawn.
        if (model.targetedTripPoint != TripPointEntity()) {
            val targetedTripPoint = model.targetedTripPoint
            val marker = mapMarkerAdapter.findMarker(
                if (targetedTripPoint.isPhysicalStop) targetedTripPoint.idForPhysicalStop else targetedTripPoint.id,
            )
            if (marker != null) {
                // The info window opens only when nothing was selected yet, so a model update does
                // not reopen it over an existing selection.
                if (mapMarkerAdapter.selectedMarker == null) {
                    showMarkerInfoWindow(marker)
                }
                refreshMarker(marker)
            } else {
                // A target with no matching marker clears any selection.
                mapMarkerAdapter.clearSelectedMarker()
                mapWrapper.refreshStaticMapItems()
            }
        } else {
            mapWrapper.refreshStaticMapItems()
        }
    }

    fun updateTrafficLayers(model: HomeMapFragmentModel) {
        // Layers are rebuilt only when the model says the list changed; otherwise the tiles
        // already on the map stay.
        if (model.mapLayerListChanged) {
            if (model.mapLayerList.isNotEmpty()) {
                // A linked set keeps the tile adapters in the order of the model's layer list.
                val tileAdapters = linkedSetOf<MapTileAdapter>()
                for (mapTrafficLayerType in model.mapLayerList) {
                    when (mapTrafficLayerType) {
                        is MapTrafficLayerType.None -> {}
                        is MapTrafficLayerType.TrafficColor -> {
                            val newAdapter: TrafficMapTileAdapter?
                            if (getBooleanResFromFragment(R.bool.traffic_tiles_per_zoom_tier)) {
                                // Tiles depend on the zoom tier and the traffic style
                                val existing = trafficTileAdapter
                                // Example: a previous adapter built for tier 1 is removed once the
                                // tier is 2 or the sort order differs; a new adapter is built in
                                // every case.
                                if (existing != null &&
                                    (
                                        existing.zoom != zoomTier ||
                                            existing.predict != userPreferences.sortOrder
                                        )
                                ) {
                                    mapWrapper.removeMapTileAdapter(existing.id)
                                }
                                newAdapter = adapterFactory.createTrafficMapTileAdapter(
                                    mapTrafficLayerType,
                                    zoomTier,
                                    userPreferences.sortOrder,
                                )
                            } else {
                                // Tiles depend on the zoom level; remove the previous ones if the style changed
                                val layerName =
                                    if (mapWrapper.currentZoom > getFloatResFromFragment(R.dimen.tile_layer_zoom_limit_road)) {
                                        "TRAFFIC_COLOR_NEAR"
                                    } else {
                                        "TRAFFIC_COLOR_FAR"
                                    }
                                val urlConfigKey =
                                    if (mapWrapper.currentZoom > getFloatResFromFragment(R.dimen.tile_layer_zoom_limit_road)) {
                                        "old_traffic_color_strong_zoom_url"
                                    } else {
                                        "old_traffic_color_url"
                                    }
                                val existing = trafficTileAdapter
                                // Here the previous adapter is removed only when the sort order
                                // changed, since the near or far layer is chosen by zoom.
                                if (existing != null &&
                                    existing.predict != userPreferences.sortOrder
                                ) {
                                    mapWrapper.removeMapTileAdapter(existing.id)
                                }
                                newAdapter = adapterFactory.createTrafficMapTileAdapter(
                                    MapTrafficLayerType.TrafficColor(layerName, urlConfigKey),
                                )
                            }
                            (newAdapter as? MapTileAdapter)?.let { tileAdapters.add(it) }
                            // Kept so the next rebuild can compare the tier and sort order against
                            // it.
                            trafficTileAdapter = newAdapter
                        }
                        is MapTrafficLayerType.BikePath ->
                            tileAdapters.add(adapterFactory.createTrafficMapTileAdapter(mapTrafficLayerType) as MapTileAdapter)
                        else -> {}
                    }
                }

                // The set replaces the map's tile adapters, so a layer left out of the model
                // disappears.
                mapWrapper.setMapTileAdapters(tileAdapters)
            } else {
                clearTrafficLayers()
            }
        }
    }

    fun updateFavoriteDisruptions(model: HomeMapFragmentModel) {
        val bottomSheet = binding.bottomSheet
        // Nothing is updated without a view or a list view in the sheet.
        if (view == null || bottomSheet.listView == null) return
        val favoritesDisruptions =
            model
                .favoritesDisruptions
                ?.takeIf { it.isNotEmpty() }
                ?.distinctBy { it.internalId }
        if (favoritesDisruptions != null) {
            bottomSheet.listView.updateItems(favoritesDisruptions) {
                adapterFactory.createDisruptedLineAdapter(favoritesDisruptions, createDisruptedLineListener())
            }
            bottomSheet.listView.setVisibleOrGone(true)
            bottomSheet.button.setVisibleOrGone(false)
        } else {
            // Example: favourites with no lines show the no-favourites message; otherwise an empty
            // disruption list shows the error message and a null one the unavailable message.
            when {
                model.favorites.lineIsEmpty() ->
                    showNoFavoritesMessage()
                isCollectionEmpty(model.favoritesDisruptions) -> {
                    showDisruptionsError()
                }
                else -> showDisruptionsUnavailable()
            }
            // The list and the button are never visible together: one hides when the other shows.
            bottomSheet.listView.setVisibleOrGone(false)
            bottomSheet.button.setVisibleOrGone(true)
        }
    }

    private fun createDisruptedLineListener(): DisruptedLineClickCallback {
        return object : DisruptedLineClickCallback {
            override fun onDisruptedLineClicked(
                lineId: String?,
                networkName: String?,
                disruptedLineEntity: DisruptedLineEntity,
            ) {
                // Opens the disruptions of the tapped line from its entity.
                fragmentNavigator.showDisruptionsByType(DisruptionByType.Line(disruptedLineEntity))
            }
        }
    }

    fun showDisruptionSnackbar(disruptionCount: Int) {
        // A new indefinite snackbar with empty text is made in the activity's container_home on
        // each call, and the custom layout supplies its content.
        val disruptionSnackbar =
            TSnackbar.make(
                requireActivity().findViewById<CoordinatorLayout>(R.id.container_home),
                "",
                TSnackbar.LENGTH_INDEFINITE,
            )
        snackbar = disruptionSnackbar
        val snackbarView = disruptionSnackbar?.view as ViewGroup
        val inflater = layoutInflater
        inflater.inflate(R.layout.custom_snackbar, snackbarView, true)
        snackbarView.rootView.setBackgroundColor(Color.TRANSPARENT)
        val string: TextView = snackbarView.findViewById(R.id.textView)
        // The plural form and its number both come from disruptionCount, for example 1 or 3
        // disrupted lines.
        string.text =
            snackbarView.resources.getQuantityString(
                R.plurals.home_map_discover_perturbations_disrupted_lines, disruptionCount, disruptionCount,
            )
        val snackContentView = snackbarView.findViewById<View>(R.id.snackContent)
        snackContentView.setOnClickListener(::onSnackbarActionClicked)
        snackContentView.contentDescription = snackbarView.resources.getQuantityString(
            R.plurals.home_map_discover_perturbations_view_details,
            disruptionCount, disruptionCount)
        val snackCloseContentView = snackbarView.findViewById<View>(R.id.buttonClose)
        snackCloseContentView.setOnClickListener(::onSnackbarCloseClicked)
        snackCloseContentView.contentDescription = getString(R.string.close)
        // The snackbar is not shown here; only the listener from onViewCreated calls show(), once
        // the controller reports DISPLAYED.
        disruptionsBannerController.show()
    }

    private fun onSnackbarActionClicked(view: View) {
        // The bar is dismissed before navigating to the full disruption list.
        snackbar?.dismiss()
        fragmentNavigator.showAllDisruptions()
    }

    private fun onSnackbarCloseClicked(view: View) {
        // Closing goes through the controller, whose CLOSED state dismisses the bar and stops
        // selectMarker from building it again.
        disruptionsBannerController.close()
    }

    /**
     * Keys shared by newInstance, onCreateView and onViewCreated for reading the arguments.
     */
    companion object Factory {
        const val PARAM_TRIP_POINT = "PARAM_TRIP_POINT"
        const val PERAM_IS_SEARCH_VIEW_ENABLED = "PERAM_IS_SEARCH_VIEW_ENABLED"

        fun newInstance(
            tripPoint: TripPointEntity,
            isSearchViewEnabled: Boolean,
        ): HomeMapFragment {
            // The arguments are stored in a Bundle so that the trip point and search flag are set
            // before onCreateView and onViewCreated read them.
            val fragment = HomeMapFragment()
            val bundle = Bundle()
            bundle.putParcelable(PARAM_TRIP_POINT, tripPoint)
            bundle.putBoolean(PERAM_IS_SEARCH_VIEW_ENABLED, isSearchViewEnabled)
            fragment.arguments = bundle
            return fragment
        }
    }
}
