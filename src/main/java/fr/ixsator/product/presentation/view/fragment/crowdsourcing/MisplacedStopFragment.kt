/*
 * Lets the user propose a new position for a stop. The stop and the report come from the
 * arguments. initMap puts a map fragment in the placeholder and opens it on the stop; once loading
 * finishes it shows a single marker for the stop and centres on it. The relocate button reads the
 * map centre, stores it as a stop position extra in the report, and opens the confirm card in the
 * step container of the child fragment manager. Sending is enabled only if the centre differs from
 * the stop. The system back goes to that card while it is open.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import butterknife.ButterKnife

import com.google.android.gms.maps.SupportMapFragment

import fr.ixsator.mapwrapperlib.controller.InitParams
import fr.ixsator.mapwrapperlib.controller.MapWrapper
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentMisplacedStopBinding
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType
import fr.ixsator.product.presentation.model.crowdsourcing.EventExtraDataType
import fr.ixsator.product.presentation.model.crowdsourcing.StopEventType
import fr.ixsator.product.presentation.model.entity.crowdsourcing.PhysicalStopEntity
import fr.ixsator.product.presentation.model.map.MisplacedStopMapMarker
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.CrowdsourcingFragmentType

import javax.inject.Inject

/**
 * Report of a misplaced stop: the map opens on the stop, the user moves it under the cross hair to where the stop
 * really is, and the map centre becomes the proposed position.
 */
class MisplacedStopFragment : BaseFragment() {

    @Inject
    lateinit var distanceCalculator: DistanceCalculator
    @Inject
    lateinit var bitmapManager: BitmapManager
    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory
    @Inject
    lateinit var adapterFactory: AdapterFactory
    /**
     * Drives the map: initialisation, the marker adapter, the camera, and the centre read on
     * relocation.
     */
    @Inject
    lateinit var mapWrapper: MapWrapper

    override val fragmentType get() = CrowdsourcingFragmentType.MISPLACED_STOP

    private lateinit var binding: FragmentMisplacedStopBinding
    private lateinit var eventDataType: EventDataType
    /**
     * The stop being reported; its coordinates seed the default position, the marker, the centring
     * and the distance check.
     */
    private lateinit var physicalStopEntity: PhysicalStopEntity

    companion object Factory {
        private const val BUNDLE_EVENT_DATA_TYPE = "BUNDLE_EVENT_DATA_TYPE"
        private const val BUNDLE_PHYSICAL_STOP = "BUNDLE_PHYSICAL_STOP"

        fun newInstance(eventDataType: EventDataType, physicalStopEntity: PhysicalStopEntity): MisplacedStopFragment {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_EVENT_DATA_TYPE, eventDataType)
            bundle.putParcelable(BUNDLE_PHYSICAL_STOP, physicalStopEntity)
            return MisplacedStopFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectMisplacedStopFragment(this)
        // Both arguments are required: each non-null assertion throws if the fragment was created
        // without newInstance.
        eventDataType = arguments?.getParcelable(BUNDLE_EVENT_DATA_TYPE)!!
        physicalStopEntity = arguments?.getParcelable(BUNDLE_PHYSICAL_STOP)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_misplaced_stop, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.titleText.text = getString(R.string.crowdsourcing_misplaced_stop_title)
        binding.titleText.text = physicalStopEntity.name
        binding.messageText.text = getString(R.string.crowdsourcing_misplaced_stop_message)
        binding.iconImage.setImageResource(StopEventType.MISPLACED_STOP.resIcon)
        initMap()
    }

    /** The map, in the screen's placeholder, opens on the stop and shows its marker once loaded. */
    private fun initMap() {
        // A map fragment already in the placeholder is reused, so creating the view again does not
        // stack a second map.
        val mapFragment = childFragmentManager.findFragmentById(binding.placeholderView.id) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                // commitNow attaches the map fragment at once, so it is ready when it is handed to
                // the wrapper a few lines below.
                childFragmentManager.beginTransaction().replace(binding.placeholderView.id, it).commitNow()
            }
        val initParams = InitParams.Builder()
            .withDefaultPosition(Position(physicalStopEntity.latitude, physicalStopEntity.longitude))
            .withMapInitializedCallback(object : MapInitializedCallback {
                // Nothing is needed before loading; the marker waits for onMapFinishedLoading.
                override fun onMapInitialized() = Unit

                override fun onMapFinishedLoading(zoom: Float, positionBounds: PositionBounds) {
                    val adapter = adapterFactory.createMapMarkerAdapter(requireActivity())
                    // The only marker is the stop itself, at its recorded position, so the user
                    // can see how far the cross hair moved from it.
                    adapter.setMarkers(listOf(MisplacedStopMapMarker(physicalStopEntity)))
                    mapWrapper.setMapItemAdapter(adapter)
                    // Called after the adapter is set, so the refresh covers the stop marker.
                    mapWrapper.refreshStaticMapItems()
                    // Centres the camera on the stop again after loading, so the cross hair starts
                    // exactly on the recorded position.
                    centerOnStop()
                }
            })
            .build()
        mapWrapper.initMap(mapFragment, initParams, BoundingBoxType.WGS_84)
    }

    /** The system back closes the card open over the screen, if any, as its own back does; else it is the toolbar's back. */
    override fun updateContent() {
        (childFragmentManager.findFragmentById(R.id.crowdsourcingStepContainer) as? BaseFragment)?.updateContent() ?: onToolbarBackPressClicked()
    }

    internal fun onToolbarBackPressClicked() {
        // Leaves the report screen through the navigator; the cast needs the fragment to be
        // attached to a FragmentActivity.
        fragmentNavigator.navigateBack(activity as FragmentActivity)
    }

    /**
     * The map centre is the proposed position; a position that did not move from the stop proposes nothing.
     */
    internal fun onRelocateButtonClicked() {
        // Read at tap time, so the proposal is wherever the user left the camera.
        val center = mapWrapper.mapCenterPosition
        // Distance from the recorded stop to the proposed centre; it is zero when the camera was
        // not moved.
        val distance = distanceCalculator.calculateDistance(
            physicalStopEntity.latitude, physicalStopEntity.longitude, center.latitude, center.longitude
        )
        // The entity is replaced by a copy typed as a misplaced stop, with a StopPosition extra;
        // postEvent sends its proposed latitude and longitude in a stop event.
        eventDataType.eventEntity = eventDataType.eventEntity.copy(
            eventTypeId = StopEventType.MISPLACED_STOP.id,
            eventType = StopEventType::class.java,
            eventExtraDataType = EventExtraDataType.StopPosition(
                physicalStopName = physicalStopEntity.name,
                physicalStopId = physicalStopEntity.id,
                proposedLatitude = center.latitude,
                proposedLongitude = center.longitude,
                comment = ""
            )
        )
        // distance > 0 becomes the confirm card's enabled flag. For example, a centre still on the
        // stop gives 0, so send is disabled. The card goes into the child manager, where
        // updateContent finds it.
        fragmentNavigator.addConfirmEvent(R.id.crowdsourcingStepContainer, childFragmentManager, eventDataType, distance > 0)
    }

    private fun centerOnStop() {
        // The no-op listener means nothing runs when the camera animation ends.
        mapWrapper.centerMapOnPositionWithCallback(Position(physicalStopEntity.latitude, physicalStopEntity.longitude), OnCameraMoveAnimationListener.NO_OP)
    }
}
