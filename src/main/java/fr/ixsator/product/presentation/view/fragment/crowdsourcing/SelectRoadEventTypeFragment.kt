/*
 * Lists the road event types, and on a pick writes the type and the user's coordinates from the
 * Road event data into the event entity. It then adds the confirm card into the same container
 * through the parent's fragment manager. Toolbar back and a background tap both remove only this
 * card from the parent.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentSelectRoadEventTypeBinding
import fr.ixsator.product.presentation.model.crowdsourcing.CrowdsourcingEventType
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType
import fr.ixsator.product.presentation.model.crowdsourcing.EventExtraDataType
import fr.ixsator.product.presentation.model.crowdsourcing.RoadEventType
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.CrowdsourcingEventTypeCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.CrowdsourcingFragmentType

import javax.inject.Inject

/**
 * Card of a road report at the user's position: roadworks, an accident or abnormal traffic.
 */
class SelectRoadEventTypeFragment : BaseFragment(), CrowdsourcingEventTypeCallback {

    @Inject
    lateinit var adapterFactory: AdapterFactory

    override val fragmentType get() = CrowdsourcingFragmentType.SELECT_ROAD_EVENT_TYPE

    private lateinit var binding: FragmentSelectRoadEventTypeBinding
    /**
     * Expected to be the Road subtype; onEventTypeSelected ignores picks for any other subtype.
     */
    private lateinit var eventDataType: EventDataType

    companion object Factory {
        private const val BUNDLE_EVENT_DATA_TYPE = "BUNDLE_EVENT_DATA_TYPE"

        fun newInstance(eventDataType: EventDataType): SelectRoadEventTypeFragment {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_EVENT_DATA_TYPE, eventDataType)
            return SelectRoadEventTypeFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectSelectRoadEventTypeFragment(this)
        eventDataType = arguments?.getParcelable(BUNDLE_EVENT_DATA_TYPE)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_road_event_type, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header icon is always the traffic type's icon, whichever type is picked later.
        binding.imageView.setImageResource(RoadEventType.TRAFFIC.resIcon)
        binding.textView.text = getString(R.string.crowdsourcing_report_event)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Every RoadEventType value is offered in declaration order, and taps come back to
        // onEventTypeSelected.
        binding.recyclerView.adapter = adapterFactory.createEventTypeAdapter(RoadEventType.values().toList(), this)
    }

    override fun updateContent() {
        // Redraws the current rows. The ?. skips the refresh when no adapter is set.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    internal fun onToolbarBackPressClicked() {
        dismiss()
    }

    internal fun onBackgroundClicked() {
        dismiss()
    }

    override fun onEventTypeSelected(crowdsourcingEventType: CrowdsourcingEventType) {
        // Non-road data makes the pick a no-op: the event is not changed and no confirm card
        // opens.
        val road = eventDataType as? EventDataType.Road ?: return
        // road and eventDataType are the same object, so the entity replaced here is the one the
        // confirm card receives.
        eventDataType.eventEntity = eventDataType.eventEntity.copy(
            eventTypeId = crowdsourcingEventType.id,
            eventType = RoadEventType::class.java,
            eventExtraDataType = EventExtraDataType.Road(road.userLatitude, road.userLongitude, crowdsourcingEventType.serverName)
        )
        // Added under crowdsourcingStepContainer in the parent's manager, so the confirm card is a
        // sibling of this card rather than its child.
        fragmentNavigator.addConfirmEvent(R.id.crowdsourcingStepContainer, parentFragmentManager, eventDataType, true)
    }

    private fun dismiss() {
        // commit schedules the removal instead of running it at once. A confirm card already added
        // stays in place.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
