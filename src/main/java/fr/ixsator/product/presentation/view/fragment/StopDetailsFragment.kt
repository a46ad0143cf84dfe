/*
 * A stop details screen. It receives a stop and an optional line through its arguments.
 * onViewCreated wires the favorite, direction and timetable controls, injects the disruption link
 * and registers with the presenter. It initializes the presenter with the stop only when that
 * argument is present. The presenter then pushes StopDetailsModel objects into updateModel. For a
 * data state, showData shows the first line, up to two next passing times and the caption of the
 * day's first and last passing. The presenter also calls the narrower view methods, such as
 * showStopName or showNextDepartures, to update single parts. unregister and setView(null) in
 * onDestroyView close the pairing.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import fr.ixsator.mapwrapperlib.controller.MapWrapper
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentStopDetailsBinding
import fr.ixsator.product.presentation.controller.FavoriteVisualController
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.NextPassingTimesEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.VehicleMapMarker
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.model.stop.StopDetailsModel
import fr.ixsator.product.presentation.presenter.StopDetailsPresenter
import fr.ixsator.product.presentation.view.StopDetailsView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.custom.NextPassingTimesView
import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonOrientation
import fr.ixsator.product.presentation.view.fragment.fragmentType.DetailsFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.type.StopDetailsFragmentState
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType
import javax.inject.Inject

/**
 * Details of a physical stop on a line: the stop and its line direction, the next passing times,
 * the first and last passing of the day, the switch to the other direction and the favorite
 * toggle. The timetable of the stop and the disruptions of its line open from here.
 */
class StopDetailsFragment : BaseFragment(), StopDetailsView {

    companion object Factory {
        private const val PARAM_TRIP_POINT = "PARAM_TRIP_POINT"
        private const val PARAM_LINE = "PARAM_LINE"

        @JvmStatic
        fun newInstance(tripPointEntity: TripPointEntity, line: TripPointEntity? = null): StopDetailsFragment {
            val fragment = StopDetailsFragment()
            val arguments = Bundle()
            arguments.putParcelable(PARAM_TRIP_POINT, tripPointEntity)
            // The presenter receives only the trip point in onViewCreated.
            line?.let { arguments.putParcelable(PARAM_LINE, it) }
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Injected in onCreate through fragmentComponent.
     */
    @Inject lateinit var presenter: StopDetailsPresenter
    @Inject lateinit var stringFormatter: StringFormatter
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var animationManager: AnimationManager
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var clickListenerFactory: ClickListenerFactory
    @Inject lateinit var drawablePainter: DrawablePainter
    @Inject lateinit var deviceDimensionManager: DeviceDimensionManager
    @Inject lateinit var deviceIndependentConverter: DeviceIndependentConverter
    @Inject lateinit var mapWrapper: MapWrapper
    @Inject lateinit var markerMapper: MapMarkerMapper
    @Inject lateinit var mapInfoWindowProvider: MapInfoWindowProvider
    @Inject lateinit var macaroonConfigurationProvider: MacaroonConfigurationProvider
    @Inject lateinit var favoriteVisualController: FavoriteVisualController
    @Inject lateinit var checkSubscriptionController: CheckSubscriptionController

    /**
     * Assigned in onCreateView; every view update goes through it.
     */
    private lateinit var binding: FragmentStopDetailsBinding

    override val fragmentType: FragmentType
        get() = DetailsFragmentType.STOP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectStopDetailsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stop_details, container, false)
        // The clickable root consumes touches that would otherwise reach views underneath.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is checked at once for feedback, then the presenter is told. The next
        // updateModel resets it from model.physicalStopInfo.isFavorite.
        binding.likeButton.setOnClickListener {
            // The new state is the inverse of the presenter's current model, not of the button's
            // displayed state.
            val favorite = !presenter.getCurrentModel().physicalStopInfo.isFavorite
            binding.likeButton.setChecked(favorite)
            presenter.toggleFavorite(favorite)
        }
        // Tapping the direction row asks the presenter for the other direction. The swap icon is
        // visible only when hasBothDirection is true.
        binding.lineDirectionContainer.rootLayout.setOnClickListener { presenter.reverseDirection() }
        binding.labelText.setOnClickListener { onSeeStopTimetableClicked() }
        // The disruption component needs its dependencies before showData binds it.
        fragmentComponent.injectDisruptionLinkComponent(binding.disruptionLinkComponent)
        presenter.setView(this)
        presenter.register()
        // Without a trip point argument, initialize is never called and the screen waits for
        // models that the initialize call does not request.
        arguments?.getParcelable<TripPointEntity>(PARAM_TRIP_POINT)?.let { presenter.initialize(it) }
    }

