/*
 * Runs a presenter cycle. onViewCreated attaches, registers and initializes InfoWindowPresenter
 * with the argument entity, and onDestroyView detaches it. updateModel fills the name, address,
 * favorite toggle and distance. Before the presenter starts, setupServiceBanner either wires a
 * bike payment banner to the host fragment through CheckSubscriptionController or hides the
 * banner. The close icon asks the parent to refresh its content, and a tap on the root forwards
 * the latest entity to the parent as a bike station marker.
 */
package fr.ixsator.product.presentation.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.MapBikeStationInfoWindowBinding
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.presentation.controller.accountMobility.CheckSubscriptionController
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.map.InfoWindowModel
import fr.ixsator.product.presentation.model.type.MapMarkerType
import fr.ixsator.product.presentation.presenter.InfoWindowPresenter
import fr.ixsator.product.presentation.view.InfoWindowView
import fr.ixsator.product.presentation.view.callback.InfoWindowClickedCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.InfoWindowFragmentType
import fr.ixsator.product.presentation.view.type.ServiceBannerType
import javax.inject.Inject

/**
 * Info window of a bike station marker: its name, address and distance from the user, with its favorite toggle.
 * A tap opens the station through the host map.
 */
class BikeStationInfoWindowFragment : BaseFragment(), InfoWindowView {

    /**
     * Bound to this view between onViewCreated and onDestroyView. Its models arrive in
     * updateModel.
     */
    @Inject lateinit var presenter: InfoWindowPresenter
    @Inject lateinit var distanceCalculator: DistanceCalculator
    @Inject lateinit var unitProvider: UnitProvider
    @Inject lateinit var stringFormatter: StringFormatter
    @Inject lateinit var deviceIndependentConverter: DeviceIndependentConverter
    @Inject lateinit var userPreferences: UserPreferences
    /**
     * Set up with the host fragment only when the banner is enabled, then handed to the banner.
     */
    @Inject lateinit var checkSubscriptionController: CheckSubscriptionController

    private lateinit var binding: MapBikeStationInfoWindowBinding
    /**
     * Empty by default so a missing argument leaves it non-null. updateModel replaces it.
     */
    private var tripPointEntity: TripPointEntity = TripPointEntity()

    override val fragmentType: FragmentType
        get() = InfoWindowFragmentType.PLACE

    companion object {
        private const val BUNDLE_TRIP_POINT = "BUNDLE_TRIP_POINT"

        fun newInstance(tripPointEntity: TripPointEntity) = BikeStationInfoWindowFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_TRIP_POINT, tripPointEntity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectBikeStationInfoWindowFragment(this)
        // A missing argument keeps the empty default.
        tripPointEntity = arguments?.getParcelable(BUNDLE_TRIP_POINT) ?: tripPointEntity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.map_bike_station_info_window, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootLayout.setOnClickListener { onInfoWindowClicked() }
        // Closing is left to the parent's updateContent. Nothing happens if the parent is not a
        // BaseFragment.
        binding.closeIcon.setOnClickListener { (parentFragment as? BaseFragment)?.updateContent() }
        // The banner is settled before the presenter starts pushing models.
        setupServiceBanner()
        presenter.setView(this)
        presenter.register()
        presenter.initialize(tripPointEntity)
    }

    /**
     * The banner starts the bike service's subscription check, which opens the bike rental from the host map.
     */
    private fun setupServiceBanner() {
        val host = parentFragment as? BaseFragment
        // Needs both a BaseFragment host and the enabled feature flag; if either is missing, the
        // banner is hidden.
        if (host != null && resources.getBoolean(R.bool.serviceBanner_feature_enabled)) {
            // The controller works on the host and the host's child fragment manager, not on this
            // window, and runs nothing extra before or after.
            checkSubscriptionController.initialize(
                fragment = host,
                manager = host.childFragmentManager,
                openLocalized = false,
                postExecute = { },
                preExecute = { }
            )
            // The banner is injected before setPaymentBanner gives it the controller.
            fragmentComponent.injectServiceBannerComponent(binding.serviceBanner)
            binding.serviceBanner.setPaymentBanner(ServiceBannerType.BIKE, checkSubscriptionController)
        } else {
            binding.serviceBanner.hideBanner()
        }
    }

    override fun onDestroyView() {
        // Detached before the view goes away. updateModel also checks view, to catch late models.
        presenter.unregister()
        presenter.setView(null)
        super.onDestroyView()
    }

    /**
     * Nothing to refresh on request; data comes through updateModel.
     */
    override fun updateContent() = Unit

    override fun updateModel(model: InfoWindowModel) {
        // Models that arrive once the view is destroyed are dropped.
        if (view == null) return
        // Kept so that a tap sends the newest entity, with its current favorite flag.
        tripPointEntity = model.tripPointEntity
        binding.primaryText.text = model.tripPointEntity.name
        // Empty parts are dropped before the join with a space: "12" and "Town" give "12 Town",
        // "12" and "" give "12", and two empty parts give an empty line.
        binding.secondaryText.text = listOf(model.tripPointEntity.streetNumber, model.tripPointEntity.cityName)
            .filter { it.isNotEmpty() }.joinToString(" ")
        binding.likeButtonView.setChecked(model.tripPointEntity.isFavorite)
        val distance = distanceLabel(model.tripPointEntity)
        binding.tertiaryText.text = distance.orEmpty()
        // With no known position, the distance line is emptied and hidden.
        binding.tertiaryText.visibility = if (distance != null) View.VISIBLE else View.GONE
    }

    /**
     * The distance is shown only once the user's position is known.
     */
    private fun distanceLabel(entity: TripPointEntity): String? {
        val lastLocation = commonLocationPreference.lastLocation
        // The default user location counts as no position, the same as null.
        return if (lastLocation != null && lastLocation != UserLocation.DEFAULT_USER_LOCATION) {
            unitProvider.formatDistance(
                distanceCalculator.calculateDistance(lastLocation.latitude, lastLocation.longitude, entity.latitude, entity.longitude)
            )
        } else {
            null
        }
    }

    /**
     * The toggle's checked state is set only in updateModel, not here.
     */
    fun onFavoriteClicked() {
        presenter.onFavoriteClicked()
    }

    /**
     * Does nothing when the parent does not implement InfoWindowClickedCallback.
     */
    internal fun onInfoWindowClicked() {
        (parentFragment as? InfoWindowClickedCallback)?.onInfoWindowClicked(MapMarkerType.BIKE_STATION, tripPointEntity)
    }
}
