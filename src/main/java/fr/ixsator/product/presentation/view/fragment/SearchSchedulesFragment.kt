/*
 * A screen that searches lines and stops and, while no search is active, shows tabbed pages.
 * Dependencies are injected in onCreate and the layout is inflated in onCreateView. onViewCreated
 * connects the pager, the tabs and the search box to the presenter, then calls setView and
 * initialize. From then on the presenter pushes each new SearchSchedulesViewModel into
 * updateModel. updateModel switches between pages and results and hands off to showResults or
 * showError. Item clicks go back to the presenter and then to fragmentNavigator. setView(null) in
 * onDestroyView stops updates to a view that is gone.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentSearchSchedulesBinding
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.search.SearchItem
import fr.ixsator.product.presentation.model.search.SearchSchedulesViewModel
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.presenter.SearchSchedulesPresenter
import fr.ixsator.product.presentation.view.SearchSchedulesFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.SearchSchedulesAdapter
import fr.ixsator.product.presentation.view.callback.LineSearchItemCallback
import fr.ixsator.product.presentation.view.callback.SearchItemClickCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.SearchFragmentType
import fr.ixsator.product.presentation.view.type.ScheduleElementsPageType
import javax.inject.Inject

/**
 * Schedules home: a search of lines and stops, and while no search runs, the favorites and
 * network lines pages. A chosen line opens its timetable, a chosen stop its details.
 */
