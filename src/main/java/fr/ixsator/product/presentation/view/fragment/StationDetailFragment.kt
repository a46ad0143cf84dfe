/*
 * A station detail screen. The station is read from the arguments in onCreate. onViewCreated
 * attaches the view to the presenter, links the tabs to the pager and asks the presenter to show
 * the station. onStart and onStop forward to the presenter. Each StationDetailModel passed to
 * updateModel rebinds the header and the favorite button and sets visibilities from the fragment
 * state. A Data state rebuilds the departure and arrival pager, and an Error state fills the error
 * box. ButterKnife binds three click handlers on the inflated root.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import butterknife.ButterKnife
import butterknife.OnClick

import fr.ixsator.mapwrapperlib.controller.MapWrapper
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentStationDetailBinding
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController
import fr.ixsator.product.presentation.controller.FavoriteVisualController
import fr.ixsator.product.presentation.controller.TrainStationManager
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.station.StationDetailModel
import fr.ixsator.product.presentation.presenter.StationDetailPresenter
import fr.ixsator.product.presentation.view.StationDetailView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.fragment.fragmentType.DetailsFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.type.StationDetailFragmentState

import javax.inject.Inject

/**
 * Details of a train station or an airport: its name, its favorite state and one page of next
 * departures and one of next arrivals, kept up to date by the presenter.
 */
class StationDetailFragment : BaseFragment(), StationDetailView {

    @Inject
    lateinit var presenter: StationDetailPresenter

    @Inject
    lateinit var stringFormatter: StringFormatter

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var drawableProvider: DrawableProvider

    @Inject
    lateinit var deviceDimensionManager: DeviceDimensionManager

    @Inject
    lateinit var mapWrapper: MapWrapper

    @Inject
    lateinit var deviceIndependentConverter: DeviceIndependentConverter

    @Inject
    lateinit var markerMapper: MapMarkerMapper

    @Inject
    lateinit var mapInfoWindowProvider: MapInfoWindowProvider

    @Inject
    lateinit var trainStationManager: TrainStationManager

    @Inject
    lateinit var favoriteVisualController: FavoriteVisualController

    @Inject
    lateinit var checkSubscriptionController: CheckSubscriptionController

    private lateinit var binding: FragmentStationDetailBinding

    /**
     * Set in onCreate from the arguments; a blank TripPointEntity when none was given.
     */
    private lateinit var trainStation: TripPointEntity

    /**
     * Mirrors the last model, so a favorite click can request the opposite state.
     */
    private var isFavorite = false

    override val fragmentType: FragmentType
        get() = DetailsFragmentType.STATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectStationDetailFragment(this)
        // Falls back to an empty entity when the arguments or the key are missing.
        trainStation = arguments?.getParcelable(BUNDLE_TRAIN_STATION) ?: TripPointEntity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_station_detail, container, false)
        // Connects the @OnClick methods below to views inside this root, so it must run after
        // inflation.
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before showTripPoint, so the models produced for the station reach updateModel.
        presenter.setView(this)
        // Tabs take their titles from the pager adapter, which is set later by showDirections.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The presenter keeps the page position, which showDirections restores after each rebuild.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                presenter.onPagePositionChanged(position)
            }
        })
        presenter.showTripPoint(trainStation)
    }

    /**
     * The presenter is started and stopped with the fragment's visible lifetime; onStop notifies
     * it before the superclass call.
     */
    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    /**
     * The header and favorite button are rebound in every state, not only when data is present.
     */
    override fun updateModel(model: StationDetailModel) {
        isFavorite = model.isFavorite
        binding.titleText.text = model.stationName
        binding.subtitleText.text = model.stationCityName
        binding.likeButton.setChecked(model.isFavorite)
        favoriteVisualController.updateLikeButtonDescription(binding.likeButton, model.isFavorite)
        val state = model.stationDetailFragmentState
        binding.progressBar.visibility = state.loadingVisibility
        binding.contentContainer.visibility = state.contentVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        // Data rebuilds the pages and Error fills the error box; any other state only changes
        // visibilities.
        when (state) {
            is StationDetailFragmentState.Data -> showDirections(model)
            is StationDetailFragmentState.Error -> binding.errorContainer.run {
                errorIcon.setImageDrawable(drawableProvider.getDrawable(state.errorElement.errorIcon))
                // Title and message both come from string resource ids in the error element.
                errorTitle.text = getString(state.errorElement.errorTitle)
                errorMessage.text = getString(state.errorElement.errorMessage)
                retryButton.visibility = if (state.errorElement.isVisibleButton) View.VISIBLE else View.GONE
                retryButton.setOnClickListener(state.errorElement.onErrorClick)
            }
            else -> Unit
        }
    }

    /**
     * The pager is rebuilt with each new board, then put back on the page the user was reading.
     */
    private fun showDirections(model: StationDetailModel) {
        // Without an attached context, the pager is left unchanged.
        val context = context ?: return
        // The child fragment manager is used because the pages are fragments nested in this one.
        binding.viewPager.adapter = adapterFactory.createStationDirectionPagerAdapter(
            childFragmentManager, model.stationDirectionMap, context
        )
        // Set after the adapter, because replacing the adapter resets the position.
        binding.viewPager.currentItem = model.viewPagerPosition
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Here the empty state is a request to enable location services.
     */
    override fun showEmptyState() {
        showLocationServicesDialog()
    }

    /**
     * Centers the map without reacting to the end of the camera animation.
     */
    override fun centerOnPosition(position: Position) {
        mapWrapper.centerMapOnPositionWithCallback(position, OnCameraMoveAnimationListener.NO_OP)
    }

    @OnClick(R.id.station_detail_map_location_button)
    internal fun onMapLocationClicked() {
        presenter.refreshLocation()
    }

    @OnClick(R.id.toolbar_back_button)
    internal fun onToolbarBackPressClicked() {
        updateContent()
    }

    @OnClick(R.id.station_detail_favorite_icon)
    internal fun onFavoriteIconClicked() {
        // Requests the inverse of the last model's favorite state.
        presenter.toggleFavorite(!isFavorite)
    }

    override fun updateContent() {
        fragmentNavigator.navigateBack(activity as FragmentActivity)
    }

    /**
     * The station travels as a Parcelable under this key and is read back in onCreate.
     */
    companion object Factory {
        private const val BUNDLE_TRAIN_STATION = "BUNDLE_TRAIN_STATION"

        fun newInstance(tripPointEntity: TripPointEntity) = StationDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_TRAIN_STATION, tripPointEntity)
            }
        }
    }
}
