/*
 * Asks how crowded a vehicle is, as a card laid over the report. The adapter lists every
 * AffluenceType and calls back onEventTypeSelected on this fragment. The id of the chosen level is
 * copied into the crowding rate of the report's trip extra. The confirm card is then added to the
 * same step container with sending enabled. Both the back and a tap on the background remove the
 * card.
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
import fr.ixsator.product.databinding.FragmentSelectAffluenceBinding
import fr.ixsator.product.presentation.model.crowdsourcing.AffluenceType
import fr.ixsator.product.presentation.model.crowdsourcing.CrowdsourcingEventType
import fr.ixsator.product.presentation.model.crowdsourcing.EventDataType
import fr.ixsator.product.presentation.model.crowdsourcing.EventExtraDataType
import fr.ixsator.product.presentation.model.crowdsourcing.TripEventType
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.CrowdsourcingEventTypeCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.CrowdsourcingFragmentType

import javax.inject.Inject

/**
 * Card of a crowded vehicle report: how crowded it is. The chosen level becomes the event's crowding rate.
 */
class SelectAffluenceFragment : BaseFragment(), CrowdsourcingEventTypeCallback {

    @Inject
    lateinit var adapterFactory: AdapterFactory

    override val fragmentType get() = CrowdsourcingFragmentType.SELECT_AFFLUENCE

    private lateinit var binding: FragmentSelectAffluenceBinding
    private lateinit var eventDataType: EventDataType

    companion object Factory {
        private const val BUNDLE_EVENT_DATA_TYPE = "BUNDLE_EVENT_DATA_TYPE"

        fun newInstance(eventDataType: EventDataType): SelectAffluenceFragment {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_EVENT_DATA_TYPE, eventDataType)
            return SelectAffluenceFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectSelectAffluenceFragment(this)
        // The report is required: the non-null assertion throws if the fragment was created
        // without newInstance.
        eventDataType = arguments?.getParcelable(BUNDLE_EVENT_DATA_TYPE)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_affluence, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setImageResource(TripEventType.CROWDED.resIcon)
        binding.textView.text = getString(TripEventType.CROWDED.resLabel)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // This fragment is the adapter's callback, so a tapped row lands in onEventTypeSelected.
        binding.recyclerView.adapter = adapterFactory.createEventTypeAdapter(AffluenceType.values().toList(), this)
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
        // Only a trip extra has a crowding rate; with any other extra the tap is ignored and no
        // card opens.
        val extra = eventDataType.eventEntity.eventExtraDataType as? EventExtraDataType.Trip ?: return
        // The copy keeps the line, direction, stop and nature set by the earlier step and changes
        // only the crowding rate. The shared report object then carries the level to the confirm
        // card.
        eventDataType.eventEntity = eventDataType.eventEntity.copy(eventExtraDataType = extra.copy(crowdingRate = crowdsourcingEventType.id))
        // Added through parentFragmentManager, so the confirm card sits beside this one, in the
        // container of the screen that opened it.
        fragmentNavigator.addConfirmEvent(R.id.crowdsourcingStepContainer, parentFragmentManager, eventDataType, true)
    }

    private fun dismiss() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
