/*
 * Shows one page of a station board from a list of StationHourEntity passed in the arguments. The
 * list is read once in onCreate, after injection. The view is filled in onViewCreated through
 * updateContent, which chooses between a list adapter from AdapterFactory and the shared error
 * layout. An empty list shows the provider's no-solution error, with the retry button shown or
 * hidden as the error element says.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTimeTableStationBinding
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.StationHourEntity
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.fragment.fragmentType.DetailsFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType

import javax.inject.Inject

/**
 * One page of the station board (departures or arrivals): the list of the next trains, or an
 * error view when the page has none.
 */
class TimeTableStationFragment : BaseFragment() {

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var drawableProvider: DrawableProvider

    @Inject
    lateinit var errorElementProvider: ErrorElementProvider

    private lateinit var binding: FragmentTimeTableStationBinding

    /**
     * Holds the page's entries for the life of the fragment, and updateContent rebuilds the view
     * from it on each call.
     */
    private var stationHours: List<StationHourEntity> = emptyList()

    override val fragmentType: FragmentType
        get() = DetailsFragmentType.STATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectTimeTableStationFragment(this)
        // A missing argument gives an empty list, which leads to the error view.
        stationHours = arguments?.getParcelableArrayList<StationHourEntity>(BUNDLE_STATION_HOURS) ?: emptyList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_table_station, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set before updateContent attaches the adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        updateContent()
    }

    override fun updateContent() {
        // Each branch hides the other branch's view, so a redraw never shows the list and the
        // error together.
        if (stationHours.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            showError(errorElementProvider.noSolutionError())
        } else {
            binding.errorContainer.root.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // A new adapter is created on each call instead of updating the current one.
            binding.recyclerView.adapter = adapterFactory.createTimeTableStationAdapter(stationHours)
        }
    }

    private fun showError(genericErrorElement: GenericErrorElement) = binding.errorContainer.run {
        root.visibility = View.VISIBLE
        errorIcon.setImageDrawable(drawableProvider.getDrawable(genericErrorElement.errorIcon))
        errorTitle.text = getString(genericErrorElement.errorTitle)
        // The message string takes precedence; the message resource is used only when the string
        // is empty.
        errorMessage.text =
            if (genericErrorElement.errorMessageAsString.isNotEmpty()) genericErrorElement.errorMessageAsString
            else getString(genericErrorElement.errorMessage)
        // Only visibility is set here. This fragment attaches no click action to the retry button.
        retryButton.visibility = if (genericErrorElement.isVisibleButton) View.VISIBLE else View.GONE
    }

    companion object Factory {
        private const val BUNDLE_STATION_HOURS = "BUNDLE_STATION_HOURS"
        private const val BUNDLE_PAGE_ORDER = "BUNDLE_PAGE_ORDER"

        /**
         * order is the StationModelType order of the page (departures first).
         */
        fun newInstance(stationHours: ArrayList<StationHourEntity>, order: Int) = TimeTableStationFragment().apply {
            arguments = Bundle().apply {
                // Bundle stores Parcelable lists as ArrayList, which is why newInstance takes that
                // type.
                putParcelableArrayList(BUNDLE_STATION_HOURS, stationHours)
                putInt(BUNDLE_PAGE_ORDER, order)
            }
        }
    }
}
