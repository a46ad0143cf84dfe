/*
 * Runs a trip-search screen: onCreate reads the planner type, context, starting point and trip
 * from the fragment arguments and picks a behavior object for the type (taxi, carpooling or
 * default), and onViewCreated hands those values to the presenter after registering this fragment
 * as its view. The presenter answers through updateModel and renderPlanner, which redraw
 * departure, arrival, date and counts and switch the screen between shimmer placeholders, a result
 * list and an error panel. Point search, the time picker and the validity offer run as child
 * fragments whose callbacks land here and are mostly forwarded to the presenter. The presenter
 * follows the view lifecycle: it is attached before initialize, paused and resumed with the
 * fragment, and detached in onDestroyView.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.OnClick
import com.facebook.shimmer.ShimmerFrameLayout
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTripPlannerBinding
import fr.ixsator.product.domain.TripDateType
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.type.PlanTripDateType
import fr.ixsator.product.presentation.controller.FavoriteVisualController
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.resources.IconBackgroundType
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.DateEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.PointEntity
import fr.ixsator.product.presentation.model.entity.TaxiTripPointEntity
import fr.ixsator.product.presentation.model.entity.TaxiTripResultEntity
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripEntity
import fr.ixsator.product.presentation.model.plantrip.TripPlannerContextType
import fr.ixsator.product.presentation.model.plantrip.TripPlannerModel
import fr.ixsator.product.presentation.model.plantrip.TripPlannerModelBuilder
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.presenter.TripPlannerPresenter
import fr.ixsator.product.presentation.view.TripPlannerFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.PlanTripOptionFragmentCallBack
import fr.ixsator.product.presentation.view.callback.PlanTripResultClickCallback
import fr.ixsator.product.presentation.view.callback.TimeSelectorCallback
import fr.ixsator.product.presentation.view.callback.TripPointSearchCallback
import fr.ixsator.product.presentation.view.callback.ValidityOfferCallback
import fr.ixsator.product.presentation.view.custom.LikeButtonView
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.custom.extension.getBooleanResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.hideView
import fr.ixsator.product.presentation.view.custom.extension.setPaddings
import fr.ixsator.product.presentation.view.custom.extension.setVisibleIf
import fr.ixsator.product.presentation.view.custom.extension.startShimmerAnimation
import fr.ixsator.product.presentation.view.custom.extension.stopShimmerAnimation
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.OtherFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TripPlannerFragmentType
import fr.ixsator.product.presentation.view.fragment.specificBehavior.TripPlannerFragmentSpecificBehavior
import fr.ixsator.product.presentation.view.fragment.specificBehavior.specificBehaviorImpl.TripPlannerFragmentCarpoolingBehaviorImpl
import fr.ixsator.product.presentation.view.fragment.specificBehavior.specificBehaviorImpl.TripPlannerFragmentDefaultBehaviorImpl
import fr.ixsator.product.presentation.view.fragment.specificBehavior.specificBehaviorImpl.TripPlannerFragmentTaxiBehaviorImpl
import fr.ixsator.product.presentation.view.type.DateTimeContextType
import fr.ixsator.product.presentation.view.type.SearchContextType
import fr.ixsator.product.presentation.view.type.TripPlannerType
import fr.ixsator.product.presentation.view.type.TripPlannerVisualState
import java.util.Date
import javax.inject.Inject

/**
 * Implements the presenter's view contract plus every callback its child fragments and result
 * adapter use, so they can call this fragment directly instead of going through the activity.
 */
