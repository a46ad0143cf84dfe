/*
 * Lists the user's mobility invoices grouped by month and lets each one be downloaded and then
 * opened. MyInvoicesPresenter feeds updateModel, which sets the loading, content, empty and error
 * parts from the model's VisualState and hands the grouped invoices to the list. A tap on an
 * invoice goes to the presenter through onDownloadInvoiceClicked. The view methods
 * showInvoiceDownload and showInvoice then start DownloadService or open the stored PDF. The
 * service's outcome comes back as a local broadcast carrying an item index; it is caught only
 * between onResume and onPause and passed to the presenter, which is attached in onViewCreated and
 * detached in onDestroyView.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentMyInvoicesBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.service.DownloadService
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.MyInvoicesModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityInvoiceEntity
import fr.ixsator.product.presentation.model.type.DownloadType
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.presenter.MyInvoicesPresenter
import fr.ixsator.product.presentation.view.MyInvoicesFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.DownloadInvoiceCallback
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreate
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * The user's mobility invoices by month; a tap downloads an invoice, or opens it once downloaded.
 */
class MyInvoicesFragment : BaseFragment(), MyInvoicesFragmentView, DownloadInvoiceCallback {

    companion object {
        /**
         * Used both for the downloaded file's extension and for rebuilding its path in
         * showInvoice, so the two stay in step.
         */
        private const val PDF_EXTENSION = "pdf"

        fun newInstance() = MyInvoicesFragment()
    }

    /**
     * Injected in onCreate, and usable only after injectMyInvoicesFragment has run.
     */
    @Inject lateinit var presenter: MyInvoicesPresenter
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var dateTimeManager: DateTimeManager
    @Inject lateinit var drawableProvider: DrawableProvider
    /**
     * Builds the local file for an invoice from its id, reference and extension.
     */
    @Inject lateinit var stringFormatter: StringFormatter

    private lateinit var binding: FragmentMyInvoicesBinding
    private var unbinder: Unbinder? = null