class SearchSchedulesFragment : BaseFragment(), SearchSchedulesFragmentView, LineSearchItemCallback,
    SearchItemClickCallback {

    /**
     * The instance takes no arguments, so nothing is read from a Bundle when it is recreated.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(): SearchSchedulesFragment = SearchSchedulesFragment()
    }

    /**
     * The presenter owns the search state; the fragment only forwards user input to it and renders
     * what comes back through updateModel.
     */
    @Inject
    lateinit var presenter: SearchSchedulesPresenter

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var drawableProvider: DrawableProvider

    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: FragmentSearchSchedulesBinding

    /**
     * Null until the first results are rendered for the current view; showResults creates the
     * adapter on that first call and only updates it afterwards.
     */
    private var searchAdapter: SearchSchedulesAdapter? = null

    override val fragmentType: FragmentType
        get() = SearchFragmentType.SCHEDULES_SEARCH

    /**
     * Injection has to finish here, before onViewCreated reads the injected fields.
     * initFragmentComponent must run before fragmentComponent is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectSearchSchedulesFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_schedules, container, false)
        // A clickable root consumes touches, so taps on empty areas do not fall through to views
        // underneath.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Back goes through updateContent, which also hides the keyboard before leaving.
        binding.toolbarContent.backIcon.setOnClickListener { updateContent() }
        binding.viewPager.adapter = adapterFactory.createScheduleElementsPagerAdapter(this)
        // The pager adapter must already be set, since TabLayoutMediator.attach fails without one.
        // Each tab's label comes from its page type: the FAVORITES page gets the favorites label,
        // and every other position gets the lines label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(
                if (ScheduleElementsPageType.fromPosition(position) == ScheduleElementsPageType.FAVORITES) R.string.favorites
                else R.string.lines
            )
        }.attach()
        // The presenter records the selected page, and updateModel later restores it from
        // model.pagerPosition.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                presenter.onPageSelected(position)
            }
        })
        // Focus alone is enough to switch to the results view, because updateModel treats
        // hasSearchFocus as searching even with no terms.
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus -> presenter.onSearchFocusChanged(hasFocus) }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting runs the same search as typing and also hides the keyboard. Returning
            // true marks the event as handled, so SearchView does not run its default submit
            // action.
            override fun onQueryTextSubmit(query: String?): Boolean {
                presenter.search(query)
                hideKeyboard3()
                return true
            }

            // Every change, including a cleared or null query, goes to the presenter as-is.
            override fun onQueryTextChange(newText: String?): Boolean {
                presenter.search(newText)
                return true
            }
        })
        // The view must be attached before initialize, so the first model the presenter produces
        // reaches updateModel.
        presenter.setView(this)
        presenter.initialize()
    }

    override fun onDestroyView() {
        // Detaching the view first stops the presenter from calling into a binding whose views are
        // being destroyed.
        presenter.setView(null)
        // The results' adapter belongs to this view's list; the next view gets a new one.
        searchAdapter = null
        super.onDestroyView()
    }

    override fun updateContent() {
        hideKeyboard3()
        fragmentNavigator.navigateBack(activity as FragmentActivity)
    }

    /**
     * The pages are shown while the search is idle; the search results replace them once the
     * search has the focus or terms.
     */
    override fun updateModel(model: SearchSchedulesViewModel) {
        // A model that arrives while no view exists is dropped.
        if (view == null) return
        // For example, no focus and empty terms shows the pages; no focus with terms "bus" shows
        // the results, as does focus with empty terms.
        val searching = model.hasSearchFocus || model.searchedTerms.isNotEmpty()
        binding.tabLayout.visibility = if (searching) View.GONE else View.VISIBLE
        binding.viewPager.visibility = if (searching) View.GONE else View.VISIBLE
        // The pager moves without animation, and only when its position differs from the model's.
        if (binding.viewPager.currentItem != model.pagerPosition) {
            binding.viewPager.setCurrentItem(model.pagerPosition, false)
        }
        val state = model.searchVisualState
        // The result area uses the visual state's visibilities only while searching; otherwise all
        // of it is hidden.
        binding.contentLayout.visibility = if (searching) state.resultContainerVisibility else View.GONE
        binding.progressBar.visibility = if (searching) state.progressBarVisibility else View.GONE
        binding.recyclerView.visibility = if (searching) state.resultVisibility else View.GONE
        binding.errorContainer.root.visibility = if (searching) state.errorVisibility else View.GONE
        // NoResult and Error both render their error element; every other state renders the result
        // list.
        when (state) {
            is SearchVisualState.NoResult -> showError(state.genericErrorElement)
            is SearchVisualState.Error -> showError(state.genericErrorElement)
            else -> showResults(model)
        }
    }

    /**
     * Creating the adapter once per view keeps the RecyclerView's adapter stable, so later models
     * only swap the items and the highlighted terms.
     */
    private fun showResults(model: SearchSchedulesViewModel) {
        val adapter = searchAdapter
        if (adapter == null) {
            val newAdapter = adapterFactory.createSearchSchedulesAdapter(
                model.schedulesSearchItems,
                false,
                model.searchedTerms,
                this,
                this,
                requireContext()
            )
            searchAdapter = newAdapter
            binding.recyclerView.adapter = newAdapter
        } else {
            adapter.updateItems(model.schedulesSearchItems, model.searchedTerms)
        }
    }

    /**
     * The retry button's label and listener are set even when it is hidden.
     */
    private fun showError(errorElement: GenericErrorElement) {
        val errorContainer = binding.errorContainer
        errorContainer.errorIcon.setImageDrawable(drawableProvider.getDrawable(errorElement.errorIcon))
        errorContainer.errorTitle.setText(errorElement.errorTitle)
        // A non-empty errorMessageAsString wins; for example "" falls back to the string resource
        // errorMessage.
        errorContainer.errorMessage.text =
            errorElement.errorMessageAsString.takeUnless { it.isEmpty() } ?: getString(errorElement.errorMessage)
        errorContainer.retryButton.visibility = if (errorElement.isVisibleButton) View.VISIBLE else View.GONE
        errorContainer.retryButton.setText(errorElement.errorButtonLabel)
        errorContainer.retryButton.setOnClickListener(errorElement.onErrorClick)
    }

    /**
     * The presenter hears of the choice before navigation replaces this screen with the line's
     * timetable.
     */
    override fun onLineSearchItemClicked(line: LineEntity) {
        hideKeyboard3()
        presenter.selectLine(line)
        fragmentNavigator.showTimeTableLine(line)
    }

    /**
     * Only TripPointEntity items open stop details; clicks on any other SearchItem are ignored.
     */
    override fun onSearchItemClicked(searchItem: SearchItem) {
        if (searchItem is TripPointEntity) {
            hideKeyboard3()
            presenter.selectStop(searchItem)
            fragmentNavigator.showStopDetails(searchItem)
        }
    }
}
