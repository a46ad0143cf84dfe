/*
 * Shows a parking trip point in a map info window driven by InfoWindowPresenter. The argument
 * entity is read in onCreate and handed to presenter.initialize once the view exists. The
 * presenter then answers through updateModel, which replaces the stored entity and refills the
 * title, address, favorite state, distance and the free places valid now. A tap sends that same
 * entity to the parent fragment, so it reflects the latest model. onDestroyView undoes the
 * presenter setup in reverse order.
 */
package fr.ixsator.product.presentation.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.MapParkingInfoWindowBinding
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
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
import javax.inject.Inject

/**
 * Info window of a parking marker: its name, address, distance from the user and free places, with its favorite
 * toggle. A tap opens the parking through the host map.
 */
class ParkingInfoWindowFragment : BaseFragment(), InfoWindowView {

    @Inject lateinit var presenter: InfoWindowPresenter
    @Inject lateinit var distanceCalculator: DistanceCalculator
    @Inject lateinit var unitProvider: UnitProvider
    @Inject lateinit var stringFormatter: StringFormatter
    @Inject lateinit var deviceIndependentConverter: DeviceIndependentConverter
    @Inject lateinit var dateTimeManager: DateTimeManager

    private lateinit var binding: MapParkingInfoWindowBinding
    /**
     * This is the default until onCreate reads the argument; after that, each model the presenter
     * delivers overwrites it.
     */
    private var tripPointEntity: TripPointEntity = TripPointEntity()

    override val fragmentType: FragmentType
        get() = InfoWindowFragmentType.PLACE

    companion object {
        private const val BUNDLE_TRIP_POINT = "BUNDLE_TRIP_POINT"

        /**
         * The entity is stored in the arguments bundle so it survives fragment recreation.
         */
        fun newInstance(tripPointEntity: TripPointEntity) = ParkingInfoWindowFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_TRIP_POINT, tripPointEntity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectParkingInfoWindowFragment(this)
        tripPointEntity = arguments?.getParcelable(BUNDLE_TRIP_POINT) ?: tripPointEntity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.map_parking_info_window, container, false)
        // ButterKnife binds against the same root that the data binding inflated.
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootLayout.setOnClickListener { onInfoWindowClicked() }
        // The order is setView, then register, then initialize: the view must be set before the
        // presenter can answer, and initialize starts from the argument entity.
        presenter.setView(this)
        presenter.register()
        presenter.initialize(tripPointEntity)
    }

    override fun onDestroyView() {
        // This reverses onViewCreated, unregistering first and then dropping the view, all before
        // the views are destroyed.
        presenter.unregister()
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun updateContent() = Unit

    override fun updateModel(model: InfoWindowModel) {
        // The presenter may answer after the view is gone, and binding would then point at dead
        // views, so the update is dropped.
        if (view == null) return
        tripPointEntity = model.tripPointEntity
        binding.titleView.text = model.tripPointEntity.name
        // Empty parts are removed before joining, so a street number "12" with an empty city gives
        // "12" rather than "12 ".
        binding.subtitleView.text = listOf(model.tripPointEntity.streetNumber, model.tripPointEntity.cityName)
            .filter { it.isNotEmpty() }.joinToString(" ")
        binding.likeButtonView.setChecked(model.tripPointEntity.isFavorite)
        val distance = distanceLabel(model.tripPointEntity)
        binding.detailView.text = distance.orEmpty()
        // When no position is known, the distance view is hidden instead of showing an empty line.
        binding.detailView.visibility = if (distance != null) View.VISIBLE else View.GONE
        // The free places of the availability valid now, out of the car park's places.
        val dockable = model.tripPointEntity.dockableEntityList.getOrNull(model.tripPointEntity.getDockableEntityIndex(dateTimeManager))
        binding.dockableView.visibility = if (dockable != null) View.VISIBLE else View.GONE
        dockable?.let {
            binding.dockableView.setDockableView(
                it.status, R.plurals.parking_free_places, R.plurals.parking_free_places_of, it.freePlace, it.vehicleCapacity
            )
        }
    }

    /**
     * The distance is shown only once the user's position is known.
     */
    private fun distanceLabel(entity: TripPointEntity): String? {
        val lastLocation = commonLocationPreference.lastLocation
        // Returns null rather than an empty string, so updateModel can tell an unknown position
        // apart from a formatted distance.
        return if (lastLocation != null && lastLocation != UserLocation.DEFAULT_USER_LOCATION) {
            unitProvider.formatDistance(
                distanceCalculator.calculateDistance(lastLocation.latitude, lastLocation.longitude, entity.latitude, entity.longitude)
            )
        } else {
            null
        }
    }

    fun onFavoriteClicked() {
        // The presenter owns the favorite toggle; this fragment only forwards the click.
        presenter.onFavoriteClicked()
    }

    /**
     * Sends the latest entity with the PARKING type; a parent without InfoWindowClickedCallback
     * ignores the tap.
     */
    internal fun onInfoWindowClicked() {
        (parentFragment as? InfoWindowClickedCallback)?.onInfoWindowClicked(MapMarkerType.PARKING, tripPointEntity)
    }
}
