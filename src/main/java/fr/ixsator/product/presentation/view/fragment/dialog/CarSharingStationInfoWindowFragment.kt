/*
 * Shows a car sharing station in a small fragment hosted by the map. The station entity travels in
 * the fragment arguments and is read back in onCreate, after injection. Once the view exists, the
 * presenter is bound and asked to load the station, and showStationDetails fills the views from
 * the stored entity and the base fragment's last known location. Taps go to the parent fragment,
 * the close icon removes this fragment, and the presenter is unbound before the view is destroyed.
 */
package fr.ixsator.product.presentation.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.R
import fr.ixsator.product.databinding.MapCarSharingStationInfoWindowBinding
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.model.carSharing.CarSharingInfoStationModel
import fr.ixsator.product.presentation.model.entity.CarSharingStationEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType
import fr.ixsator.product.presentation.presenter.carsharing.CarSharingStationInfoWindowPresenter
import fr.ixsator.product.presentation.view.CarSharingStationInfoWindowView
import fr.ixsator.product.presentation.view.callback.InfoWindowClickedCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType
import javax.inject.Inject

/**
 * Info window of a car sharing station marker: its name, city, information and distance from the
 * user. A tap opens the station through the host map.
 */
class CarSharingStationInfoWindowFragment : BaseFragment(), CarSharingStationInfoWindowView {

    @Inject lateinit var deviceIndependentConverter: DeviceIndependentConverter
    @Inject lateinit var distanceCalculator: DistanceCalculator
    @Inject lateinit var presenter: CarSharingStationInfoWindowPresenter
    @Inject lateinit var unitProvider: UnitProvider

    private lateinit var binding: MapCarSharingStationInfoWindowBinding
    /**
     * Starts as the shared default so it is never null; onCreate replaces it only when an argument
     * is present.
     */
    private var stationEntity = CarSharingStationEntity.DEFAULT_CAR_SHARING_STATION_ENTITY

    override val fragmentType: FragmentType
        get() = ShortCutFragmentType.CAR_SHARING

    companion object {
        private const val BUNDLE_STATION = "BUNDLE_STATION"

        /**
         * The entity is kept in the arguments bundle so the framework restores it when it
         * recreates the fragment, which is why instances should be created through this factory.
         */
        fun newInstance(carSharingStationEntity: CarSharingStationEntity) = CarSharingStationInfoWindowFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_STATION, carSharingStationEntity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must exist before injection, and injection must finish before any injected
        // field is used in later lifecycle calls.
        initFragmentComponent()
        fragmentComponent.injectCarSharingStationInfoWindowFragment(this)
        // A missing arguments bundle or a missing key keeps the default entity instead of failing.
        stationEntity = arguments?.getParcelable(BUNDLE_STATION) ?: stationEntity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.map_car_sharing_station_info_window, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootLayout.setOnClickListener { onInfoWindowClicked() }
        // Closing removes only this fragment, through the parent's fragment manager, and the
        // commit runs asynchronously.
        binding.closeIcon.setOnClickListener { parentFragmentManager.beginTransaction().remove(this).commit() }
        // The view is bound before loadStation so that anything the presenter pushes back during
        // the load has a target.
        presenter.bindView(this)
        presenter.loadStation()
    }

    override fun onDestroyView() {
        // Unbinding before super stops the presenter from reaching binding once the views are
        // gone.
        presenter.bindView(null)
        super.onDestroyView()
    }

    override fun updateContent() = Unit

    override fun updateModel(model: CarSharingInfoStationModel) = Unit

    override fun showStationDetails() {
        binding.nameView.text = stationEntity.stationName
        binding.addressView.text = stationEntity.city
        binding.descriptionView.text = stationEntity.info
        // Empty info collapses the description with GONE so it leaves no blank gap, while the name
        // and city are set even when empty.
        binding.descriptionView.visibility = if (stationEntity.info.isEmpty()) View.GONE else View.VISIBLE
        // The distance is shown only once the user's position is known.
        val lastLocation = commonLocationPreference.lastLocation
        // A null location and the default location both mean that no position is known, and in
        // either case the distance view is hidden.
        if (lastLocation != null && lastLocation != UserLocation.DEFAULT_USER_LOCATION) {
            val distance = distanceCalculator.calculateDistance(lastLocation.latitude, lastLocation.longitude,
                stationEntity.latitude, stationEntity.longitude)
            binding.availabilityView.text = unitProvider.formatDistance(distance)
            binding.availabilityView.visibility = View.VISIBLE
        } else {
            binding.availabilityView.visibility = View.GONE
        }
    }

    /**
     * When the parent does not implement InfoWindowClickedCallback, the cast gives null and the
     * tap does nothing.
     */
    internal fun onInfoWindowClicked() {
        (parentFragment as? InfoWindowClickedCallback)?.onInfoWindowClicked(MapMarkerType.CAR_SHARING_STATION, stationEntity)
    }
}
