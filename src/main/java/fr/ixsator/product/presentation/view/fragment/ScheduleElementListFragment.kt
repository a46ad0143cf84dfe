/*
 * Shows one page of a pager of schedule elements. newInstance stores the page position, and
 * onCreate turns it into a ScheduleElementsPageType. onViewCreated attaches the presenter and
 * loads that page. The resulting ScheduleElementListModel is shown either as an empty-state error
 * or through one of two adapters, chosen by page type. Each adapter is created on the first model
 * and then updated in place. Clicks on lines open the line's timetable, and clicks on stops open
 * the stop's details.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentScheduleElementListBinding
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.search.ScheduleElementListModel
import fr.ixsator.product.presentation.model.search.SearchItem
import fr.ixsator.product.presentation.model.search.SearchSchedulesItem
import fr.ixsator.product.presentation.presenter.ScheduleElementListPresenter
import fr.ixsator.product.presentation.view.ScheduleElementListView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.ScheduleLineGroupAdapter
import fr.ixsator.product.presentation.view.adapter.SearchSchedulesAdapter
import fr.ixsator.product.presentation.view.callback.LineSearchItemCallback
import fr.ixsator.product.presentation.view.callback.SearchItemClickCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.SearchFragmentType
import fr.ixsator.product.presentation.view.type.ScheduleElementsPageType
import javax.inject.Inject

/**
 * One page of the schedules home: the favorite stops and lines, or the networks with their lines.
 */
class ScheduleElementListFragment : BaseFragment(), ScheduleElementListView, LineSearchItemCallback,
    SearchItemClickCallback {

    companion object Factory {
        /**
         * The page position is the only argument.
         */
        private const val PARAM_PAGE_POSITION = "PARAM_PAGE_POSITION"

        @JvmStatic
        fun newInstance(pagePosition: Int): ScheduleElementListFragment {
            val fragment = ScheduleElementListFragment()
            val arguments = Bundle()
            arguments.putInt(PARAM_PAGE_POSITION, pagePosition)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var presenter: ScheduleElementListPresenter

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var drawableProvider: DrawableProvider

    @Inject
    lateinit var errorElementProvider: ErrorElementProvider

    private lateinit var binding: FragmentScheduleElementListBinding

    /**
     * Stays FAVORITES until onCreate reads the page position.
     */
    private var pageType: ScheduleElementsPageType = ScheduleElementsPageType.FAVORITES

    /**
     * Only one of the two adapters is used, depending on pageType. Each is kept across model
     * updates and view recreations.
     */
    private var elementsAdapter: SearchSchedulesAdapter? = null
    private var lineGroupAdapter: ScheduleLineGroupAdapter? = null

    override val fragmentType: FragmentType
        get() = SearchFragmentType.SCHEDULES_SEARCH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectScheduleElementListFragment(this)
        // A missing argument falls back to position 0.
        pageType = ScheduleElementsPageType.fromPosition(arguments?.getInt(PARAM_PAGE_POSITION) ?: 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_element_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The spinner stays visible until the first model arrives in updateModel.
        binding.progressBar.visibility = View.VISIBLE
        presenter.attachView(this)
        presenter.register()
        // lineOnly and maxLines are read from the presenter itself and passed back with the page
        // type.
        presenter.load(pageType, presenter.lineOnly, presenter.maxLines)
    }

    override fun onDestroyView() {
        // Pairs with register in onViewCreated, so each new view registers once.
        presenter.unregister()
        super.onDestroyView()
    }

    override fun updateContent() {
        // Refreshing is delegated to the parent fragment when it is a BaseFragment; otherwise
        // nothing happens.
        parentFragment?.let { (it as? BaseFragment)?.updateContent() }
    }

    override fun updateModel(model: ScheduleElementListModel) {
        // Models that arrive after the view is destroyed are dropped.
        if (view == null) return
        binding.progressBar.visibility = View.GONE
        // An empty list hides the list and shows the provider's empty error. The early return
        // leaves both adapters untouched.
        if (model.scheduleElements.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            showError(errorElementProvider.emptyError())
            return
        }
        // Clears any error left by a previous empty model.
        binding.errorContainer.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        if (pageType == ScheduleElementsPageType.LINES) {
            // Only LineGroupItem entries are kept for the lines page. With 3 groups and 2 other
            // items, the adapter receives 3 entries.
            val groups = model.scheduleElements.filterIsInstance<SearchSchedulesItem.LineGroupItem>()
            val adapter = lineGroupAdapter
            if (adapter == null) {
                // When a group asks for details, its relatedId goes to
                // presenter.onRequestLineGroupDetails.
                val newAdapter = adapterFactory.createScheduleLineGroupAdapter(groups, this) { relatedId ->
                    presenter.onRequestLineGroupDetails(relatedId)
                }
                lineGroupAdapter = newAdapter
                binding.recyclerView.adapter = newAdapter
            } else {
                adapter.setLineGroupItems(groups)
                // The identity check reattaches the kept adapter to a recreated RecyclerView,
                // which starts with none, without resetting an adapter that is already attached.
                if (binding.recyclerView.adapter !== adapter) binding.recyclerView.adapter = adapter
            }
        } else {
            val adapter = elementsAdapter
            if (adapter == null) {
                val newAdapter = adapterFactory.createSearchSchedulesAdapter(
                    model.scheduleElements, false, "", this, this, requireContext()
                )
                elementsAdapter = newAdapter
                binding.recyclerView.adapter = newAdapter
            } else {
                // The same empty string passed at creation is passed again on each update.
                adapter.updateItems(model.scheduleElements, "")
                // As on the lines page, the adapter is only reattached when the RecyclerView holds
                // a different one.
                if (binding.recyclerView.adapter !== adapter) binding.recyclerView.adapter = adapter
            }
        }
    }

    private fun showError(errorElement: GenericErrorElement) {
        val errorContainer = binding.errorContainer
        errorContainer.root.visibility = View.VISIBLE
        errorContainer.errorIcon.setImageDrawable(drawableProvider.getDrawable(errorElement.errorIcon))
        errorContainer.errorTitle.setText(errorElement.errorTitle)
        errorContainer.errorMessage.text =
            errorElement.errorMessageAsString.takeUnless { it.isEmpty() } ?: getString(errorElement.errorMessage)
        // The retry button is hidden when the element asks for no button, but its label and click
        // listener are still set.
        errorContainer.retryButton.visibility = if (errorElement.isVisibleButton) View.VISIBLE else View.GONE
        errorContainer.retryButton.setText(errorElement.errorButtonLabel)
        errorContainer.retryButton.setOnClickListener(errorElement.onErrorClick)
    }

    override fun onLineSearchItemClicked(line: LineEntity) {
        fragmentNavigator.showTimeTableLine(line)
    }

    override fun onSearchItemClicked(searchItem: SearchItem) {
        // Only TripPointEntity items open stop details; any other SearchItem click is ignored.
        if (searchItem is TripPointEntity) {
            fragmentNavigator.showStopDetails(searchItem)
        }
    }
}
