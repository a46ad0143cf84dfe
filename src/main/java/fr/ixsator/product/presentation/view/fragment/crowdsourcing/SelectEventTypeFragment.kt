/*
 * Shows the list of event types for a report and routes the user's choice. createEventTypeList
 * builds the list from the kind of report and from isEventType. onEventTypeSelected stores the
 * chosen type's id and class in the report, then routes on the report kind. A trip report goes on
 * to line or stop selection; a road report goes nowhere from here. A stop report goes to
 * onStopEventTypeSelected, which opens the misplaced stop screen or one of the equipment,
 * affluence or confirm cards in the child container. The system back goes to any card open in that
 * container.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentSelectEventTypeBinding
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.crowdsourcing.CrowdsourcingEventType
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType
import fr.ixsator.product.presentation.model.crowdsourcing.EventExtraDataType
import fr.ixsator.product.presentation.model.crowdsourcing.ParentEventType
import fr.ixsator.product.presentation.model.crowdsourcing.StopEventType
import fr.ixsator.product.presentation.model.crowdsourcing.TripEventType
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.CrowdsourcingEventTypeCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.CrowdsourcingFragmentType

import javax.inject.Inject

/**
 * First step of a report: the kind of event. A trip offers its vehicle events and its stop events, each under
 * its section title; a stop offers its stop events and the vehicle events of its line.
 */
class SelectEventTypeFragment : BaseFragment(), CrowdsourcingEventTypeCallback {

    @Inject
    lateinit var adapterFactory: AdapterFactory

    override val fragmentType get() = CrowdsourcingFragmentType.SELECT_EVENT_TYPE

    private lateinit var binding: FragmentSelectEventTypeBinding
    private lateinit var eventDataType: EventDataType
    /**
     * Chooses between the sectioned list and the flat list of the report's own kind; it comes from
     * the arguments.
     */
    private var isEventType = true

