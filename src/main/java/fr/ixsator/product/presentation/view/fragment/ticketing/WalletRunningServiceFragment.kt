/*
 * Lists the services in use and reloads them on several signals. The presenter is attached and
 * given the context in onViewCreated, and it is registered while the fragment is resumed.
 * launchOnGoingUsage loads the list with false on each resume and on updateContent, and with true
 * when the offline validation receiver calls back. updateModel shows the progress bar, the list or
 * the error text according to the wallet state, and builds the list adapter for the Data state. A
 * selected product opens its active ticket information, and the open-service button goes through
 * the parent fragment.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixsator.product.R
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.AccountMobilityUsageEntity
import fr.ixsator.product.presentation.model.ticketing.WalletFragmentModel
import fr.ixsator.product.presentation.model.ticketing.WalletState
import fr.ixsator.product.presentation.presenter.ticketing.WalletRunningServiceFragmentPresenter
import fr.ixsator.product.presentation.view.WalletFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.UsageTerProductSelectionCallback
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import javax.inject.Inject

/**
 * "In use" tab of the wallet: the products being used now, train tickets included. The list is
 * reloaded, after a short delay, when offline validations have been sent. Its button opens a
 * service through the wallet's open-service screen.
 */
class WalletRunningServiceFragment : BaseFragment(), WalletFragmentView, UsageTerProductSelectionCallback {

    companion object {
        fun newInstance() = WalletRunningServiceFragment()
    }

    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var offlineValidationReceiver: OfflineValidationReceiver
    @Inject lateinit var presenter: WalletRunningServiceFragmentPresenter

    /**
     * These views are found by id in onCreateView, because this layout is inflated without data
     * binding.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var errorText: TextView

    override val fragmentType: FragmentType
        get() = NavBarFragmentType.WALLET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectWalletRunningServiceFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_wallet_running_service, container, false)
        recyclerView = root.findViewById(R.id.wallet_recycler_view)
        progressBar = root.findViewById(R.id.wallet_progress_bar)
        errorText = root.findViewById(R.id.wallet_error_text)
        recyclerView.layoutManager = LinearLayoutManager(context)
        root.findViewById<View>(R.id.wallet_open_service_button)
            .setOnClickListener { (parentFragment as? WalletFragment)?.openServiceFragment() }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        presenter.context = context
    }

    override fun onResume() {
        super.onResume()
        presenter.register()
        // The receiver is registered on each resume and unregistered on pause, so its callback
        // runs only while the fragment is in front. The callback reloads with true, while the
        // initial and manual loads pass false.
        offlineValidationReceiver.register({ presenter.launchOnGoingUsage(true) }, requireContext())
        presenter.launchOnGoingUsage(false)
    }

    override fun onPause() {
        // Unregistration runs in the reverse order of the registrations in onResume.
        offlineValidationReceiver.unregister()
        presenter.unregister()
        super.onPause()
    }

    override fun onDestroyView() {
        // destroy runs each time the view goes, and attachView is called on the same injected
        // presenter when a new view is created.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun updateContent() {
        presenter.launchOnGoingUsage(false)
    }

    override fun updateModel(model: WalletFragmentModel) {
        // Models that arrive while there is no view are dropped.
        if (view == null) return
        val state = model.walletState
        progressBar.visibility = state.progressBarVisibility
        recyclerView.visibility = state.resultVisibility
        errorText.visibility = state.errorContainerVisibility
        when (state) {
            is WalletState.NoResult -> errorText.setText(state.errorElement.errorMessage)
            is WalletState.Error -> errorText.setText(state.errorElement.errorMessage)
            // Only Data builds an adapter, from the model's service list and the fragment
            // component. The third and fifth arguments are both true here, and this fragment is
            // the selection callback. Loading changes only the visibilities set above.
            WalletState.Data -> recyclerView.adapter = adapterFactory.createWalletAdapter(
                model.serviceList,
                fragmentComponent,
                true,
                this,
                true
            )
            WalletState.Loading -> Unit
        }
    }

    override fun showMobilityError(errorCode: AccountMobilityErrorCodeUi) {
        // The progress bar is hidden directly, since this path does not go through updateModel.
        progressBar.visibility = View.GONE
        displaySpecificCmError(errorCode)
    }

    override fun onProductSelected(entity: AccountMobilityUsageEntity) {
        fragmentNavigator.showActiveTicketInformation(entity.product)
    }
}
