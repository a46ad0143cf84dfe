/*
 * Displays one traffic event passed as a Parcelable argument, which TrafficEventDetailsPresenter
 * loads each time the fragment resumes. The presenter pushes TrafficEventDetailsViewModel
 * instances to updateModel. updateModel always fills the event's texts and uses the state to show
 * either the loading bar or the nearest-road line. Closing, from the close icon or through
 * updateContent, notifies a parent that implements TrafficEventDetailsCallback; without such a
 * parent, closing does nothing.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.OnClick
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTrafficEventDetailsBinding
import fr.ixsator.product.presentation.model.disruption.TrafficEventDetailsViewModel
import fr.ixsator.product.presentation.model.entity.TrafficEventEntity
import fr.ixsator.product.presentation.presenter.TrafficEventDetailsPresenter
import fr.ixsator.product.presentation.view.TrafficEventDetailsView
import fr.ixsator.product.presentation.view.callback.TrafficEventDetailsCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.DisruptionFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.type.TrafficEventDetailsState
import javax.inject.Inject

/**
 * Details of a traffic event shown in the map's bottom panel: its kind, name, dates, times and
 * description, then the nearest road once it is known. Closing it hands back to the host map.
 */
class TrafficEventDetailsFragment : BaseFragment(), TrafficEventDetailsView {

    /**
     * Injected in onCreate, and attached to the view only between onViewCreated and onDestroyView.
     */
    @Inject lateinit var presenter: TrafficEventDetailsPresenter

    private lateinit var binding: FragmentTrafficEventDetailsBinding

    override val fragmentType: FragmentType
        get() = DisruptionFragmentType.TRAFFIC_EVENT_DETAILS

    companion object {
        private const val BUNDLE_TRAFFIC_EVENT = "BUNDLE_TRAFFIC_EVENT"

        fun newInstance(trafficEventEntity: TrafficEventEntity) = TrafficEventDetailsFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_TRAFFIC_EVENT, trafficEventEntity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectTrafficEventDetailsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_traffic_event_details, container, false)
        // Binding here wires the @OnClick handler of the close icon to this fragment.
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // Runs on every resume, so coming back to the screen loads the event again. A missing
        // argument passes null to the presenter.
        presenter.loadTrafficEvent(arguments?.getParcelable(BUNDLE_TRAFFIC_EVENT))
    }

    override fun onPause() {
        super.onPause()
        // Pairs with presenter.onResume, so the presenter is active only while the fragment is
        // resumed.
        presenter.onPause()
    }

    override fun onDestroyView() {
        presenter.setView(null)
        super.onDestroyView()
    }

    override fun updateContent() {
        onCloseIconClicked()
    }

    @OnClick(R.id.close_icon)
    internal fun onCloseIconClicked() {
        (parentFragment as? TrafficEventDetailsCallback)?.onTrafficEventDetailsClosed()
    }

    override fun updateModel(model: TrafficEventDetailsViewModel) {
        val trafficEvent = model.trafficEventEntity
        binding.titleText.text = trafficEvent.name
        binding.subtitleText.text = trafficEvent.typeName
        binding.descriptionText.text = trafficEvent.description
        // Empty parts are dropped before joining. For example, a start "X" with an empty end gives
        // "X", not "X - ". The time line below follows the same rule.
        binding.dateText.text = listOf(trafficEvent.startDate, trafficEvent.endDate).filter { it.isNotEmpty() }.joinToString(" - ")
        binding.timeText.text = listOf(trafficEvent.startTime, trafficEvent.endTime).filter { it.isNotEmpty() }.joinToString(" - ")

        // Only Loading shows the bar and only Data shows the road line, so any other state hides
        // both.
        binding.loadingBar.visibility = if (model.trafficEventDetailsState is TrafficEventDetailsState.Loading) View.VISIBLE else View.GONE
        if (model.trafficEventDetailsState is TrafficEventDetailsState.Data) {
            // The same rule applies with a comma: a name with no city gives just the name, and
            // both give "name, city".
            binding.lineText.text = listOf(model.nearestRoad.name, model.nearestRoad.cityName).filter { it.isNotEmpty() }.joinToString(", ")
            binding.lineText.visibility = View.VISIBLE
        } else {
            binding.lineText.visibility = View.GONE
        }
    }
}
