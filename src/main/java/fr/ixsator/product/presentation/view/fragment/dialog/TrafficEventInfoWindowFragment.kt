/*
 * Shows a traffic event in a map info window without a presenter. The entity comes from the
 * fragment arguments, and every view is filled once, in onViewCreated. The start and end texts are
 * built from date and time parts, the distance comes from the base fragment's last known location,
 * and only the details button forwards the event to the parent fragment.
 */
package fr.ixsator.product.presentation.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.MapTrafficEventInfoWindowBinding
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider
import fr.ixsator.product.presentation.model.entity.TrafficEventEntity
import fr.ixsator.product.presentation.model.type.MapMarkerType
import fr.ixsator.product.presentation.view.callback.InfoWindowClickedCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.DisruptionFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * Info window of a traffic event marker: its kind, name, period and distance from the user. A tap
 * opens the event's details through the host map.
 */
class TrafficEventInfoWindowFragment : BaseFragment() {

    @Inject lateinit var distanceCalculator: DistanceCalculator
    @Inject lateinit var unitProvider: UnitProvider

    private lateinit var binding: MapTrafficEventInfoWindowBinding
    /**
     * This is the default until onCreate reads the argument; nothing in this class updates it
     * afterwards.
     */
    private var trafficEventEntity: TrafficEventEntity = TrafficEventEntity()

    /**
     * The fragment is typed as traffic event details rather than as a place.
     */
    override val fragmentType: FragmentType
        get() = DisruptionFragmentType.TRAFFIC_EVENT_DETAILS

    companion object {
        private const val BUNDLE_TRAFFIC_EVENT = "BUNDLE_TRAFFIC_EVENT"

        /**
         * The arguments bundle keeps the event across fragment recreation.
         */
        fun newInstance(trafficEventEntity: TrafficEventEntity) = TrafficEventInfoWindowFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_TRAFFIC_EVENT, trafficEventEntity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // Injection must finish before onViewCreated uses the distance calculator and the unit
        // provider.
        fragmentComponent.injectTrafficEventInfoWindowFragment(this)
        trafficEventEntity = arguments?.getParcelable(BUNDLE_TRAFFIC_EVENT) ?: trafficEventEntity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.map_traffic_event_info_window, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.text = trafficEventEntity.typeName
        binding.messageView.text = trafficEventEntity.name
        // Empty parts are skipped, so a start date with an empty start time shows just the date
        // with no trailing space, and two empty parts give an empty text.
        binding.startView.text = listOf(trafficEventEntity.startDate, trafficEventEntity.startTime).filter { it.isNotEmpty() }.joinToString(" ")
        binding.endView.text = listOf(trafficEventEntity.endDate, trafficEventEntity.endTime).filter { it.isNotEmpty() }.joinToString(" ")

        // The distance is shown only once the user's position is known.
        val lastLocation = commonLocationPreference.lastLocation
        if (lastLocation != null && lastLocation != UserLocation.DEFAULT_USER_LOCATION) {
            val distance = distanceCalculator.calculateDistance(lastLocation.latitude, lastLocation.longitude,
                trafficEventEntity.latitude, trafficEventEntity.longitude)
            // durationView carries the formatted distance from the user to the event.
            binding.durationView.text = unitProvider.formatDistance(distance)
            binding.durationView.visibility = View.VISIBLE
        } else {
            binding.durationView.visibility = View.GONE
        }
        // Only this button forwards the tap to the parent fragment.
        binding.detailsButton.setOnClickListener { onInfoWindowClicked() }
    }

    override fun updateContent() = Unit

    /**
     * A parent without InfoWindowClickedCallback leaves the tap without effect.
     */
    internal fun onInfoWindowClicked() {
        (parentFragment as? InfoWindowClickedCallback)?.onInfoWindowClicked(MapMarkerType.TRAFFIC_EVENT, trafficEventEntity)
    }
}
