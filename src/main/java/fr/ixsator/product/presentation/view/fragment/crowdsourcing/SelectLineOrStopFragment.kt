/*
 * Drives one screen through two modes kept in selectionType: a line list, then a stop list grouped
 * by line, both rebuilt by showSelection from the event data in the arguments. Picking a line
 * stores it in selectedLine and switches to stop mode. Back from stop mode with a stored line
 * clears it and returns to the lines. Picking a stop writes the matching extra data into the event
 * entity, then adds the next card as a child fragment under the container id that onCreateView
 * assigns, where updateContent later finds it.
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
import fr.ixsator.product.databinding.FragmentSelectLineOrStopBinding
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType
import fr.ixsator.product.presentation.model.crowdsourcing.EventExtraDataType
import fr.ixsator.product.presentation.model.crowdsourcing.StopEventType
import fr.ixsator.product.presentation.model.crowdsourcing.TripEventType
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.crowdsourcing.PhysicalStopEntity
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.CrowdsourcingLineOrStopCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.CrowdsourcingFragmentType

import javax.inject.Inject

/**
 * Step of a trip report: the line of the event (for a vehicle event), then the stop, under its line. The chosen
 * stop completes the event and opens its next card.
 */
class SelectLineOrStopFragment : BaseFragment(), CrowdsourcingLineOrStopCallback {

    /**
     * Set by injection in onCreate and first read in onViewCreated, when showSelection builds the
     * adapter.
     */
    @Inject
    lateinit var adapterFactory: AdapterFactory

    override val fragmentType get() = CrowdsourcingFragmentType.SELECT_LINE_OR_STOP

    private lateinit var binding: FragmentSelectLineOrStopBinding
    /**
     * Its Trip, Stop or Road subtype selects the branches of createItemList and onStopSelected.
     * onStopSelected replaces its eventEntity and hands this same object to the next card.
     */
    private lateinit var eventDataType: EventDataType
    /**
     * Holds SELECT_LINE or SELECT_STOP. Any value other than SELECT_LINE gets the stop title and
     * the stop list.
     */
    private lateinit var selectionType: String
    private var isMapNavigation = false
    /**
     * Null when stop mode was opened directly, in which case stops of every line are listed and
     * back leaves the screen.
     */
    private var selectedLine: LineEntity? = null

