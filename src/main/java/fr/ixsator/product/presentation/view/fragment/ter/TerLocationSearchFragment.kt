/*
 * Lets the user pick a TER departure or arrival. The screen is a vertical LinearLayout built in
 * code: an EditText on top, whose text feeds a MutableStateFlow that the presenter reads through
 * observeLocationSearch, and the inflated list layout below. The presenter is attached with the
 * SearchContextType taken from the arguments and sends the matching locations through updateModel.
 * Choosing one passes it to the presenter, then either tells a parent TerSearchOfferFragment or
 * goes back.
 */
package fr.ixsator.product.presentation.view.fragment.ter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTerLocationSearchBinding
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.ter.TerLocationEntity
import fr.ixsator.product.presentation.model.ter.TerLocationSearchModel
import fr.ixsator.product.presentation.presenter.ticketing.TerLocationSearchPresenter
import fr.ixsator.product.presentation.view.TerLocationSearchView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import fr.ixsator.product.presentation.view.type.SearchContextType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Departure or arrival of a TER product: the stations (or zones) it serves, filtered by the typed
 * text. The chosen one is stored in the search and the screen closes.
 */
class TerLocationSearchFragment : BaseFragment(), TerLocationSearchView {

    companion object {
        private const val ARG_CONTEXT = "TerLocationSearchFragment.searchContextType"

        fun newInstance(searchContextType: SearchContextType) = TerLocationSearchFragment().apply {
            // The context type travels as its int id; onViewCreated turns it back with fromId.
            arguments = Bundle().apply { putInt(ARG_CONTEXT, searchContextType.id) }
        }
    }

    @Inject lateinit var presenter: TerLocationSearchPresenter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var adapterFactory: AdapterFactory

    lateinit var binding: FragmentTerLocationSearchBinding
    /**
     * Holds the typed text, starting empty; the presenter collects it through
     * observeLocationSearch.
     */
    private val query = MutableStateFlow("")

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.TER_SEARCH_OFFER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectTerLocationSearchFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ter_location_search, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val searchInput = EditText(requireContext()).apply {
            setHint(R.string.ter_location_search_hint)
            // Runs after every edit; a null Editable is turned into "", so the flow never holds
            // null.
            doAfterTextChanged { query.value = it?.toString().orEmpty() }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // Clickable with a white background, so the screen hides what lies under it and takes
            // its touches.
            isClickable = true
            setBackgroundColor(Color.WHITE)
            addView(searchInput, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The binding's root is the lower child here, not the fragment's view, and fills the
            // space left below the input.
            addView(binding.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing, the TER_DEPARTURE id is used, so the screen
        // then searches departures.
        val contextType = SearchContextType.fromId(arguments?.getInt(ARG_CONTEXT, SearchContextType.TER_DEPARTURE.id) ?: SearchContextType.TER_DEPARTURE.id)
        presenter.attachView(this, contextType)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun updateContent() {
    }

    override fun updateModel(model: TerLocationSearchModel) {
        if (view == null) return
        binding.progressBar.visibility = model.visualState.progressBarVisibility
        // Each model gets a new adapter over its location list, and a tap on a row goes to
        // onLocationSelected.
        binding.recyclerView.adapter = adapterFactory.createTerSearchLocationAdapter(model.autoCompleteLocationList) { onLocationSelected(it) }
    }

    override fun observeLocationSearch(): Flow<String> = query

    override fun showMobilityError(errorCode: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(errorCode)
    }

    private fun onLocationSelected(location: TerLocationEntity) {
        // The presenter stores the choice first. The safe cast then tells a TerSearchOfferFragment
        // parent; when that expression gives null, as with any other parent or none, the navigator
        // goes back instead.
        presenter.selectLocation(location)
        (parentFragment as? TerSearchOfferFragment)?.onLocationChosen(this) ?: fragmentNavigator.navigateBack(requireActivity())
    }
}
