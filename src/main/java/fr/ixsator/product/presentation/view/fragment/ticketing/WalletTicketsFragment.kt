/*
 * Lists the user's tickets and reloads them when asked. It is created with a tickets-option flag,
 * which is kept in the arguments and handed to the wallet adapter. The presenter is attached in
 * onViewCreated. loadTickets runs on each resume, on updateContent, and whenever the offline
 * validation receiver calls back between onResume and onPause. updateModel sets the progress bar,
 * list and error block visibilities from the wallet state, fills the error block for NoResult and
 * Error, and builds the adapter for Data.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.AccountMobilityUsageEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper
import fr.ixsator.product.presentation.model.ticketing.WalletFragmentModel
import fr.ixsator.product.presentation.model.ticketing.WalletState
import fr.ixsator.product.presentation.presenter.ticketing.WalletTicketPresenter
import fr.ixsator.product.presentation.view.WalletFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.UsageTerProductSelectionCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import javax.inject.Inject

/**
 * Tickets tab of the wallet: the transit and train products the user owns. A train ticket opens
 * its details; the list is reloaded when offline validations have been sent.
 */
class WalletTicketsFragment : BaseFragment(), WalletFragmentView, UsageTerProductSelectionCallback {

    companion object {
        private const val ARG_TICKETS_OPTION = "WalletTicketsFragment.ticketsOption"

        /**
         * The flag is stored in the arguments bundle, so it survives recreation of the fragment
         * and is read again in each updateModel.
         */
        fun newInstance(ticketsOption: Boolean) = WalletTicketsFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_TICKETS_OPTION, ticketsOption) }
        }
    }

    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var errorElementProvider: ErrorElementProvider
    @Inject lateinit var offlineValidationReceiver: OfflineValidationReceiver
    @Inject lateinit var presenter: WalletTicketPresenter
    @Inject lateinit var terEntityMapper: TerEntityMapper
    @Inject lateinit var useCaseFactory: UseCaseFactory

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    /**
     * Despite its name, this is the whole error block: showErrorElement finds its icon, title and
     * message views inside it.
     */
    private lateinit var errorText: View

    override val fragmentType: FragmentType
        get() = NavBarFragmentType.WALLET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectWalletTicketsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_wallet_tickets, container, false)
        recyclerView = root.findViewById(R.id.wallet_recycler_view)
        progressBar = root.findViewById(R.id.wallet_progress_bar)
        errorText = root.findViewById(R.id.wallet_error_text)
        recyclerView.layoutManager = LinearLayoutManager(context)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered on each resume and unregistered in onPause, so reloads after
        // offline validations happen only while the fragment is in front. loadTickets also runs
        // once right away.
        offlineValidationReceiver.register({ presenter.loadTickets() }, requireContext())
        presenter.loadTickets()
    }

    override fun onPause() {
        offlineValidationReceiver.unregister()
        super.onPause()
    }

    override fun onDestroyView() {
        // destroy runs each time the view goes, and the same injected presenter is attached again
        // to the next view in onViewCreated.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun updateContent() {
        presenter.loadTickets()
    }

    override fun updateModel(model: WalletFragmentModel) {
        // Models that arrive while there is no view are dropped.
        if (view == null) return
        val state = model.walletState
        progressBar.visibility = state.progressBarVisibility
        recyclerView.visibility = state.resultVisibility
        errorText.visibility = state.errorContainerVisibility
        when (state) {
            is WalletState.NoResult -> showErrorElement(state.errorElement)
            is WalletState.Error -> showErrorElement(state.errorElement)
            // Data builds a new adapter. The tickets option comes from the arguments and is false
            // when missing; newInstance(true) makes it true. This fragment is the selection
            // callback.
            WalletState.Data -> recyclerView.adapter = adapterFactory.createWalletAdapter(
                model.serviceList,
                fragmentComponent,
                arguments?.getBoolean(ARG_TICKETS_OPTION, false) ?: false,
                this,
                true
            )
            WalletState.Loading -> Unit
        }
    }

    /** The error element whole, as the app's other error blocks show it: its icon, its title and its message. */
    private fun showErrorElement(error: GenericErrorElement) {
        // The icon is fetched through the drawable provider from the element's icon reference,
        // while the title and message are set directly as string resources.
        errorText.findViewById<ImageView>(R.id.errorContainerIconView).setImageDrawable(drawableProvider.getDrawable(error.errorIcon))
        errorText.findViewById<TextView>(R.id.errorContainerTitleText).setText(error.errorTitle)
        errorText.findViewById<TextView>(R.id.errorContainerMessageText).setText(error.errorMessage)
    }

    override fun showMobilityError(errorCode: AccountMobilityErrorCodeUi) {
        // The progress bar is hidden directly, since this path does not go through updateModel.
        progressBar.visibility = View.GONE
        displaySpecificCmError(errorCode)
    }

    override fun onProductSelected(entity: AccountMobilityUsageEntity) {
        // Opens the product of the selected usage entry.
        fragmentNavigator.showActiveTicketInformation(entity.product)
    }
}