    /**
     * Turns the download broadcasts into presenter calls: DOWNLOAD_COMPLETE reports success and
     * DOWNLOAD_ERROR reports failure, each with an item index read from that action's own extra.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent, or any other action, is ignored.
            when (intent?.action) {
                "DOWNLOAD_COMPLETE" -> presenter.onInvoiceDownloaded(intent.getIntExtra("EXTRA_DOWNLOAD_COMPLETE_INDEX", 0), true)
                "DOWNLOAD_ERROR" -> presenter.onInvoiceDownloaded(intent.getIntExtra("EXTRA_DOWNLOAD_ERROR_INDEX", 0), false)
            }
        }
    }

    override val fragmentType: FragmentType get() = AccountFragmentType.MY_INVOICES

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must exist before injection, and injection must come before onViewCreated,
        // which uses the presenter.
        initFragmentComponent()
        fragmentComponent.injectMyInvoicesFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_invoices, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.titleText.text = getString(R.string.view_account_menu_item_option_invoices_title)
        binding.invoicesList.layoutManager = LinearLayoutManager(context)
        // The view is attached before initialize, so any model that initialize produces can reach
        // this fragment.
        presenter.attachView(this)
        presenter.initialize()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        // Registered with LocalBroadcastManager, so only broadcasts sent through the same manager
        // in this process arrive. Results sent while the fragment is paused are not received here.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(downloadReceiver,
            IntentFilter().apply {
                addAction("DOWNLOAD_COMPLETE")
                addAction("DOWNLOAD_ERROR")
            })
    }

    override fun onPause() {
        // Mirrors the registration in onResume, so the receiver is registered only while the
        // fragment is resumed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(downloadReceiver)
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The presenter is given null so that it holds no reference to this fragment once the view
        // is gone.
        presenter.attachView(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateContent() {
        // Navigates back, the same as onToolbarBackPressClicked.
        fragmentNavigator.navigateBack(requireActivity())
    }

    override fun updateModel(model: MyInvoicesModel) {
        // Skipped when no view exists, since the binding would be unset or stale.
        if (view == null) return
        val state = model.visualState
        binding.loadingIndicator.visibility = state.progressBarVisibility
        binding.contentLayout.visibility = state.resultVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        // The empty layout is driven by the state's type, not by a visibility that the state
        // supplies.
        binding.emptyLayout.visibility = if (state is VisualState.NoResult) View.VISIBLE else View.GONE
        // Every model ends a page load, so the page spinner started by
        // onShowMoreInvoiceButtonClicked is hidden here each time.
        binding.pageProgress.visibility = View.GONE
        when (state) {
            is VisualState.Error -> {
                // An Error fills both the title and the message. A NoResult reuses its error
                // element's message as the empty-list text.
                binding.errorContainer.errorTitle.setText(state.genericErrorElement.errorTitle)
                binding.errorContainer.errorMessage.setText(state.genericErrorElement.errorMessage)
            }
            is VisualState.NoResult -> binding.messageText.setText(state.genericErrorElement.errorMessage)
            else -> Unit
        }
        // The list gets the grouped invoices and a lambda that builds an invoice adapter over the
        // same data, with this fragment as its DownloadInvoiceCallback.
        binding.invoicesList.updateOrCreate(model.invoiceEntitiesByMonth, {
            adapterFactory.createInvoiceAdapter(model.invoiceEntitiesByMonth, this)
        })
    }

    override fun hideLoading() {
        // Hides both the full-screen spinner and the paging spinner, whichever one was showing.
        binding.loadingIndicator.visibility = View.GONE
        binding.pageProgress.visibility = View.GONE
    }

    override fun showAccountMobilityError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(accountMobilityErrorCodeUi)
    }

    override fun onDownloadInvoiceClicked(invoice: AccountMobilityInvoiceEntity) {
        // The fragment only forwards the tap; choosing between a download and opening the file is
        // left to the presenter.
        presenter.onInvoiceClicked(invoice)
    }

    override fun showInvoiceDownload(message: String, invoice: AccountMobilityInvoiceEntity, position: Int) {
        // No download starts without an attached context.
        val context = context ?: return
        // The extras describe the file to fetch: the INVOICE type, the invoice id as prefix, its
        // reference as name, the pdf extension, the URL and the list position.
        context.startService(Intent(context, DownloadService::class.java).apply {
            putExtra("EXTRA_DL_TYPE_ID", DownloadType.INVOICE.id)
            putExtra("EXTRA_PREFIX", invoice.id)
            putExtra("EXTRA_NAME", invoice.reference)
            putExtra("EXTRA_EXTENSION", PDF_EXTENSION)
            putExtra("EXTRA_URL", invoice.invoiceUrl)
            putExtra("EXTRA_INDEX_OF_ITEM", position)
        })
    }

    override fun showInvoice(invoice: AccountMobilityInvoiceEntity) {
        val context = context ?: return
        // The path is rebuilt from the same id, reference and extension that showInvoiceDownload
        // passed as prefix, name and extension.
        val file = stringFormatter.createDownloadFile(invoice.id, invoice.reference, PDF_EXTENSION)
        // The authority is the package name plus ".provider" and must match a declared
        // FileProvider; otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
        // The read grant lets the chosen PDF viewer open the content URI. The chooser is titled
        // with the invoice reference.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, invoice.reference))
    }

    internal fun onShowMoreInvoiceButtonClicked() {
        // The page spinner shows only when more invoices exist, but loadMoreInvoices is called in
        // both cases, and the next model hides the spinner again.
        binding.pageProgress.visibility = if (presenter.hasMoreInvoices()) View.VISIBLE else View.GONE
        presenter.loadMoreInvoices()
    }

    internal fun onToolbarBackPressClicked() {
        // Same as updateContent: leaves through the fragment navigator.
        fragmentNavigator.navigateBack(requireActivity())
    }
}
