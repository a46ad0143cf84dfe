/*
 * Drives the offer search of a single TER product through TerSearchOfferPresenter, which owns the
 * search state and pushes it back into the buttons with updateModel. The stations are chosen in a
 * TerLocationSearchFragment shown as a child in frameFirst. The trains kept at each station are
 * chosen in a TerSelectServicesDialogFragment, which reports back through onServicesChosen. The
 * product family decides whether the fifth button opens a date picker or a list of subscription
 * periods. The geography decides through showOfferViewType whether arrival rows exist at all.
 * Search asks the presenter for offers, which opens the ticket detail through the callback it is
 * given.
 */
package fr.ixsator.product.presentation.view.fragment.ter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTerSearchOfferBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.type.TerGeographyType
import fr.ixsator.product.domain.type.TerProductFamilyType
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.ter.TerServiceEntity
import fr.ixsator.product.presentation.model.ter.TerSearchConfig
import fr.ixsator.product.presentation.model.ter.TerSearchOfferModel
import fr.ixsator.product.presentation.presenter.ticketing.TerSearchOfferPresenter
import fr.ixsator.product.presentation.view.TerSearchOfferView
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
 * Search form of a chosen TER product: departure and arrival (or a zone), the trains kept at each
 * station, then a date for a ticket or a period for a subscription. The offers found open the
 * ticket's details.
 */
class TerSearchOfferFragment : BaseFragment(), TerSearchOfferView {