    companion object Factory {
        private const val BUNDLE_EVENT_DATA_TYPE = "BUNDLE_EVENT_DATA_TYPE"
        private const val BUNDLE_IS_EVENT_TYPE = "BUNDLE_IS_EVENT_TYPE"

        fun newInstance(eventDataType: EventDataType, isEventType: Boolean): SelectEventTypeFragment {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_EVENT_DATA_TYPE, eventDataType)
            bundle.putBoolean(BUNDLE_IS_EVENT_TYPE, isEventType)
            return SelectEventTypeFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectSelectEventTypeFragment(this)
        // The report is required: the non-null assertion throws if the fragment was created
        // without newInstance.
        eventDataType = arguments?.getParcelable(BUNDLE_EVENT_DATA_TYPE)!!
        isEventType = arguments?.getBoolean(BUNDLE_IS_EVENT_TYPE) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_event_type, container, false)
        ButterKnife.bind(this, binding.root)
        // The equipment and affluence cards of a stop open over this screen.
        binding.constraintLayout.id = R.id.crowdsourcingStepContainer
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.titleText.text = getString(R.string.crowdsourcing_select_event_type_title)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // This fragment is the adapter's callback, so a tapped row lands in onEventTypeSelected;
        // section title rows are AdapterItems too.
        binding.recyclerView.adapter = adapterFactory.createEventTypeAdapter(createEventTypeList(), this)
    }

    /** The system back closes the card open over the screen, if any, as its own back does; else it is the toolbar's back. */
    override fun updateContent() {
        (childFragmentManager.findFragmentById(R.id.crowdsourcingStepContainer) as? BaseFragment)?.updateContent() ?: onToolbarBackPressClicked()
    }

    /**
     * Leaves the report screen through the navigator; the cast needs the fragment to be attached
     * to a FragmentActivity.
     */
    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateBack(activity as FragmentActivity)
    }

    /**
     * With [isEventType], the trip and stop events come under their section titles; otherwise only the event
     * types of the report's own kind are listed.
     */
    private fun createEventTypeList(): List<AdapterItem> {
        // Each section starts with its parent type as a title item, followed by every type of that
        // section.
        val tripSection = listOf<AdapterItem>(ParentEventType.TRIP_EVENT_NATURE) + TripEventType.values()
        val stopSection = listOf<AdapterItem>(ParentEventType.STOP_EVENT_NATURE) + StopEventType.values()
        // The first matching branch wins, so the stop test must come before the plain !isEventType
        // test. For example, false on a stop report lists only StopEventType values with no title,
        // and true on a trip report lists the trip section, then the stop section.
        return when {
            !isEventType && eventDataType is EventDataType.Stop -> StopEventType.values().toList()
            !isEventType -> TripEventType.values().toList()
            eventDataType is EventDataType.Stop -> stopSection + tripSection
            else -> tripSection + stopSection
        }
    }

    override fun onEventTypeSelected(crowdsourcingEventType: CrowdsourcingEventType) {
        // A local val lets the when below smart-cast the report to its kind.
        val type = eventDataType
        // The type id and class are stored before routing, so every later step and the confirm
        // card see the choice.
        type.eventEntity = type.eventEntity.copy(eventTypeId = crowdsourcingEventType.id, eventType = crowdsourcingEventType.javaClass)
        when (type) {
            // A trip first asks which line, then which stop.
            is EventDataType.Trip -> fragmentNavigator.showSelectLineOrStop(
                type,
                if (crowdsourcingEventType is TripEventType) SelectLineOrStopFragment.SELECT_LINE else SelectLineOrStopFragment.SELECT_STOP
            )
            is EventDataType.Stop -> onStopEventTypeSelected(type, crowdsourcingEventType)
            is EventDataType.Road -> Unit
        }
    }

    /**
     * The when has no else branch, so a type matched by none of its branches opens nothing.
     */
    private fun onStopEventTypeSelected(type: EventDataType.Stop, crowdsourcingEventType: CrowdsourcingEventType) {
        val stop = type.physicalStopEntity
        when (crowdsourcingEventType) {
            // The misplaced stop report opens as its own screen through the navigator and receives
            // the stop.
            StopEventType.MISPLACED_STOP -> fragmentNavigator.showMisplacedStop(type, stop)
            StopEventType.DAMAGED_EQUIPMENT -> {
                // The extra starts with an empty equipment and status; SelectEquipmentTypeFragment
                // fills them in and keeps this stop's name and id.
                type.eventEntity = type.eventEntity.copy(
                    eventExtraDataType = EventExtraDataType.StopEquipment(
                        physicalStopName = stop.name,
                        physicalStopId = stop.id,
                        stopEquipment = "",
                        stopEquipmentStatus = "",
                        comment = ""
                    )
                )
                // Added to the child fragment manager, in the container set up in onCreateView, so
                // updateContent forwards the back to it.
                fragmentNavigator.addEquipmentType(R.id.crowdsourcingStepContainer, childFragmentManager, type)
            }
            is TripEventType -> {
                // A vehicle event reported from a stop uses the stop's line, its direction as a
                // string, the stop's id, and the type's server name as the nature.
                type.eventEntity = type.eventEntity.copy(
                    eventExtraDataType = EventExtraDataType.Trip(
                        lineId = stop.lineEntity.lineId,
                        lineDirectionId = stop.lineDirection.toString(),
                        physicalStopId = stop.id,
                        nature = crowdsourcingEventType.serverName,
                        comment = ""
                    )
                )
                // A crowded report needs a level first, so it opens the affluence card; any other
                // vehicle event goes straight to confirmation with sending enabled.
                if (crowdsourcingEventType == TripEventType.CROWDED) {
                    fragmentNavigator.addSelectAffluenceFragment(R.id.crowdsourcingStepContainer, childFragmentManager, type)
                } else {
                    fragmentNavigator.addConfirmEvent(R.id.crowdsourcingStepContainer, childFragmentManager, type, true)
                }
            }
        }
    }
}