class TripPlannerFragment : BaseLocalisationFragment(), TripPlannerFragmentView,TripPointSearchCallback,
    TimeSelectorCallback,
    PlanTripOptionFragmentCallBack,
    PlanTripResultClickCallback,
    ValidityOfferCallback {

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var presenter: TripPlannerPresenter

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var drawableProvider: DrawableProvider

    @Inject
    lateinit var deviceIndependentConverter: DeviceIndependentConverter

    @Inject
    lateinit var dateTimeManager: DateTimeManager

    @Inject
    lateinit var timeUnitConverter: TimeUnitConverter

    @Inject
    lateinit var colorProvider: ColorProvider

    @Inject
    lateinit var animationManager: AnimationManager

    @Inject
    lateinit var favoriteVisualController: FavoriteVisualController

    @Inject
    lateinit var deviceDimensionManager: DeviceDimensionManager

    /**
     * Assigned in onCreateView and read by every setup and update method, so none of them may run
     * before the view is inflated.
     */
    lateinit var binding: FragmentTripPlannerBinding

    /**
     * Besides being passed to the presenter, the type decides the time picker context, whether the
     * favorite button can appear, the taxi step text during loading and whether the
     * passenger/luggage card is shown.
     */
    private var tripPlannerType: TripPlannerType = TripPlannerType.DEFAULT

    /**
     * Chosen together with tripPlannerType in onCreate; setupViews already needs its layout ids
     * for the placeholders, which works because onCreate runs before onViewCreated.
     */
    private var behavior: TripPlannerFragmentSpecificBehavior = TripPlannerFragmentDefaultBehaviorImpl()

    /**
     * Injection must come first because the argument parsing below and all later callbacks rely on
     * injected members; the parsed values are then ready when onViewCreated hands them to the
     * presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectTripPlannerFragment(this)
        // requireArguments throws IllegalStateException when no Bundle was set, so the fragment
        // must be built with arguments such as those newInstance writes; each key is optional and
        // a missing key leaves the field default.
        if (requireArguments().containsKey(BUNDLE_TRIP_PLANNER_TYPE)) {
            val typeFromBundle = TripPlannerType.fromId(requireArguments().getInt(BUNDLE_TRIP_PLANNER_TYPE))
            tripPlannerType = typeFromBundle
            // The when is exhaustive over the three TripPlannerType values, so every type read
            // from the Bundle gets a matching behavior.
            behavior = when (tripPlannerType) {
                TripPlannerType.TAXI -> TripPlannerFragmentTaxiBehaviorImpl()
                TripPlannerType.CARPOOLING -> TripPlannerFragmentCarpoolingBehaviorImpl()
                TripPlannerType.DEFAULT -> {
                    TripPlannerFragmentDefaultBehaviorImpl()
                }
            }
        }

        if (requireArguments().containsKey(BUNDLE_TRIP_PLANNER_CONTEXT)) {
            this.contextType =
                TripPlannerContextType.fromId(requireArguments().getInt(BUNDLE_TRIP_PLANNER_CONTEXT))
        }

        if (requireArguments().containsKey(BUNDLE_TRIP_POINT)) {
            // If the key exists but the stored value comes back null, an empty TripPointEntity is
            // used instead.
            this.tripPoint = arguments?.getParcelable(BUNDLE_TRIP_POINT) ?: TripPointEntity()
        }

        if (requireArguments().containsKey(BUNDLE_TRIP)) {
            this.trip = arguments?.getParcelable(BUNDLE_TRIP) ?: TripEntity()
        }
        // Set on every creation, so the first location delivered afterwards reaches the presenter;
        // onLocationReceived clears it.
        awaitingLocation = true
    }

    /**
     * These initializers run at construction, before onCreate, so their defaults are what the
     * presenter receives when an argument key is absent.
     */
    var awaitingLocation = false
    private var contextType: TripPlannerContextType = TripPlannerContextType.OPEN_WITH_NO_ENTRIES
    private var tripPoint: TripPointEntity = TripPointEntity()
    private var trip: TripEntity = TripEntity()


    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root;
        // ButterKnife then wires the @OnClick departure handler, while the remaining listeners are
        // set by hand in setupListeners.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_trip_planner, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override val fragmentType: FragmentType
        get() = TripPlannerFragmentType.TRIP_PLANNER

    /**
     * The loading state is drawn before the presenter is asked, so the screen shows placeholders
     * at once, whatever the presenter does next.
     */
    override fun refresh() {
        updateVisualState(SearchVisualState.Loading)
        presenter.refreshSearch()
    }

    /**
     * The quotes' refresh link and their expiry both search again, for new quotes; an expiry while paused (the
     * presenter off the event bus, its answer lost) searches on resume.
     */
    override fun onRefreshClicked() = refresh()

    override fun onValidityExpired() {
        if (isResumed) refresh() else expiredWhilePaused = true
    }

    /**
     * Set only by an expiry while not resumed and consumed once in onResume, so several expiries
     * during one pause still lead to a single refresh.
     */
    private var expiredWhilePaused = false

    /**
     * setView comes before initialize so the presenter can push a model during initialize, and
     * setupViews runs first so listeners and placeholders exist when that model arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this)
        setupViews()
        presenter.initialize(awaitingLocation,tripPoint,trip,contextType, tripPlannerType)
    }

    override fun onTripOptionsValidated() {
        presenter.onTripOptionsValidated()
    }

    /**
     * The presenter is paused before the fragment and resumed after it, keeping its active period
     * inside the fragment's resumed period.
     */
    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        // The delayed refresh runs after presenter.resume so the presenter is listening again when
        // the new search answers.
        if (expiredWhilePaused) {
            expiredWhilePaused = false
            refresh()
        }
    }

    /**
     * Detaching before super stops the presenter from calling into a view whose binding is being
     * torn down.
     */
    override fun onDestroyView() {
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun onExploreMapClicked() {
        fragmentNavigator.showHomeMap()
    }

    /**
     * Closing point search either pops the child stack or leaves the screen, see updateContent.
     */
    override fun onSearchClosed() {
        updateContent()
    }

    @OnClick(R.id.departure_button, R.id.other_departure_button)
    internal fun onDepartureButtonClicked() {
        showSearchContext(SearchContextType.DEPARTURE)
    }

    private fun setupArrivalListeners() {
        // The arrival icon and the arrival text both open point search in arrival context.
        arrayOf(binding.iconFirst, binding.primaryButton).forEach {
            it.setOnClickListener { showSearchContext(SearchContextType.ARRIVAL) }
        }
    }

    private fun setupOptionsListeners() {
        // The collapse icon only hands the navigator to the behavior; what happens next is up to
        // the behavior implementation.
        binding.collapseIcon.setOnClickListener {
            behavior.setNavigator(fragmentNavigator)
        }
    }

    override fun renderPlanner(currentModel: TripPlannerModel) {
        behavior.bindModel(presenter, currentModel)
    }

    /**
     * The `!!` calls require the model to carry a departure, an arrival and a date type, or a
     * NullPointerException is thrown; trip is cached so later navigation to trip details uses the
     * latest entity.
     */
    override fun updateModel(model: TripPlannerModel) {
        trip = model.tripEntity
        updateDepartureView(model.tripEntity.departure!!)
        updateArrivalView(model.tripEntity.arrival!!)
        updateTripDate(
            model.tripDateToDisplay,
            model.tripEntity.planTripDateType!!,
            model.isNow
        )
        // Shared visibility is applied before the per-state branch below, which only adds
        // state-specific work.
        updateVisualState(model.searchVisualState)
        updatePassengerCounts(model)
        // The pull-to-refresh spinner stops on every model, whichever state it carries.
        binding.refreshLayout.isRefreshing = false
        val searchVisualState = model.searchVisualState
        // Loading starts the shimmer and rebinds the behavior; Result stops it and fills the list;
        // Error and NoResult both stop it and show the error panel; any other state gets only the
        // shared updates above.
        if (searchVisualState is SearchVisualState.Loading) {
            setShimmerVisible(true)
            behavior.bindModel(presenter, model)
            hideView(binding.summaryText)
        } else if (searchVisualState is SearchVisualState.Result) {
            setShimmerVisible(false)
            showSearchLabel()
            updateResults(model)
        } else if (searchVisualState is SearchVisualState.Error) {
            setShimmerVisible(false)
            showError(searchVisualState.genericErrorElement)
        } else if (searchVisualState is SearchVisualState.NoResult) {
            setShimmerVisible(false)
            showError(searchVisualState.genericErrorElement)
        } else {
            doNothing()
        }
    }

    private fun setupSwapListener() {
        binding.menuIcon.setOnClickListener {
            updateContent()
        }
    }


    /**
     * Clicks count only when the button is fully shown (scaleX exactly 1f); while hidden at 0 or
     * mid-animation they are ignored. The button's own onClick runs first, so isLiked is read
     * after that call and then passed to the description and presenter.
     */
    private fun setupFavoriteListener() = with(binding.likeButton) {
        setOnClickListener {
            when (scaleX) {
                1f -> {
                    onClick(this)
                    val isLike = this.isLiked
                    favoriteVisualController.updateLikeButtonDescription(this, isLike)
                    presenter.updateFavorite(isLike)
                }

                else -> return@setOnClickListener
            }
        }
    }

    /**
     * The share icon passes false to updateLuggageCount, and the center icon below passes true;
     * the luggage value comes back through the model and is shown in durationText.
     */
    private fun setupClearListener() {
        binding.shareIcon.setOnClickListener {
            presenter.updateLuggageCount(false)
        }
    }

    /**
     * The swap icon passes true to updatePassengerCount and the favorite icon below passes false;
     * the passenger value is shown in distanceText.
     */
    private fun setupPassengerListeners() {
        binding.swapIcon.setOnClickListener {
            presenter.updatePassengerCount(true)
        }

    }

    private fun setupSearchButtonListener() {
        binding.favoriteIcon.setOnClickListener {
            presenter.updatePassengerCount(false)

        }

    }

    private fun setupBackListener() {
        binding.centerIcon.setOnClickListener {
            presenter.updateLuggageCount(true)
        }
    }

    private fun setupTimeListeners() {
        // The back icon, time text and price text all open the time picker; the commit id it
        // returns is ignored here.
        arrayOf(binding.backIcon, binding.timeText, binding.priceText).forEach {
            it.setOnClickListener { showTimePicker() }
        }
    }

    private fun setupSwipeRefresh() {
        // The presenter itself is the refresh listener, so a pull goes straight to it without
        // passing through refresh().
        binding.refreshLayout.setOnRefreshListener(presenter)
        // The trigger distance is 100 dp in pixels: at density 2.0 a pull of 200 px starts a
        // refresh.
        val distance = (100.0f * deviceDimensionManager.getDensity()).toInt()
        binding.refreshLayout.setDistanceToTriggerSync(distance)
    }

    private fun setupResultList() {
        binding.tripList.layoutManager = LinearLayoutManager(activity)
        binding.tripList.setHasFixedSize(false)
        // Swipe refresh is enabled only while the scroll container sits at the top (scrollY == 0),
        // so a scroll gesture lower down can't start a refresh.
        binding.scrollContainer.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _
                ->
                binding.refreshLayout?.isEnabled = scrollY == 0
            })
    }


    private fun setupSearchListener() {
        // Before searching, the favorite button is scaled away and the close icon animated, so it
        // shows again only through animateFavoriteIn on the next result.
        binding.closeIcon.setOnClickListener {
            resetLikeButtonScale()
            animationManager.animateVisibility(binding.closeIcon, true)
            presenter.getCurrentModel()
            presenter.launchSearch()
        }
    }

    private fun setupViews() {
        hideKeyboard3()
        setupSwipeRefresh()
        setupResultList()
        setupListeners()
        binding.likeButton.setIconBackgroundType(IconBackgroundType.HEADER)
        // Default counts come from integer resources and show until the first model overwrites
        // them in updatePassengerCounts.
        binding.distanceText.text =
            resources.getInteger(R.integer.default_trip_planner_nb_passenger_value).toString()
        binding.durationText.text =
            resources.getInteger(R.integer.default_trip_planner_nb_luggage_value).toString()
        // Visibility of the options icon, footer and content comes from the visual state mapped
        // from the planner type.
        binding.collapseIcon.visibility = TripPlannerVisualState.fromTripPlannerType(tripPlannerType).optionsVisibility
        binding.footerLayout.visibility = TripPlannerVisualState.fromTripPlannerType(tripPlannerType).footerVisibility
        binding.contentLayout.visibility = TripPlannerVisualState.fromTripPlannerType(tripPlannerType).contentVisibility

        // The passenger/luggage card is hidden and the chips padding removed if any of three
        // holds: adding passengers is off, luggage is off, or the type is not DEFAULT; TAXI and
        // CARPOOLING therefore never show it.
        if (!resources.getBoolean(R.bool.default_trip_planner_is_add_passenger_visible) || tripPlannerType != TripPlannerType.DEFAULT || !resources.getBoolean(
                R.bool.default_trip_planner_is_luggage_visible
            )
        ) {
            binding.cardContainer.visibility = View.GONE
            setPaddings(binding.chipsLayout, 0f, 0f, 0f, 0f)
        }
        // Four placeholders are inflated from the behavior's layout with no parent, so their
        // layout params are set explicitly with the behavior's height; alpha 0 keeps them
        // invisible. setShimmerVisible reaches them as the first four children of chipsLayout, so
        // anything added before them would shift which views it toggles.
        val numberOfPlaceholders = 4
        for (i in 0 until numberOfPlaceholders) {
            val shimmerLayout = layoutInflater.inflate(behavior.getItemLayoutId(), null)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(behavior.getResultLayoutId()).toInt()
            )
            shimmerLayout.layoutParams = layoutParams
            shimmerLayout.alpha = 0f
            binding.chipsLayout.addView(shimmerLayout)
        }
    }


    override fun updateContent() {
        // With entries on the child stack, popping inclusively to the first one clears every
        // stacked child in one step; with none, the presenter is told and the screen is left.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack(
                childFragmentManager.getBackStackEntryAt(0).name,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } else {
            presenter.onNavigateAway()
            fragmentNavigator.navigateBack(activity as FragmentActivity)
        }
    }

    override fun showSearchContext(searchContextType: SearchContextType) {
        // The search fragment gets the context id and planner type id so it knows which end of the
        // trip it fills and for which mode.
        val searchTripPointFragment = SearchTripPointFragment.newInstance(
            searchContextType.id, tripPlannerType.id
        )
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.searchLayout,
            searchTripPointFragment,
            TripPlannerFragmentType.TRIP_POINT_SEARCH.tag
        )
        // The back stack entry uses the same tag, so back navigation or updateContent removes the
        // search fragment.
        fragmentTransaction.addToBackStack(TripPlannerFragmentType.TRIP_POINT_SEARCH.tag)
        fragmentTransaction.commit()
    }

    private fun dismissTripPointSearch() {
        val fragment = childFragmentManager.findFragmentByTag(TripPlannerFragmentType.TRIP_POINT_SEARCH.tag)
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // `!!` throws if no fragment with the search tag is attached; after removing it, any
        // leftover back stack entry is popped at once.
        fragmentTransaction.remove(fragment!!)
        fragmentTransaction.commit()
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * mapFrame is the picker's container and becomes visible first. The picker is not added to the
     * back stack, so dismissTimePicker must remove it by tag.
     */
    private fun showTimePicker(): Int {
        binding.mapFrame.visibility = View.VISIBLE
        var objContextType = DateTimeContextType.FROM_TRIP.id
        var maxDate: Date? = null
        // Taxi trips use the taxi date context and cap the selectable date at the current time
        // plus MAX_TAXI_DAYS_BEFORE (5) days, converted to milliseconds by timeUnitConverter;
        // other types get no maximum.
        if (tripPlannerType == TripPlannerType.TAXI) {
            objContextType = DateTimeContextType.FROM_TRIP_TAXI.id
            maxDate = dateTimeManager.dateFromOffset(
                timeUnitConverter.daysToMillis(MAX_TAXI_DAYS_BEFORE),
                dateTimeManager.currentTime
            )
        }
        val viewState = presenter.getCurrentModel()
        // The picker starts at the current time for an immediate trip, otherwise at the model's
        // trip date, which must then be non-null for `!!`.
        val currentDate = (
                if (viewState.isNow)
                    dateTimeManager.currentTime
                else
                    viewState.tripDate
                )!!
        val timePickerFragment = TimePickerFragment.newInstance(
            objContextType,
            currentDate,
            TripDateType.fromPlanTripDateType(viewState.tripEntity.planTripDateType).id,
            maxDate
        )
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(binding.mapFrame.id, timePickerFragment, OtherFragmentType.TIME_PICKER.tag)
        return transaction.commit()
    }

    private fun dismissTimePicker() {
        // Hides the container before removing the picker; `!!` throws if no picker with that tag
        // is attached.
        binding.mapFrame.visibility = View.GONE
        val fragment = childFragmentManager.findFragmentByTag(OtherFragmentType.TIME_PICKER.tag)
        val transaction = childFragmentManager.beginTransaction()
        transaction.remove(fragment!!)
        transaction.commit()
    }

    override fun onTimeSelectorDisplayed() {}

    override fun onTimeSelectorClosed() = dismissTimePicker()

    override fun onDateSelected(dateEntity: DateEntity, tripDateType: TripDateType) {
        // The picker is closed before the presenter handles the date, so a model pushed in
        // response draws over a clean screen.
        dismissTimePicker()
        val context = requireContext()
        presenter.onDateSelected(context, dateEntity, tripDateType)
    }


    override fun onTripPointSelected(
        pointEntity: PointEntity,
        searchContextType: SearchContextType,
        isFavoritePointTaxi: Boolean
    ) {
        // Search is dismissed first; the checks then go from most to least specific: a taxi point
        // flagged as my position, any other taxi point (isMyPosition false or null), then every
        // other PointEntity.
        dismissTripPointSearch()
        if (pointEntity is TaxiTripPointEntity && pointEntity.isMyPosition == true) {
            presenter.onTaxiMyPositionSelected(pointEntity, searchContextType)
        } else if (pointEntity is TaxiTripPointEntity) {
            presenter.onTaxiPointSelected(pointEntity, searchContextType)
        } else {
            presenter.onPointSelected(pointEntity, searchContextType)
        }
    }

    override fun onLocationReceived(userLocation: UserLocation) {
        // Only the first location after awaitingLocation was set reaches the presenter; the flag
        // is cleared either way, so later deliveries are ignored here.
        if (awaitingLocation){
            presenter.onUserLocationReceived(userLocation)
        }
        awaitingLocation = false

    }

    override fun onLocationUpdated(userLocation: UserLocation) {}

    override fun onTripResultClicked(tripResultItem: TripResultItem) {
        // An asynchronous result whose expirationDate is before now shows an expiry snackbar and
        // stays put; a null expirationDate does not match `== true` and so counts as still valid.
        if (tripResultItem is AsynchronousTripEntity && tripResultItem.expirationDate?.before(dateTimeManager.currentTime) == true) {
            showInfoSnackBar(InfoSnackBarType.TripExpired)
        } else {
            // The presenter is told before navigation, and the behavior receives the trip cached
            // by updateModel.
            presenter.onNavigateAway()
            behavior.navigateToTripDetails(fragmentNavigator, tripResultItem, trip)
        }
    }

    override fun getUserLocation(): UserLocation {
        // Returns whatever lastLocation holds when requestLocation returns; this method does not
        // wait for a new fix.
        requestLocation()
        return commonLocationPreference.lastLocation
    }

    override fun onTripOptionsClosed() {
        presenter.onTripOptionsClosed()
    }


    private fun setupReverseListener() {
        // Reversing and resetting both scale the favorite button away first, since the trip being
        // favorited changes.
        binding.iconSecond.setOnClickListener {
            resetLikeButtonScale()
            presenter.reverseTrip()
        }
    }

    private fun setupResetListener() {
        binding.iconThird.setOnClickListener {
            resetLikeButtonScale()
            presenter.resetTrip()
        }
    }

    private fun setupListeners() {
        setupSwapListener()
        setupResetListener()
        setupArrivalListeners()
        setupReverseListener()
        setupSearchListener()
        setupFavoriteListener()
        setupTimeListeners()
        setupOptionsListeners()
        setupSearchButtonListener()
        setupPassengerListeners()
        setupClearListener()
        setupBackListener()
    }

    private fun showError(genericErrorElement: GenericErrorElement) {
        resetLikeButtonScale()
        binding.errorContainer.run {
            // The message prefers errorMessageAsString when it is non-empty and falls back to the
            // string resource otherwise.
            errorIcon.setImageDrawable(
                drawableProvider.getDrawable(genericErrorElement.errorIcon)
            )
            errorTitle.text = getString(genericErrorElement.errorTitle)
            errorMessage.text =
                when (genericErrorElement.errorMessageAsString.isNotEmpty()) {
                    true -> genericErrorElement.errorMessageAsString
                    false -> getString(genericErrorElement.errorMessage)
                }

            // The retry label and click handler are set even when the button is hidden by
            // isVisibleButton.
            retryButton.visibility =
                when (genericErrorElement.isVisibleButton) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            retryButton.text = getString(genericErrorElement.errorButtonLabel)
            retryButton.setOnClickListener(genericErrorElement.onErrorClick)
        }
    }

    private fun resetLikeButtonScale() {
        val mLikeButton: LikeButtonView = binding.likeButton
        // Only a fully shown button (scale 1,1) is animated away; a mid-animation scale matches
        // neither this check nor the one in animateFavoriteIn, so no second animation starts.
        if (mLikeButton.scaleX == 1f && mLikeButton.scaleY == 1f) {
            mLikeButton.animate().scaleX(0f).scaleY(0f)
        }
    }

    private fun animateFavoriteIn() {
        val mLikeButton: LikeButtonView = binding.likeButton
        // The button grows back only from fully hidden (0,0) and only for the DEFAULT type, so
        // other types never show it from here.
        if (mLikeButton.scaleX == 0f && mLikeButton.scaleY == 0f && tripPlannerType == TripPlannerType.DEFAULT) {
            mLikeButton.animate().scaleX(1f).scaleY(1f)
        }
    }

    private fun showSearchLabel() {
        binding.emptyText.text = getString(R.string.search_item_choose_departure)
    }

    private fun updateVisualState(searchVisualState: SearchVisualState) = with(binding) {
        // The title shows only in the Default state; the other visibilities come from the state
        // itself, and overlayFrame follows the same result visibility as tripList.
        titleText.visibility = when (searchVisualState) {
            SearchVisualState.Default -> View.VISIBLE
            else -> View.GONE
        }

        bodyLayout.visibility = searchVisualState.resultContainerVisibility
        errorContainer.root.visibility = searchVisualState.errorVisibility
        tripList.visibility = searchVisualState.resultVisibility
        overlayFrame.visibility = searchVisualState.resultVisibility

        // A taxi search in progress also starts the shimmer and shows the step text; every other
        // case hides the step text.
        if (searchVisualState is SearchVisualState.Loading && tripPlannerType == TripPlannerType.TAXI) {
            setShimmerVisible(true)
            binding.stepText.visibility = View.VISIBLE
        } else binding.stepText.visibility = View.GONE

    }

    private fun setShimmerVisible(isVisible: Boolean) {
        val numberOfPlaceholders = 4
        for (i in 0 until numberOfPlaceholders) {
            // getChildAt returns null past the last child, and null or any view that is not a
            // ShimmerFrameLayout is skipped, so fewer children cause no error.
            val view = binding.chipsLayout.getChildAt(i)
            val shimmerLayout = if (view is ShimmerFrameLayout) view else null
            if (isVisible) {
                shimmerLayout?.startShimmerAnimation()
            } else {
                shimmerLayout?.stopShimmerAnimation()
            }
        }
    }

    private fun updatePassengerCounts(currentModel: TripPlannerModel) {
        // distanceText holds the passenger count and durationText the luggage count, matching the
        // defaults set in setupViews.
        binding.distanceText.text = currentModel.tripEntity.nbPassenger.toString()
        binding.durationText.text = currentModel.tripEntity.nbLuggage.toString()
    }

    private fun updateResults(currentModel: TripPlannerModel) {
        animateFavoriteIn()
        updatePassengerCounts(currentModel)
        // `!!` requires the trip to have a favorizable entity with a type; the like button is then
        // checked from the stored favorite state of that type and trip id.
        val favoriteType = currentModel.tripEntity.favorizableEntity?.favoriteType!!
        val mLikeButton = binding.likeButton
        val isKeep = favoriteVisualController.isFavorite(
            favoriteType, currentModel.tripEntity.id)
        mLikeButton.setChecked(isKeep)
        // If the fragment has no context, the method stops here, leaving the result list and
        // summary as they were.
        val context = context ?: return
        behavior.setupResultsList(
                binding.tripList,currentModel.tripResultItemList,
                this,
                adapterFactory,
                context,
                fragmentComponent,getBooleanResFromFragment(R.bool.trip_planner_options_result_show_is_green, false))

        behavior.showTripsSummary(binding.overlayFrame, currentModel.tripResultItemList, context)
        binding.summaryText.setVisibleIf(currentModel.hasToShowIndicativeLabel)

        if (currentModel.tripPlannerVisualState == TripPlannerVisualState.TAXI) {

            // For taxi results, last() throws on an empty list and the cast fails unless the last
            // item is a TaxiTripResultEntity; its validity end date and duration feed the offer
            // fragment.
            val taxiTripResultEntity =currentModel.tripResultItemList.last() as TaxiTripResultEntity

            val newFragment = ValidityOfferFragment.newInstance(
                taxiTripResultEntity.validityEndDate, taxiTripResultEntity.validityDurationInSeconds, currentModel.tripResultItemList.size, true)

            val fragmentTransaction = childFragmentManager.beginTransaction()
            // replace swaps out any earlier offer fragment in overlayFrame, so each result shows a
            // single offer with fresh validity; it is not on the back stack.
            fragmentTransaction.replace(
                binding.overlayFrame.id, newFragment,
                TripPlannerFragmentType.VALIDITY_OFFER.tag
            )
            fragmentTransaction.commit()

        }
    }

    private fun updateTripDate(dateToDisplay: String, tripDate: PlanTripDateType, isNow: Boolean) {
        var dateToDisplay = dateToDisplay
        // Immediate trips show the text as given; otherwise a prefix string is prepended by date
        // type, e.g. ARRIVAL with "14:30" shows the before_arrival_date text followed by "14:30".
        if (!isNow) {
            dateToDisplay = when (tripDate) {
                PlanTripDateType.DEPARTURE -> getString(R.string.before_departure_date) + dateToDisplay
                PlanTripDateType.ARRIVAL -> getString(R.string.before_arrival_date) + dateToDisplay
            }
        }
        binding.timeText.text = dateToDisplay
    }

    private fun updateArrivalView(currentArrival: PointEntity) {
        val fallBackTextColor = colorProvider.getColor(R.color.font_icon_disabled)
        val textColor = colorProvider.getColor(R.color.font_icon_default)
        // A point equal to the builder's default entity means no arrival chosen yet, shown as a
        // prompt in the disabled color; otherwise `!!` requires isMyPosition to be set.
        if (currentArrival == TripPlannerModelBuilder.DEFAULT_TRIP_POINT_ENTITY) {
            binding.primaryButton.text = getString(R.string.trip_planner_introduction_arrival)
            binding.primaryButton.setTextColor(fallBackTextColor)
            val drawableRes = R.drawable.ic_map_location_service
            binding.iconFirst.setImageDrawable(drawableProvider.getDrawable(drawableRes))
        } else {
            binding.primaryButton.text =
                if (currentArrival.isMyPosition!!)getString(R.string.search_item_my_position)
                else
                "${currentArrival.nameWithStreetNumber()}, ${currentArrival.cityName} "
            binding.primaryButton.setTextColor(textColor)
            val drawableRes =
                if (currentArrival.name == getString(R.string.search_item_my_position)) R.drawable.ic_map_my_place
                else R.drawable.ic_map_location_service
            binding.iconFirst.setImageDrawable(drawableProvider.getDrawable(drawableRes))
        }
    }

    private fun updateDepartureView(currentDeparture: PointEntity) {
        val fallBackTextColor = colorProvider.getColor(R.color.font_icon_disabled)
        val textColor = colorProvider.getColor(R.color.font_icon_default)
        // Same scheme as updateArrivalView but on secondaryButton and actionIcon; here both the
        // text and the icon follow isMyPosition.
        if (currentDeparture == TripPlannerModelBuilder.DEFAULT_TRIP_POINT_ENTITY) {
            binding.secondaryButton.text =
                getString(R.string.trip_planner_introduction_departure)
            binding.secondaryButton.setTextColor(fallBackTextColor)
            val drawableRes = R.drawable.ic_menu_map_my_departure
            binding.actionIcon.setImageDrawable(drawableProvider.getDrawable(drawableRes))
        } else {
            binding.secondaryButton.text =
                if (currentDeparture.isMyPosition!!)getString(R.string.search_item_my_position)
                else
                "${currentDeparture.nameWithStreetNumber()}, ${currentDeparture.cityName} "
            binding.secondaryButton.setTextColor(textColor)
            val drawableRes: Int
            if (currentDeparture.isMyPosition!!) {
                drawableRes = R.drawable.ic_map_my_place
                binding.actionIcon.setImageDrawable(drawableProvider.getDrawable(drawableRes))
            } else {
                drawableRes = R.drawable.ic_menu_map_my_departure
                binding.actionIcon.setImageDrawable(drawableProvider.getDrawable(drawableRes))
            }
        }
    }

    override fun showMobilityError(errorType: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(errorType)
    }

    /**
     * newInstance writes all four argument keys, so onCreate finds each one; MAX_TAXI_DAYS_BEFORE
     * is public and sets the taxi date limit in showTimePicker.
     */
    companion object Factory {
        const val MAX_TAXI_DAYS_BEFORE = 5
        private const val BUNDLE_TRIP_PLANNER_TYPE = "BUNDLE_TRIP_PLANNER_TYPE"
        private const val BUNDLE_TRIP_PLANNER_CONTEXT = "BUNDLE_TRIP_PLANNER_CONTEXT"
        private const val BUNDLE_TRIP_POINT = "BUNDLE_TRIP_POINT"
        private const val BUNDLE_TRIP = "BUNDLE_TRIP"

        /**
         * The two Int parameters are ids that onCreate turns back into TripPlannerType and
         * TripPlannerContextType with fromId.
         */
        fun newInstance(
            tripPlannerType: Int, tripPlannerContextType: Int,
            departureOrArrival: TripPointEntity,
            tripEntity: TripEntity
        ): TripPlannerFragment {
            val fragment = TripPlannerFragment()
            val args = Bundle()
            args.putInt(BUNDLE_TRIP_PLANNER_TYPE, tripPlannerType)
            args.putInt(BUNDLE_TRIP_PLANNER_CONTEXT, tripPlannerContextType)
            args.putParcelable(BUNDLE_TRIP_POINT, departureOrArrival)
            args.putParcelable(BUNDLE_TRIP, tripEntity)

            fragment.arguments = args
            return fragment
        }
    }
}