    companion object {
        private const val ARG_FAMILY_TYPE = "TerSearchOfferFragment.familyType"
        private const val ARG_GEOGRAPHY_TYPE = "TerSearchOfferFragment.geographyType"

        /**
         * The product family and the geography travel as enum names, which familyType and
         * attachView turn back into constants.
         */
        fun newInstance(productType: TerSearchConfig.ProductSearch, terGeographyType: TerGeographyType) =
            TerSearchOfferFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FAMILY_TYPE, productType.familyType.name)
                    putString(ARG_GEOGRAPHY_TYPE, terGeographyType.name)
                }
            }
    }

    @Inject lateinit var presenter: TerSearchOfferPresenter
    @Inject lateinit var dateTimeManager: DateTimeManager

    lateinit var binding: FragmentTerSearchOfferBinding

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.TER_SEARCH_OFFER

    /**
     * Re-read from the arguments on each access. A missing name means BILLET, and only ABONNEMENT
     * switches the form to periods.
     */
    private val familyType: TerProductFamilyType
        get() = TerProductFamilyType.valueOf(arguments?.getString(ARG_FAMILY_TYPE) ?: TerProductFamilyType.BILLET.name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // Injection in onCreate makes the presenter ready before onViewCreated, and the services
        // dialog also injects itself through this fragment's component.
        fragmentComponent.injectTerSearchOfferFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ter_search_offer, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBinding.backIcon.setOnClickListener { fragmentNavigator.navigateBack(requireActivity()) }
        // Departure and arrival use different search contexts: TER_DEPARTURE and ARRIVAL. The same
        // context is passed to openServices, so a station and its trains share a key in the
        // presenter.
        binding.buttonFirst.setOnClickListener { openLocationSearch(SearchContextType.TER_DEPARTURE) }
        binding.buttonSecond.setOnClickListener { openServices(SearchContextType.TER_DEPARTURE) }
        binding.buttonThird.setOnClickListener { openLocationSearch(SearchContextType.ARRIVAL) }
        binding.buttonFourth.setOnClickListener { openServices(SearchContextType.ARRIVAL) }
        // Subscriptions are bought for a period from the model's list, and tickets for a single
        // date.
        binding.buttonFifth.setOnClickListener { if (familyType == TerProductFamilyType.ABONNEMENT) openPeriodChoice() else openDatePicker() }
        binding.buttonSixth.setOnClickListener { fragmentNavigator.showTerDiscountCard(TicketingFragmentType.TER_SEARCH_OFFER.tag) }
        // The lambda only runs when the presenter decides to open the detail, so a search with no
        // offer stays on this screen.
        binding.buttonSeventh.setOnClickListener { presenter.search { fragmentNavigator.showTerTicketDetail() } }
        presenter.attachView(
            this,
            TerSearchConfig.ProductSearch(familyType),
            TerGeographyType.valueOf(arguments?.getString(ARG_GEOGRAPHY_TYPE) ?: TerGeographyType.TRIP.name)
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from writing into a view being destroyed.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun updateContent() {
        // A location search opened as a child is closed first. Only when no child is stacked does
        // the screen itself go back.
        if (childFragmentManager.backStackEntryCount > 0) childFragmentManager.popBackStack()
        else fragmentNavigator.navigateBack(requireActivity())
    }

    override fun updateModel(model: TerSearchOfferModel) {
        // Updates arriving after the view is gone are dropped.
        if (view == null) return
        val search = model.terSearch
        binding.progressBar.visibility = model.visualState.progressBarVisibility
        binding.titleText.text = search.product.label
        binding.toolbarBinding.titleText.text = search.product.label
        binding.buttonFirst.text = search.departureTerLocation.label
        // Chosen trains are shown joined with the default ", " separator. For example, two trains
        // labelled "A" and "B" read "A, B", and an empty choice shows nothing.
        binding.buttonSecond.text = search.departureServices.joinToString { it.label }
        binding.buttonThird.text = search.arrivalTerLocation.label
        binding.buttonFourth.text = search.arrivalServices.joinToString { it.label }
        // For a subscription the button shows the selected period. For a ticket it shows the
        // formatted departure date, or nothing if none is set.
        binding.buttonFifth.text = if (familyType == TerProductFamilyType.ABONNEMENT) model.selectedPeriodEntity.label
            else search.departureDate.date?.let { dateTimeManager.formatDate(it) }.orEmpty()
        binding.buttonSixth.text = search.discountCard.orEmpty()
        // Each step unlocks the next one: the departure trains, then the arrival, then its trains,
        // then the date.
        binding.layoutSecond.setVisible(model.isDepartureServicesSelectionActive())
        binding.buttonThird.isEnabled = model.isArrivalSelectionActive()
        binding.layoutFourth.setVisible(model.isArrivalServicesSelectionActive())
        // A zone search has no arrival, so zone selection alone is enough to let the user pick a
        // date or period.
        binding.buttonFifth.isEnabled = model.isDateSelectionActive() || model.isZoneSelectionActive()
    }

    override fun showMobilityError(errorCode: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(errorCode)
    }

    override fun showNoOffers() {
        binding.labelFirst.setText(R.string.ter_by_trip_no_result)
        binding.labelFirst.show()
    }

    /**
     * A zone product has no arrival: the zone is chosen with the departure button.
     */
    override fun showOfferViewType(type: TerSearchOfferViewType) {
        val isZone = type.location == TerSearchOfferLocation.ZONE
        binding.layoutThird.setVisible(!isZone)
        binding.layoutFourth.setVisible(!isZone)
    }

    override fun showOfferUnavailable() {
        binding.labelSecond.setText(R.string.eshop_offer_unavailable)
        binding.labelSecond.show()
    }

    override fun showOfferLoading() {
        // Earlier messages are cleared, and search is disabled while a request runs, so the user
        // cannot start a second search on top of it.
        binding.labelFirst.hide()
        binding.labelSecond.hide()
        binding.progressBar.show()
        binding.buttonSeventh.isEnabled = false
    }

    override fun hideOfferLoading() {
        binding.progressBar.hide()
        // Ending a load re-enables search whatever state it was in before.
        binding.buttonSeventh.isEnabled = true
    }

    override fun setSearchEnabled(hasActiveService: Boolean) {
        // The presenter passes whether any train is active, and search follows that flag.
        binding.buttonSeventh.isEnabled = hasActiveService
    }

    /**
     * Called when a child location search has its result: the child is popped and the presenter
     * re-reads its state.
     */
    fun onLocationChosen(child: TerLocationSearchFragment) {
        childFragmentManager.popBackStack()
        presenter.resume()
    }

    /**
     * Entry point of the services dialog. The dialog is shown in childFragmentManager so that its
     * parentFragment is this screen.
     */
    fun onServicesChosen(searchContextType: SearchContextType, services: List<TerServiceEntity>) {
        presenter.selectServices(searchContextType, services)
    }

    private fun openLocationSearch(contextType: SearchContextType) {
        openFragmentAsChild(TerLocationSearchFragment.newInstance(contextType), TicketingFragmentType.TER_SEARCH_OFFER, binding.frameFirst.id)
    }

    private fun openServices(contextType: SearchContextType) {
        // The dialog gets every train of that station and the trains already kept, so the boxes
        // start checked as before.
        TerSelectServicesDialogFragment.newInstance(
            contextType,
            presenter.servicesOf(contextType),
            presenter.selectedServicesOf(contextType)
        ).show(childFragmentManager, TerSelectServicesDialogFragment.TAG)
    }

    private fun openDatePicker() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, day ->
            presenter.selectDate(Calendar.getInstance().apply { set(year, month, day) }.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun openPeriodChoice() {
        val periods = presenter.model.terPeriodEntities
        // With no periods loaded, the click opens nothing.
        if (periods.isEmpty()) return
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.eshop_ter_period_title)
            .setItems(periods.map { it.label }.toTypedArray()) { _, which -> presenter.selectPeriod(periods[which]) }
            .show()
    }
}