    companion object Factory {
        /**
         * Callers pass one of these two values as selectionType to newInstance.
         */
        const val SELECT_LINE = "SELECT_LINE"
        const val SELECT_STOP = "SELECT_STOP"

        private const val BUNDLE_EVENT_DATA_TYPE = "BUNDLE_EVENT_DATA_TYPE"
        private const val BUNDLE_SELECTION_TYPE = "BUNDLE_SELECTION_TYPE"
        private const val BUNDLE_IS_MAP_NAVIGATION = "BUNDLE_IS_MAP_NAVIGATION"

        /**
         * Packs the three values that onCreate reads back from the arguments.
         */
        fun newInstance(eventDataType: EventDataType, selectionType: String, isMapNavigation: Boolean): SelectLineOrStopFragment {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_EVENT_DATA_TYPE, eventDataType)
            bundle.putString(BUNDLE_SELECTION_TYPE, selectionType)
            bundle.putBoolean(BUNDLE_IS_MAP_NAVIGATION, isMapNavigation)
            return SelectLineOrStopFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is set up before it injects this fragment.
        initFragmentComponent()
        fragmentComponent.injectSelectLineOrStopFragment(this)
        // The event data is required: a missing argument makes the !! throw during creation.
        eventDataType = arguments?.getParcelable(BUNDLE_EVENT_DATA_TYPE)!!
        // A missing mode starts on the line list.
        selectionType = arguments?.getString(BUNDLE_SELECTION_TYPE) ?: SELECT_LINE
        isMapNavigation = arguments?.getBoolean(BUNDLE_IS_MAP_NAVIGATION) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_line_or_stop, container, false)
        ButterKnife.bind(this, binding.root)
        // The equipment, affluence and confirm cards open over this screen.
        binding.constraintLayout.id = R.id.crowdsourcingStepContainer
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is in place before showSelection attaches the first adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        showSelection()
    }

    /** The system back closes the card open over the screen, if any, as its own back does; else it is the toolbar's back. */
    override fun updateContent() {
        (childFragmentManager.findFragmentById(R.id.crowdsourcingStepContainer) as? BaseFragment)?.updateContent() ?: onToolbarBackPressClicked()
    }

    /**
     * Back from the stops of a chosen line returns to the lines; otherwise it leaves the screen.
     */
    internal fun onToolbarBackPressClicked() {
        // Example: opened in stop mode with no line, back leaves at once; opened in line mode,
        // picking a line then pressing back shows the line list again.
        if (selectionType == SELECT_STOP && selectedLine != null) {
            selectedLine = null
            selectionType = SELECT_LINE
            showSelection()
        } else {
            fragmentNavigator.navigateBack(activity as FragmentActivity)
        }
    }

    /**
     * Each call replaces the adapter with a fresh one for the current mode, and row taps return to
     * onLineSelected or onStopSelected through the callback this fragment implements.
     */
    private fun showSelection() {
        binding.toolbarContent.titleText.text = getString(
            if (selectionType == SELECT_LINE) R.string.crowdsourcing_select_line_title else R.string.crowdsourcing_select_stop_title
        )
        binding.recyclerView.adapter = adapterFactory.createLineOrStopAdapter(createItemList(), selectionType, this)
    }

    /**
     * The lines that can take an event, or the stops grouped under their line (only the chosen line's stops once
     * a line was chosen).
     */
    private fun createItemList(): List<AdapterItem> {
        // Non-null only for trip events. Their candidate lines, when present, win over lines
        // derived from stops.
        val trip = eventDataType as? EventDataType.Trip
        // Road events have no stops, so for them both modes give an empty list.
        val stops = when (val type = eventDataType) {
            is EventDataType.Trip -> type.physicalStopEntityList
            is EventDataType.Stop -> listOf(type.physicalStopEntity)
            is EventDataType.Road -> emptyList()
        }
        return if (selectionType == SELECT_LINE) {
            trip?.candidateLinesForEventSubmission ?: stops.map { it.lineEntity }.distinctBy { it.lineId }
        } else {
            stops.filter { stop -> selectedLine?.let { it.lineId == stop.lineEntity.lineId } ?: true }
                .groupBy { it.lineEntity.lineId }
                .flatMap { entry -> listOf<AdapterItem>(entry.value.first().lineEntity) + entry.value }
        }
    }

    /**
     * Switches to stop mode limited to this line's lineId.
     */
    override fun onLineSelected(lineEntity: LineEntity) {
        selectedLine = lineEntity
        selectionType = SELECT_STOP
        showSelection()
    }

    override fun onStopSelected(physicalStopEntity: PhysicalStopEntity) {
        val type = eventDataType
        // Stop events are matched by constant and trip events by type, so every TripEventType
        // takes the trip branch. Any other type makes a stop tap do nothing.
        when (val eventType = type.eventEntity.getCrowdsourcingEventType()) {
            StopEventType.MISPLACED_STOP -> fragmentNavigator.showMisplacedStop(type, physicalStopEntity)
            StopEventType.DAMAGED_EQUIPMENT -> {
                // The stop's name and id are stored, while equipment, status and comment start
                // empty.
                type.eventEntity = type.eventEntity.copy(
                    eventExtraDataType = EventExtraDataType.StopEquipment(
                        physicalStopName = physicalStopEntity.name,
                        physicalStopId = physicalStopEntity.id,
                        stopEquipment = "",
                        stopEquipmentStatus = "",
                        comment = ""
                    )
                )
                fragmentNavigator.addEquipmentType(R.id.crowdsourcingStepContainer, childFragmentManager, type)
            }
            is TripEventType -> {
                val lineId = physicalStopEntity.lineEntity.lineId
                // The line and stop come from the tapped stop. vehicleJourneyId is set only for
                // trip data that maps this lineId, and is null otherwise.
                type.eventEntity = type.eventEntity.copy(
                    eventExtraDataType = EventExtraDataType.Trip(
                        lineId = lineId,
                        lineDirectionId = physicalStopEntity.lineDirection.toString(),
                        physicalStopId = physicalStopEntity.id,
                        nature = eventType.serverName,
                        comment = "",
                        vehicleJourneyId = (type as? EventDataType.Trip)?.vehicleJourneyIdByLine?.get(lineId)
                    )
                )
                // Crowded events pass through the affluence card. Every other trip event goes
                // straight to the confirm card.
                if (eventType == TripEventType.CROWDED) {
                    fragmentNavigator.addSelectAffluenceFragment(R.id.crowdsourcingStepContainer, childFragmentManager, type)
                } else {
                    fragmentNavigator.addConfirmEvent(R.id.crowdsourcingStepContainer, childFragmentManager, type, true)
                }
            }
            else -> Unit
        }
    }
}
