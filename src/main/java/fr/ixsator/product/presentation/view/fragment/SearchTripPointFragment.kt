/*
 * A child search screen for picking a trip point. It is configured by two integer ids stored in
 * its arguments and turned back into types in onCreate. onViewCreated titles the screen from the
 * search context and sends every query to the presenter. It then calls setView, register and
 * initialize, passing the types and a location only when permission and validity allow it. The
 * presenter answers through updateModel with result or error states, and through showSelectedPoint
 * once an item is chosen. Closing and selection are reported to the parent fragment, looked up
 * anew on each access. register and unregister bracket the view's lifetime.
 */
package fr.ixsator.product.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentSearchTripPointBinding
import fr.ixsator.product.domain.model.UserLocation
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.PointEntity
import fr.ixsator.product.presentation.model.search.SearchItem
import fr.ixsator.product.presentation.model.search.SearchTripPointModel
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.presenter.SearchTripPointPresenter
import fr.ixsator.product.presentation.view.SearchTripPointFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.adapter.SearchTripPointAdapter
import fr.ixsator.product.presentation.view.callback.SearchItemClickCallback
import fr.ixsator.product.presentation.view.callback.SettingsNavigableCallback
import fr.ixsator.product.presentation.view.callback.TripPointSearchCallback
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TripPlannerFragmentType
import fr.ixsator.product.presentation.view.type.SearchContextType
import fr.ixsator.product.presentation.view.type.TripPlannerType
import javax.inject.Inject

/**
 * Search of a departure, arrival or other trip point, opened as a child of the screen that asked
 * for it (trip planner, TER search). That parent is the [TripPointSearchCallback] told of the chosen
 * point or of the search being closed.
 */
