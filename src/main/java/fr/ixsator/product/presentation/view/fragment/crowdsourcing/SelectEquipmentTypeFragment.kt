/*
 * Asks which equipment of a stop is out of order, as a card laid over the report. The list offers
 * every StopEquipmentType. The choice becomes the event type and is stored in a StopEquipment
 * extra, with the server name of DAMAGED_EQUIPMENT as its status. The confirm card then opens in
 * the same container with sending enabled. postEvent later sends the equipment as the nature and
 * the status as the subject of a stop event.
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
import fr.ixsator.product.databinding.FragmentSelectEquipmentTypeBinding
import fr.ixsator.product.presentation.model.crowdsourcing.CrowdsourcingEventType
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType
import fr.ixsator.product.presentation.model.crowdsourcing.EventExtraDataType
import fr.ixsator.product.presentation.model.crowdsourcing.StopEquipmentType
import fr.ixsator.product.presentation.model.crowdsourcing.StopEventType
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.CrowdsourcingEventTypeCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.CrowdsourcingFragmentType

import javax.inject.Inject

/**
 * Card of a damaged equipment report: which equipment of the stop is out of order.
 */
class SelectEquipmentTypeFragment : BaseFragment(), CrowdsourcingEventTypeCallback {

    @Inject
    lateinit var adapterFactory: AdapterFactory

    override val fragmentType get() = CrowdsourcingFragmentType.SELECT_EQUIPMENT_TYPE

    private lateinit var binding: FragmentSelectEquipmentTypeBinding
    private lateinit var eventDataType: EventDataType

    companion object Factory {
        private const val BUNDLE_EVENT_DATA_TYPE = "BUNDLE_EVENT_DATA_TYPE"

        fun newInstance(eventDataType: EventDataType): SelectEquipmentTypeFragment {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_EVENT_DATA_TYPE, eventDataType)
            return SelectEquipmentTypeFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectSelectEquipmentTypeFragment(this)
        // The report is required: the non-null assertion throws if the fragment was created
        // without newInstance.
        eventDataType = arguments?.getParcelable(BUNDLE_EVENT_DATA_TYPE)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_equipment_type, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setImageResource(StopEventType.DAMAGED_EQUIPMENT.resIcon)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // This fragment is the adapter's callback, so a tapped equipment row lands in
        // onEventTypeSelected.
        binding.recyclerView.adapter = adapterFactory.createEventTypeAdapter(StopEquipmentType.values().toList(), this)
    }

    /**
     * The system back closes only this card, leaving the screen below it.
     */
    override fun updateContent() = onToolbarBackPressClicked()

    internal fun onToolbarBackPressClicked() {
        dismiss()
    }

    internal fun onBackgroundClicked() {
        dismiss()
    }

    override fun onEventTypeSelected(crowdsourcingEventType: CrowdsourcingEventType) {
        // Set only when the report is a stop report; null for any other kind.
        val stop = (eventDataType as? EventDataType.Stop)?.physicalStopEntity
        // The extra left by the previous step, if it is a StopEquipment one.
        val extra = eventDataType.eventEntity.eventExtraDataType as? EventExtraDataType.StopEquipment
        // The stop name and id come first from the extra, then from the stop report, otherwise an
        // empty string; for example, a trip report with no StopEquipment extra gets an empty
        // string for both. The event type becomes the chosen equipment rather than
        // DAMAGED_EQUIPMENT.
        eventDataType.eventEntity = eventDataType.eventEntity.copy(
            eventTypeId = crowdsourcingEventType.id,
            eventType = StopEquipmentType::class.java,
            eventExtraDataType = EventExtraDataType.StopEquipment(
                physicalStopName = extra?.physicalStopName ?: stop?.name ?: "",
                physicalStopId = extra?.physicalStopId ?: stop?.id ?: "",
                stopEquipment = crowdsourcingEventType.serverName,
                stopEquipmentStatus = StopEventType.DAMAGED_EQUIPMENT.serverName,
                comment = ""
            )
        )
        // Added through parentFragmentManager, beside this card in the container of the screen
        // that opened it.
        fragmentNavigator.addConfirmEvent(R.id.crowdsourcingStepContainer, parentFragmentManager, eventDataType, true)
    }

    private fun dismiss() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