    /**
     * Reverses the setup in onViewCreated.
     */
    override fun onDestroyView() {
        presenter.unregister()
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun updateContent() {
        fragmentNavigator.navigateBack(activity as FragmentActivity)
    }

    override fun updateModel(model: StopDetailsModel) {
        // A model that arrives while no view exists is dropped.
        if (view == null) return
        val state = model.stopDetailsFragmentState
        binding.progressBar.visibility = state.loadingVisibility
        binding.bodyLayout.visibility = state.contentVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        binding.subtitleText.text = model.networkNameLabel
        binding.likeButton.setChecked(model.physicalStopInfo.isFavorite)
        // Error and NoData share the error box; Data fills the body; other states only change
        // visibilities.
        when (state) {
            is StopDetailsFragmentState.Error -> showError(state.errorElement)
            is StopDetailsFragmentState.NoData -> showError(state.errorElement)
            is StopDetailsFragmentState.Data -> showData(model)
            else -> Unit
        }
    }

    /**
     * Only the first line of the stop is shown. The row is hidden when lineEntityList is null or
     * empty.
     */
    private fun showData(model: StopDetailsModel) {
        val line = model.physicalStopInfo.lineEntityList?.firstOrNull()
        binding.lineDirectionContainer.rootLayout.visibility = if (line != null) View.VISIBLE else View.GONE
        line?.let {
            binding.lineDirectionContainer.macaroonView.setup(
                macaroonConfigurationProvider.getConfigurationFor(it.transportModeType),
                TransportModeDrawableType.fromTransportModeType(it.transportModeType).macaroonIconRes,
                it.lineNumber,
                colorProvider.parseColorOrDefault(it.lineColor),
                colorProvider.pickContrastColor(it.lineColor),
                MacaroonOrientation.Horizontal
            )
            // Shows the first direction's name, or an empty string when the line has no direction.
            binding.lineDirectionContainer.centerTextView.text =
                it.lineDirectionList.firstOrNull()?.lineDirectionName.orEmpty()
        }
        binding.lineDirectionContainer.iconView.visibility = if (model.hasBothDirection) View.VISIBLE else View.GONE
        // Binds the first disruption link, or null when the list is empty.
        binding.disruptionLinkComponent.bind(model.disruptionLinkTypeList.firstOrNull())
        // Slots 0 and 1 hold the next two passings; a missing index gives null, and that slot is
        // hidden.
        bindPassingTime(binding.nextPassingTimesView, model.physicalStopNextPassingTimes.getOrNull(0))
        bindPassingTime(binding.secondPassingTimesView, model.physicalStopNextPassingTimes.getOrNull(1))
        // Empty times are dropped before joining. For example, "05:30" and "23:10" give "05:30 -
        // 23:10"; "05:30" and "" give "05:30"; two empty times give "".
        binding.captionText.text = listOf(model.firstPassingTime.arrivalTime, model.lastPassingTimes.arrivalTime)
            .filter { it.isNotEmpty() }.joinToString(" - ")
    }

    private fun bindPassingTime(passingTimesView: NextPassingTimesView, passingTime: NextPassingTimesEntity?) {
        // Visibility is set before the early return, so an empty slot is hidden rather than left
        // showing old values.
        passingTimesView.visibility = if (passingTime != null) View.VISIBLE else View.GONE
        passingTime ?: return
        passingTimesView.realTime = passingTime.isRealTime
        // Time and unit are joined with no separator; for example "5" and "min" give "5min".
        passingTimesView.hourLabel = "${passingTime.arrivalTime}${passingTime.arrivalTimeUnit}"
        passingTimesView.accesible = passingTime.isAccessible
        passingTimesView.vehicleJourneyId = passingTime.vehicleJourneyId
    }

    private fun showError(errorElement: GenericErrorElement) {
        val errorContainer = binding.errorContainer
        errorContainer.errorIcon.setImageDrawable(drawableProvider.getDrawable(errorElement.errorIcon))
        errorContainer.errorTitle.setText(errorElement.errorTitle)
        errorContainer.errorMessage.text =
            errorElement.errorMessageAsString.takeUnless { it.isEmpty() } ?: getString(errorElement.errorMessage)
        errorContainer.retryButton.visibility = if (errorElement.isVisibleButton) View.VISIBLE else View.GONE
        errorContainer.retryButton.setText(errorElement.errorButtonLabel)
        // Retry here always asks the presenter to refresh; the element's own onErrorClick is not
        // used.
        errorContainer.retryButton.setOnClickListener { presenter.refresh() }
    }

    override fun showStopName(name: String) {
        binding.titleText.text = name
    }

    /**
     * Both this and hideTimetable hide the same list.
     */
    override fun showTimetableEmpty() {
        binding.recyclerView.visibility = View.GONE
    }

    override fun showFavoriteToggle() {
        binding.likeButton.visibility = View.VISIBLE
    }

    override fun hideTimetable() {
        binding.recyclerView.visibility = View.GONE
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Hides the whole body, including line, passing times and caption.
     */
    override fun showEmptyState() {
        binding.bodyLayout.visibility = View.GONE
    }

    override fun centerOnPosition(position: Position) {
        mapWrapper.centerMapOnPositionWithCallback(position, OnCameraMoveAnimationListener.NO_OP)
    }

    /**
     * Entries that are not NextPassingTimesEntity are dropped; the first two remaining fill the
     * two slots, and missing ones are hidden.
     */
    override fun showNextDepartures(dates: List<*>) {
        val passingTimes = dates.filterIsInstance<NextPassingTimesEntity>()
        bindPassingTime(binding.nextPassingTimesView, passingTimes.getOrNull(0))
        bindPassingTime(binding.secondPassingTimesView, passingTimes.getOrNull(1))
    }

    /**
     * Centers the map on the marker's latitude and longitude.
     */
    override fun highlightVehicle(marker: VehicleMapMarker, durationMs: Int) {
        centerOnPosition(Position(marker.markerPosition.latitude, marker.markerPosition.longitude))
    }

    /**
     * Opens the timetable of the shown stop, on its line and direction.
     */
    override fun onSeeStopTimetableClicked() {
        (parentFragment as? HomeMapFragment)?.showTimeTable(presenter.getCurrentModel().physicalStopInfo)
            ?: fragmentNavigator.showTimeTableStop(presenter.getCurrentModel().physicalStopInfo)
    }
}