class SearchTripPointFragment :
    BaseFragment(),
    SearchTripPointFragmentView,
    SearchItemClickCallback,
    SettingsNavigableCallback {

    companion object Factory {
        /**
         * Bundle keys for the two ids written by newInstance and read in onCreate.
         */
        private const val PARAM_SEARCH_CONTEXT_TYPE = "PARAM_SEARCH_CONTEXT_TYPE"
        private const val PARAM_TRIP_PLANNER_TYPE = "PARAM_TRIP_PLANNER_TYPE"

        @JvmStatic
        fun newInstance(searchContextTypeId: Int, tripPlannerTypeId: Int): SearchTripPointFragment {
            val fragment = SearchTripPointFragment()
            val arguments = Bundle()
            arguments.putInt(PARAM_SEARCH_CONTEXT_TYPE, searchContextTypeId)
            arguments.putInt(PARAM_TRIP_PLANNER_TYPE, tripPlannerTypeId)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var presenter: SearchTripPointPresenter

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var clickListenerFactory: ClickListenerFactory

    @Inject
    lateinit var drawableProvider: DrawableProvider

    private lateinit var binding: FragmentSearchTripPointBinding

    /**
     * One adapter per view: created by the first showResults and cleared in onDestroyView, so a
     * new view gets a fresh one.
     */
    private var searchAdapter: SearchTripPointAdapter? = null

    /**
     * Defaults that hold until onCreate reads the arguments.
     */
    private var searchContextType: SearchContextType = SearchContextType.ADDRESS

    private var tripPlannerType: TripPlannerType = TripPlannerType.DEFAULT

    override val fragmentType: FragmentType
        get() = TripPlannerFragmentType.TRIP_POINT_SEARCH

    /**
     * Resolved on every access, so it follows the current parent. It is null when there is no
     * parent or the parent does not implement the callback, and then back and selection do
     * nothing.
     */
    private val tripPointSearchCallback: TripPointSearchCallback?
        get() = parentFragment as? TripPointSearchCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectSearchTripPointFragment(this)
        // The ADDRESS and DEFAULT fallbacks apply only when the whole arguments Bundle is null; a
        // Bundle without the key makes getInt return 0.
        searchContextType = SearchContextType.fromId(arguments?.getInt(PARAM_SEARCH_CONTEXT_TYPE) ?: SearchContextType.ADDRESS.id)
        tripPlannerType = TripPlannerType.fromId(arguments?.getInt(PARAM_TRIP_PLANNER_TYPE) ?: TripPlannerType.DEFAULT.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Rebuilt for each view; other methods reach views only through this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_trip_point, container, false)
        // Keeps touches from reaching the planner below.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Both the title and the query hint depend on which point is being searched, such as
        // departure or arrival.
        binding.toolbarContent.titleText.setText(searchContextType.titleResId)
        binding.toolbarContent.backIcon.setOnClickListener { tripPointSearchCallback?.onSearchClosed() }
        binding.searchView.queryHint = getString(searchContextType.labelResId)
        // Typing and submitting both search; submitting also hides the keyboard. Returning true
        // consumes the event.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                presenter.search(query)
                hideKeyboard3()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                presenter.search(newText)
                return true
            }
        })
        setupSearchFocus(binding.searchView)
        // The order matters: the view is attached and the presenter registered before initialize,
        // so the first results reach updateModel.
        presenter.setView(this)
        presenter.register()
        presenter.initialize(searchContextType, tripPlannerType, getValidUserLocation())
    }

    /**
     * Teardown runs in the reverse order of setup.
     */
    override fun onDestroyView() {
        presenter.unregister()
        presenter.setView(null)
        searchAdapter = null
        super.onDestroyView()
    }

    /**
     * The last known location, when it is still valid and the location permission is granted.
     */
    private fun getValidUserLocation(): UserLocation? {
        // Both conditions must hold. Without permission, or with an invalid last location, the
        // result is null, which also turns off distances in showResults.
        val lastLocation = commonLocationPreference.lastLocation
        return if (permissionsController.hasLocationPermission() && positionManager.isLocationValid(lastLocation)) {
            lastLocation
        } else {
            null
        }
    }

    override fun updateContent() {
        tripPointSearchCallback?.onSearchClosed()
    }

    /**
     * Unlike the schedules search, the visibilities come straight from the visual state, with no
     * focus or terms gate.
     */
    override fun updateModel(model: SearchTripPointModel) {
        if (view == null) return
        val state = model.searchVisualState
        binding.progressBar.visibility = state.progressBarVisibility
        binding.recyclerView.visibility = state.resultVisibility
        binding.contentLayout.visibility = state.resultContainerVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        // NoResult and Error show their error element; any other state shows the result list.
        when (state) {
            is SearchVisualState.NoResult -> showError(state.genericErrorElement)
            is SearchVisualState.Error -> showError(state.genericErrorElement)
            else -> showResults(model)
        }
    }

    private fun showResults(model: SearchTripPointModel) {
        // Recomputed on each update, so distances appear on the next results after permission is
        // granted or a valid location becomes available.
        val showDistance = getValidUserLocation() != null
        val adapter = searchAdapter
        // The first results create the adapter; later ones update items, terms and the distance
        // flag in place.
        if (adapter == null) {
            val newAdapter = adapterFactory.createSearchTripPointAdapter(
                model.searchTripPointListItem,
                requireActivity(),
                this,
                model.searchedTerms,
                showDistance,
                this,
                permissionsController
            )
            searchAdapter = newAdapter
            binding.recyclerView.adapter = newAdapter
        } else {
            adapter.updateSearchResults(model.searchTripPointListItem, model.searchedTerms, showDistance)
        }
    }

    private fun showError(errorElement: GenericErrorElement) {
        val errorContainer = binding.errorContainer
        errorContainer.errorIcon.setImageDrawable(drawableProvider.getDrawable(errorElement.errorIcon))
        errorContainer.errorTitle.setText(errorElement.errorTitle)
        // A non-empty errorMessageAsString is shown; an empty one falls back to the errorMessage
        // string resource.
        errorContainer.errorMessage.text =
            errorElement.errorMessageAsString.takeUnless { it.isEmpty() } ?: getString(errorElement.errorMessage)
        errorContainer.retryButton.visibility = if (errorElement.isVisibleButton) View.VISIBLE else View.GONE
        errorContainer.retryButton.setText(errorElement.errorButtonLabel)
        errorContainer.retryButton.setOnClickListener(errorElement.onErrorClick)
    }

    /**
     * The click is not handled here. The presenter decides and, for a point, answers through
     * showSelectedPoint.
     */
    override fun onSearchItemClicked(searchItem: SearchItem) {
        presenter.selectItem(searchItem)
    }

    /**
     * The keyboard is hidden before the parent receives the point along with the context it was
     * searched for.
     */
    override fun showSelectedPoint(pointEntity: PointEntity) {
        hideKeyboard3()
        tripPointSearchCallback?.onTripPointSelected(pointEntity, searchContextType, false)
    }

    /**
     * A point can be selected only while the fragment is attached and its parent can receive it.
     */
    override fun isPointSelectable(): Boolean = isAdded && tripPointSearchCallback != null

    /**
     * The progress bar is hidden first, so it does not stay visible behind the mobility error.
     */
    override fun showMobilityError(errorCode: AccountMobilityErrorCodeUi) {
        binding.progressBar.visibility = View.GONE
        displaySpecificCmError(errorCode)
    }

    override fun onExploreMapClicked() {
        fragmentNavigator.showHomeMap()
    }

    /**
     * Settings are opened with the intent built by the caller.
     */
    override fun navigateToSettings(settingsIntent: Intent) {
        startActivity(settingsIntent)
    }
}
