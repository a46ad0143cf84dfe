/*
 * Lists the train offers for the trip search held by the presenter. onCreateView looks up the
 * views and sets the fixed toolbar. onViewCreated attaches the presenter and starts the search.
 * Results come back through updateModel. There the VisualState decides which of the progress bar,
 * the list and the message is visible, and the departure and arrival labels form the route title.
 * Picking an offer passes it to the presenter and then opens the ticket detail screen.
 * updateContent, showNoResults and showMobilityError are the presenter's other ways back into the
 * screen.
 */
package fr.ixsator.product.presentation.view.fragment.ter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.ter.TerOfferEntity
import fr.ixsator.product.presentation.model.ter.TerByTripResultModel
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.presenter.ticketing.TerByTripResultPresenter
import fr.ixsator.product.presentation.view.TerByTripResultView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject

/**
 * The train offers found for the searched trip. Choosing one shows the ticket's details.
 */
class TerByTripResultFragment : BaseFragment(), TerByTripResultView {

    companion object {
        private const val ARG_FROM_SNCF_SITE = "TerByTripResultFragment.isFromSnfccSncfSite"

        fun newInstance(isFromSnfccSncfSite: Boolean) = TerByTripResultFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_FROM_SNCF_SITE, isFromSnfccSncfSite) }
        }
    }

    @Inject lateinit var presenter: TerByTripResultPresenter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var dateTimeManager: DateTimeManager
    @Inject lateinit var adapterFactory: AdapterFactory

    /**
     * All four views are assigned in onCreateView and used by updateModel and showNoResults, so
     * those calls need the view to exist.
     */
    private lateinit var offerList: RecyclerView
    private lateinit var message: TextView
    private lateinit var title: TextView
    private lateinit var progressBar: ProgressBar

    override val fragmentType: FragmentType
        get() = TicketingFragmentType.TER_TICKET_BY_TRIP_RESULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectTerByTripResultFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_ter_by_trip_result, container, false)
        offerList = root.findViewById(R.id.ter_by_trip_list)
        message = root.findViewById(R.id.ter_by_trip_message)
        title = root.findViewById(R.id.ter_by_trip_title)
        progressBar = root.findViewById(R.id.ter_by_trip_progress)
        // The list needs its layout manager before updateModel sets an adapter, or no rows are
        // laid out.
        offerList.layoutManager = LinearLayoutManager(context)
        root.findViewById<View>(R.id.backIcon).setOnClickListener { fragmentNavigator.navigateBack(requireActivity()) }
        // The toolbar title is always the ticket-with-reservation text; the route itself goes into
        // the separate title view.
        root.findViewById<TextView>(R.id.toolbarContentLayoutTitleText).setText(R.string.ter_type_ticket_with_reservation_title)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // The search starts only after attachView, so the results have a view to reach.
        presenter.search()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * When the presenter asks for a content update, the screen simply goes back one step.
     */
    override fun updateContent() = fragmentNavigator.navigateBack(requireActivity())

    override fun updateModel(model: TerByTripResultModel) {
        if (view == null) return
        val state = model.visualState
        progressBar.visibility = state.progressBarVisibility
        offerList.visibility = state.resultVisibility
        message.visibility = state.errorVisibility
        // Empty labels are dropped, so the arrow only appears between two labels. For example, "A"
        // and "B" give "A → B", "A" and "" give "A", and two empty labels give "".
        title.text = listOf(model.terSearch.departureTerLocation.label, model.terSearch.arrivalTerLocation.label)
            .filter { it.isNotEmpty() }
            .joinToString(" → ")
        // Error shows the error element's message resource and NoResult the fixed no-result text.
        // Result builds a fresh adapter from the offers on every model. Any other state changes
        // only the visibilities set above.
        when (state) {
            is VisualState.Error -> message.setText(state.genericErrorElement.errorMessage)
            is VisualState.NoResult -> message.setText(R.string.ter_by_trip_no_result)
            VisualState.Result -> offerList.adapter =
                adapterFactory.createTerByTripResultAdapter(model.terResultEntity.offers) { offer -> onOfferSelected(offer) }
            else -> Unit
        }
    }

    override fun showNoResults() {
        // Sets the same three views directly, without a VisualState, so the progress bar keeps
        // whatever visibility it had.
        offerList.visibility = View.GONE
        message.visibility = View.VISIBLE
        message.setText(R.string.ter_by_trip_no_result)
    }

    override fun showMobilityError(mobilityErrorCode: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(mobilityErrorCode)
    }

    private fun onOfferSelected(offer: TerOfferEntity) {
        // The presenter gets the chosen offer before the ticket detail screen is opened.
        presenter.selectOffer(offer)
        fragmentNavigator.showTerTicketDetail()
    }
}
