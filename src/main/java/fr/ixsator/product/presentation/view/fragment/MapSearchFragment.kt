/*
 * Keeps its own expansion state and leaves the search itself to MapSearchPresenter. Typed text
 * goes to the presenter, which answers through showSearchResults with a MapSearchViewModel. The
 * model's visual state sets the progress, list and error visibilities. The binding, and the
 * adapter built on it, exist only between onCreateView and onDestroyView, so every method that
 * reaches them returns early when searchBinding is null. The context type from the arguments sets
 * the query hint and reaches the presenter before the first cleared search is shown. Public
 * methods let other code collapse, reset, clear or rerun the search.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Bundle
import dagger.Lazy
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentMapSearchBinding
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.search.MapSearchViewModel
import fr.ixsator.product.presentation.model.search.SearchItem
import fr.ixsator.product.presentation.model.type.MapSearchExpansionState
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.presenter.MapSearchPresenter
import fr.ixsator.product.presentation.view.MapSearchFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.SearchTripPointAdapter
import fr.ixsator.product.presentation.view.callback.SearchItemClickCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.SearchFragmentType
import fr.ixsator.product.presentation.view.type.SearchContextType
import javax.inject.Inject

/**
 * Search bar over a map screen: while expanded it shows the recent and favorite points, then the
 * points matching the typed terms. The chosen point goes to the parent, a
 * [SearchItemClickCallback].
 */
class MapSearchFragment : BaseFragment(), MapSearchFragmentView, SearchItemClickCallback {

