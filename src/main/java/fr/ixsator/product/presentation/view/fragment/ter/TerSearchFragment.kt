/*
 * Collects the criteria of a TER search and hands them to TerSearchPresenter, which keeps the form
 * state and pushes it back through updateModel. The config read from the arguments picks one of
 * two forms: a route search with stations and date, or a product search with only age and discount
 * card. Stations are chosen by the enclosing TerTicketParentFragment, and the discount card and
 * date come from other screens or dialogs. The presenter is attached once the listeners are set
 * and detached when the view goes away. Search opens either the trip results or the product list.
 */
package fr.ixsator.product.presentation.view.fragment.ter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTerTicketBySearchBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.type.TerProductFamilyType
import fr.ixsator.product.presentation.model.ter.TerSearchConfig
import fr.ixsator.product.presentation.model.ter.TerSearchModel
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.presenter.ticketing.TerSearchPresenter
import fr.ixsator.product.presentation.view.TerSearchView
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.setVisible
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import fr.ixsator.product.presentation.view.type.SearchContextType
import java.util.Calendar
import javax.inject.Inject

/**
 * TER search form. By route: departure and arrival stations (chosen in the parent's station
 * search), date, age and discount card, then the offers of that trip. By product: age and discount
 * card, then the list of products.
 */
class TerSearchFragment : BaseFragment(), TerSearchView {

    companion object {
        private const val ARG_CONFIG_ID = "TerSearchFragment.configId"
        private const val ARG_FAMILY_TYPE = "TerSearchFragment.familyType"
        /**
         * Fallback id, used when the arguments carry no config id.
         */
        private const val ROUTE_SEARCH_ID = 1

        /**
         * Only the config id and the family name go into the arguments, and config rebuilds the
         * object from them on each read.
         */
        fun newInstance(config: TerSearchConfig) = TerSearchFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_CONFIG_ID, config.id)
                putString(ARG_FAMILY_TYPE, config.familyType.name)
            }
        }
    }

    @Inject lateinit var presenter: TerSearchPresenter
    @Inject lateinit var dateTimeManager: DateTimeManager

    lateinit var binding: FragmentTerTicketBySearchBinding

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.TER_SEARCH

    /**
     * Recomputed on every access. A missing family name falls back to BILLET, while a name that is
     * not a TerProductFamilyType constant makes valueOf throw.
     */
    private val config: TerSearchConfig
        get() = TerSearchConfig.fromId(
            arguments?.getInt(ARG_CONFIG_ID, ROUTE_SEARCH_ID) ?: ROUTE_SEARCH_ID,
            TerProductFamilyType.valueOf(arguments?.getString(ARG_FAMILY_TYPE) ?: TerProductFamilyType.BILLET.name)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment component must exist before injection, and injecting in onCreate makes the
        // presenter ready before onViewCreated uses it.
        initFragmentComponent()
        fragmentComponent.injectTerSearchFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ter_ticket_by_search, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Computed once per view. The first three layouts hold the departure, arrival and date
        // choices, which only a route search uses.
        val isRouteSearch = config == TerSearchConfig.RouteSearch
        // Inside the TER tabs the parent shows the toolbar.
        binding.toolbarBinding.root.setVisible(parentFragment == null)
        binding.toolbarBinding.backIcon.setOnClickListener { fragmentNavigator.navigateBack(requireActivity()) }
        binding.toolbarBinding.titleText.setText(R.string.ter_type_subscription_with_reservation_title)
        binding.layoutFirst.setVisible(isRouteSearch)
        binding.layoutSecond.setVisible(isRouteSearch)
        binding.layoutThird.setVisible(isRouteSearch)
        binding.buttonFirst.setOnClickListener { openStationSearch(SearchContextType.DEPARTURE) }
        binding.buttonSecond.setOnClickListener { openStationSearch(SearchContextType.ARRIVAL) }
        binding.buttonThird.setOnClickListener { openDatePicker() }
        // The discount card screen receives this screen's tag and the current config.
        binding.buttonFourth.setOnClickListener {
            fragmentNavigator.showTerDiscountCard(TicketingFragmentType.TER_SEARCH.tag, config)
        }
        // An empty or non-numeric field gives a null age, so "30" sets 30 while "3a" or "" clears
        // it.
        binding.searchInput.doAfterTextChanged { presenter.setAge(it?.toString()?.toIntOrNull()) }
        binding.buttonFifth.setOnClickListener { onSearchClicked() }
        // Attached last, so any model the presenter pushes at once finds the binding and listeners
        // in place.
        presenter.attachView(this, config)
    }

    override fun onResume() {
        super.onResume()
        // Asks the presenter to refresh each time the screen comes back to the foreground.
        presenter.resume()
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from calling into a binding whose view is
        // being torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Called when the flow is done with this screen: it simply goes back.
     */
    override fun updateContent() = fragmentNavigator.navigateBack(requireActivity())

    override fun updateModel(model: TerSearchModel) {
        // Model updates can arrive after the view is gone, and binding must not be touched then.
        if (view == null) return
        binding.progressBar.visibility = model.visualState.progressBarVisibility
        // An empty station label shows the generic "departure" text, and the arrival button does
        // the same with "arrival".
        binding.buttonFirst.text = model.departureTerLocation.label.ifEmpty { getString(R.string.search_context_label_departure) }
        binding.buttonSecond.text = model.arrivalTerLocation.label.ifEmpty { getString(R.string.search_context_label_arrival) }
        // With no date chosen, the date button shows no text.
        binding.buttonThird.text = model.departureDate.date?.let { dateTimeManager.formatDate(it) }.orEmpty()
        binding.buttonFourth.text = model.discountCard.orEmpty()
        val age = model.age?.toString().orEmpty()
        // setText only when the text differs: setting the same text would fire the
        // doAfterTextChanged listener again and move the cursor while the user types.
        if (binding.searchInput.text?.toString() != age) binding.searchInput.setText(age)
        // Search stays disabled until the model says the form is complete.
        binding.buttonFifth.isEnabled = model.isValid()
    }

    override fun showSearchForm() {
        binding.groupContent.show()
    }

    override fun showNoSearchResults() {
        binding.labelFirst.show()
    }

    override fun showMobilityError(errorCode: AccountMobilityErrorCodeUi) {
        // The spinner is hidden first, since the error ends whatever request was in progress.
        binding.progressBar.hide()
        displaySpecificCmError(errorCode)
    }

    /**
     * Stations are searched by the TER tabs' parent screen, which stores the chosen one.
     */
    private fun openStationSearch(contextType: SearchContextType) {
        var ancestor: Fragment? = parentFragment
        // Walks up the parents until it finds the TER parent screen. If there is none, the loop
        // ends on null and the click does nothing.
        while (ancestor != null && ancestor !is TerTicketParentFragment) ancestor = ancestor.parentFragment
        (ancestor as? TerTicketParentFragment)?.presenter?.openSearch(contextType)
    }

    private fun openDatePicker() {
        val calendar = Calendar.getInstance()
        // DatePickerDialog and Calendar.set both use months counted from 0, so the month passes
        // straight through. The hour and minute stay those of the moment the date is picked.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            presenter.setDepartureDate(Calendar.getInstance().apply { set(year, month, day) }.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun onSearchClicked() {
        // validateSearch gives the presenter the last word, so an incomplete form does not
        // navigate.
        if (!presenter.validateSearch()) return
        if (config == TerSearchConfig.RouteSearch) {
            fragmentNavigator.showTerTicketByTripResult(false)
        } else {
            fragmentNavigator.showTerProductList()
        }
    }
}
