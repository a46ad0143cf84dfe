/*
 * Searches transport lines and opens the timetable of the chosen one. newInstance stores a search
 * type id, a transport mode filter and a hint label. onCreate resolves the type into a
 * SearchContextType. onViewCreated sends every query change and submission to the presenter, then
 * initialises the presenter with the type and filter. The presenter's SearchLineModel carries a
 * SearchVisualState, which sets the visibility of the spinner, the list, the content area and the
 * error, and decides between showing an error and showing results.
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
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentSearchLineBinding
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.search.SearchLineModel
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.presenter.SearchLinePresenter
import fr.ixsator.product.presentation.view.SearchLineFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.SearchLineAdapter
import fr.ixsator.product.presentation.view.callback.LineSearchItemCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.SearchFragmentType
import fr.ixsator.product.presentation.view.type.SearchContextType
import javax.inject.Inject

/**
 * Search of a line, opened from the schedules or a transport mode shortcut; the chosen line opens
 * its timetable.
 */
class SearchLineFragment : BaseFragment(), SearchLineFragmentView, LineSearchItemCallback {

    companion object Factory {
        /**
         * The three argument keys are only read back within this class.
         */
        private const val PARAM_SEARCH_TYPE = "PARAM_SEARCH_TYPE"
        private const val PARAM_TRANSPORT_MODE_FILTER = "PARAM_TRANSPORT_MODE_FILTER"
        private const val PARAM_SEARCH_VALUE = "PARAM_SEARCH_VALUE"

        @JvmStatic
        fun newInstance(searchType: Int, transportModeFilter: String, searchValue: String): SearchLineFragment {
            val fragment = SearchLineFragment()
            val arguments = Bundle()
            arguments.putInt(PARAM_SEARCH_TYPE, searchType)
            arguments.putString(PARAM_TRANSPORT_MODE_FILTER, transportModeFilter)
            arguments.putString(PARAM_SEARCH_VALUE, searchValue)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var presenter: SearchLinePresenter

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var drawableProvider: DrawableProvider

    private lateinit var binding: FragmentSearchLineBinding

    private var searchAdapter: SearchLineAdapter? = null

    /**
     * Stays LINE until onCreate reads the argument.
     */
    private var searchContextType: SearchContextType = SearchContextType.LINE

    override val fragmentType: FragmentType
        get() = SearchFragmentType.LINE_SEARCH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectSearchLineFragment(this)
        // With no arguments, the LINE id is used, so the result is LINE.
        searchContextType = SearchContextType.fromId(arguments?.getInt(PARAM_SEARCH_TYPE) ?: SearchContextType.LINE.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_line, container, false)
        // A clickable root consumes touches, so they do not reach views beneath this screen.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.toolbarContent.backIcon.setOnClickListener { updateContent() }
        // The search value is the label of the transport modes searched.
        val searchValue = arguments?.getString(PARAM_SEARCH_VALUE).orEmpty()
        // An empty search value falls back to the context type's label resource as the hint.
        binding.searchView.queryHint = searchValue.ifEmpty { getString(searchContextType.labelResId) }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A submit searches like a text change and also hides the keyboard. Returning true
                // marks the event as handled.
                presenter.search(query)
                hideKeyboard3()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke starts a search; the query may be null.
                presenter.search(newText)
                return true
            }
        })
        setupSearchFocus(binding.searchView)
        // The view is attached and registered before initialize, so the first model it produces
        // reaches this fragment.
        presenter.setView(this)
        presenter.register()
        // A missing filter becomes an empty string.
        presenter.initialize(searchContextType, arguments?.getString(PARAM_TRANSPORT_MODE_FILTER).orEmpty())
    }

    override fun onDestroyView() {
        presenter.unregister()
        presenter.setView(null)
        // Dropping the adapter makes the next view build a new one. showResults never reattaches a
        // kept adapter to a new RecyclerView.
        searchAdapter = null
        super.onDestroyView()
    }

    override fun updateContent() {
        // The keyboard is hidden before leaving, so it does not stay open over the previous
        // screen.
        hideKeyboard3()
        // The unchecked cast throws if the fragment is detached from its activity.
        fragmentNavigator.navigateBack(activity as FragmentActivity)
    }

    override fun updateModel(model: SearchLineModel) {
        // Models that arrive after the view is destroyed are ignored.
        if (view == null) return
        binding.toolbarContent.titleText.text = model.screenTitleLabel
        val state = model.searchVisualState
        binding.progressBar.visibility = state.progressBarVisibility
        binding.recyclerView.visibility = state.resultVisibility
        binding.contentLayout.visibility = state.resultContainerVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        // The visibilities are set from the state first. Both NoResult and Error fill the error
        // container, and every other state fills the list.
        when (state) {
            is SearchVisualState.NoResult -> showError(state.genericErrorElement)
            is SearchVisualState.Error -> showError(state.genericErrorElement)
            else -> showResults(model)
        }
    }

    private fun showResults(model: SearchLineModel) {
        val adapter = searchAdapter
        if (adapter == null) {
            // The first results create the adapter with the searched terms.
            val newAdapter = adapterFactory.createSearchLineAdapter(model.searchLineListItem, this, model.searchedTerms)
            searchAdapter = newAdapter
            binding.recyclerView.adapter = newAdapter
        } else {
            // Later results update the same adapter instead of replacing it.
            adapter.updateItems(model.searchLineListItem, model.searchedTerms, true)
        }
    }

    private fun showError(errorElement: GenericErrorElement) {
        val errorContainer = binding.errorContainer
        errorContainer.errorIcon.setImageDrawable(drawableProvider.getDrawable(errorElement.errorIcon))
        errorContainer.errorTitle.setText(errorElement.errorTitle)
        errorContainer.errorMessage.text =
            errorElement.errorMessageAsString.takeUnless { it.isEmpty() } ?: getString(errorElement.errorMessage)
        // When the button is hidden, its label and click listener are still applied.
        errorContainer.retryButton.visibility = if (errorElement.isVisibleButton) View.VISIBLE else View.GONE
        errorContainer.retryButton.setText(errorElement.errorButtonLabel)
        errorContainer.retryButton.setOnClickListener(errorElement.onErrorClick)
    }

    override fun onLineSearchItemClicked(line: LineEntity) {
        hideKeyboard3()
        // The presenter is told about the selection before the timetable screen opens.
        presenter.selectLine(line)
        fragmentNavigator.showTimeTableLine(line)
    }

    override fun onExploreMapClicked() {
        // Opens the home map screen.
        fragmentNavigator.showHomeMap()
    }
}