    companion object Factory {
        private const val PARAM_SEARCH_CONTEXT_TYPE = "PARAM_SEARCH_CONTEXT_TYPE"

        @JvmStatic
        fun newInstance(searchContextTypeId: Int): MapSearchFragment {
            val fragment = MapSearchFragment()
            val arguments = Bundle()
            // Only the id is stored; onCreate turns it back into a SearchContextType.
            arguments.putInt(PARAM_SEARCH_CONTEXT_TYPE, searchContextTypeId)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var presenter: MapSearchPresenter

    @Inject
    lateinit var deviceIndependentConverter: DeviceIndependentConverter

    /**
     * Dagger's Lazy creates the factory only on first use, when the first results arrive.
     */
    @Inject
    lateinit var adapterFactory: Lazy<AdapterFactory>

    /**
     * Likewise created only when the first error is shown.
     */
    @Inject
    lateinit var drawableProvider: Lazy<DrawableProvider>

    /**
     * Readable from outside but set only here; null whenever there is no view.
     */
    var searchBinding: FragmentMapSearchBinding? = null
        private set

    /**
     * Created with the first results and reused after that. It is dropped with the view, so a new
     * view gets a new adapter.
     */
    private var searchAdapter: SearchTripPointAdapter? = null

    private var searchContextType: SearchContextType = SearchContextType.HOME_MAP

    /**
     * Stored even with no view, so isExpanded answers before onViewCreated and after
     * onDestroyView.
     */
    private var expansionState: MapSearchExpansionState = MapSearchExpansionState.COLLAPSED

    /**
     * Read from the presenter on each access, never cached here.
     */
    val visualState: SearchVisualState
        get() = presenter.getSearchViewState()

    override val fragmentType: FragmentType
        get() = SearchFragmentType.MAP_SEARCH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectMapSearchFragment(this)
        // With no arguments at all, the HOME_MAP id is used.
        searchContextType = SearchContextType.fromId(arguments?.getInt(PARAM_SEARCH_CONTEXT_TYPE) ?: SearchContextType.HOME_MAP.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentMapSearchBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_search, container, false)
        searchBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = searchBinding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.searchView.queryHint = getString(searchContextType.labelResId)
        // Gaining focus expands. Losing focus does not collapse; collapsing happens only through
        // setExpansionState.
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setExpansionState(MapSearchExpansionState.EXPANDED)
            }
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit runs the same search as typing, then hides the keyboard. Returning true
                // tells the SearchView the event is handled.
                search(query)
                hideKeyboard3()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                search(newText)
                return true
            }
        })
        // Order matters. The view and context type reach the presenter before showClearedSearch,
        // whose model comes back through showSearchResults. The collapse that follows hides the
        // list that model may have shown.
        presenter.setView(this)
        presenter.register()
        presenter.setSearchContextType(searchContextType)
        presenter.showClearedSearch()
        setExpansionState(MapSearchExpansionState.COLLAPSED)
    }

    override fun onDestroyView() {
        // The reverse of onViewCreated: the presenter is unregistered and detached before the
        // adapter and binding are dropped, so a late result finds nothing to touch.
        presenter.unregister()
        presenter.setView(null)
        searchAdapter = null
        searchBinding = null
        super.onDestroyView()
    }

    override fun updateContent() {
        setExpansionState(MapSearchExpansionState.COLLAPSED)
    }

    private fun search(searchTerm: String?) {
        // Blank input, such as only spaces, shows the default model instead of searching.
        if (searchTerm.isNullOrBlank()) {
            presenter.showDefaultModel()
        } else {
            presenter.searchWithLoading(searchTerm)
        }
    }

    fun isExpanded(): Boolean = expansionState == MapSearchExpansionState.EXPANDED

    /**
     * Expanding shows the results and loads the recent and favorite points; collapsing hides them
     * and the keyboard.
     */
    fun setExpansionState(state: MapSearchExpansionState) {
        // Stored before the binding check so the state is kept even without a view.
        expansionState = state
        val binding = searchBinding ?: return
        binding.contentLayout.visibility = state.resultVisibility
        binding.searchView.contentDescription = getString(state.accessibilityText)
        if (state == MapSearchExpansionState.EXPANDED) {
            // Suggestions load again on every expansion.
            presenter.loadSuggestions()
        } else {
            // Collapsing hides the list and drops focus, so the next tap on the field expands it
            // again through the focus listener.
            binding.recyclerView.visibility = View.GONE
            binding.searchView.clearFocus()
            hideKeyboard3()
        }
    }

    /**
     * Back to the collapsed, empty search.
     */
    fun resetSearch() {
        // With submit false, setQuery starts no search. A change of text still reaches
        // onQueryTextChange, which shows the default model. showClearedSearch runs after that and
        // sets the final model.
        searchBinding?.searchView?.setQuery("", false)
        presenter.showClearedSearch()
        setExpansionState(MapSearchExpansionState.COLLAPSED)
    }

    /**
     * Empties the terms and shows the suggestions again.
     */
    fun clearSearch() {
        // History is cleared first, and showDefaultModel comes last, so its model is the one left
        // on screen.
        presenter.clearSearchHistory()
        searchBinding?.searchView?.setQuery("", false)
        presenter.showDefaultModel()
    }

    /**
     * Runs the shown search again, or reloads the suggestions when no terms are typed.
     */
    fun refreshSearch() {
        val query = searchBinding?.searchView?.query?.toString()
        // No view (null) and a blank query both reload the suggestions.
        if (query.isNullOrBlank()) {
            presenter.loadSuggestions()
        } else {
            presenter.searchWithLoading(query)
        }
    }

    override fun updateModel(model: MapSearchViewModel) {
        showSearchResults(model)
    }

    override fun showSearchResults(model: MapSearchViewModel) {
        val binding = searchBinding ?: return
        val state = model.searchVisualState
        binding.progressBar.visibility = state.progressBarVisibility
        binding.recyclerView.visibility = state.resultVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        // NoResult and Error both go to showError and leave the adapter's items untouched; only
        // the visibilities above change.
        when (state) {
            is SearchVisualState.NoResult -> showError(state.genericErrorElement)
            is SearchVisualState.Error -> showError(state.genericErrorElement)
            else -> showResults(model)
        }
    }

    private fun showResults(model: MapSearchViewModel) {
        // With no terms, as right after expanding, the list shows recent and favorite items; with
        // terms it shows the search results.
        val items = if (model.searchedTerms.isEmpty()) model.recentAndFavoriteItemList else model.searchTripPointListResult
        val adapter = searchAdapter
        // The first model creates and installs the adapter; later models only update it.
        if (adapter == null) {
            val newAdapter = adapterFactory.get().createSearchTripPointAdapter(
                items, requireActivity(), this, model.searchedTerms, false, null, permissionsController
            )
            searchAdapter = newAdapter
            searchBinding?.recyclerView?.adapter = newAdapter
        } else {
            adapter.updateSearchResults(items, model.searchedTerms, false)
        }
    }

    private fun showError(errorElement: GenericErrorElement) {
        val errorContainer = searchBinding?.errorContainer ?: return
        errorContainer.errorIcon.setImageDrawable(drawableProvider.get().getDrawable(errorElement.errorIcon))
        errorContainer.errorTitle.setText(errorElement.errorTitle)
        errorContainer.errorMessage.text =
            errorElement.errorMessageAsString.takeUnless { it.isEmpty() } ?: getString(errorElement.errorMessage)
        errorContainer.retryButton.visibility = if (errorElement.isVisibleButton) View.VISIBLE else View.GONE
        errorContainer.retryButton.setText(errorElement.errorButtonLabel)
        // What retry does is set wherever the error element was built.
        errorContainer.retryButton.setOnClickListener(errorElement.onErrorClick)
    }

    override fun onSearchItemClicked(searchItem: SearchItem) {
        // The item is selected and the bar collapsed before the parent hears of it. A parent that
        // is not a SearchItemClickCallback receives nothing.
        presenter.selectItem(searchItem)
        setExpansionState(MapSearchExpansionState.COLLAPSED)
        (parentFragment as? SearchItemClickCallback)?.onSearchItemClicked(searchItem)
    }

    override fun onExploreMapClicked() {
        // Exploring the map only collapses the search; the terms and results stay.
        setExpansionState(MapSearchExpansionState.COLLAPSED)
    }
}
