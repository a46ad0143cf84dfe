/*
 * Runs plan downloads through a presenter, a background service and local broadcasts. A tap on a
 * plan has three outcomes. If the plan is downloaded, its file opens in the file viewer. If it is
 * downloading, nothing happens. Otherwise the presenter marks the download as started and returns
 * an index, which goes to DownloadService with the plan's prefix, name, extension and url. The
 * receiver reads an index back from the completion or error broadcast and hands it to the
 * presenter, which answers with a new DownloadPlanModel through updateModel. The receiver and the
 * presenter's registration are live only between onResume and onPause; the presenter's view is set
 * only between onViewCreated and onDestroyView.
 */
package fr.ixsator.product.presentation.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentDownloadPlanBinding
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.infrastructure.service.DownloadService
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter
import fr.ixsator.product.presentation.model.downloadPlan.DownloadPlanModel
import fr.ixsator.product.presentation.model.entity.PlanEntity
import fr.ixsator.product.presentation.model.type.DownloadStateType
import fr.ixsator.product.presentation.model.type.DownloadType
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.presenter.DownloadPlanPresenter
import fr.ixsator.product.presentation.view.DownloadPlanFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.DownloadPlanCallback
import fr.ixsator.product.presentation.view.custom.extension.getAfterDot
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.OtherFragmentType
import javax.inject.Inject

/**
 * The network's plans by section; a tap downloads a plan as a PDF, or shows it in the app once downloaded.
 */
class DownloadPlanFragment : BaseFragment(), DownloadPlanFragmentView, DownloadPlanCallback {

    companion object {
        fun newInstance() = DownloadPlanFragment()
    }

    @Inject lateinit var presenter: DownloadPlanPresenter
    @Inject lateinit var stringFormatter: StringFormatter
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var drawableProvider: DrawableProvider

    private lateinit var binding: FragmentDownloadPlanBinding
    private var unbinder: Unbinder? = null

    /**
     * Hears only the two actions registered in onResume. A broadcast without an index extra is
     * read as index 0, and a missing file name becomes an empty string.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "DOWNLOAD_COMPLETE" -> presenter.onPlanDownloaded(intent.getIntExtra("EXTRA_DOWNLOAD_COMPLETE_INDEX", 0))
                "DOWNLOAD_ERROR" -> presenter.onPlanDownloadFailed(
                    intent.getIntExtra("EXTRA_DOWNLOAD_ERROR_INDEX", 0),
                    intent.getStringExtra("EXTRA_DOWNLOAD_ERROR_FILE_NAME") ?: ""
                )
            }
        }
    }

    override val fragmentType: FragmentType get() = OtherFragmentType.DOWNLOAD_PLAN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component must exist before injection, and injection must happen here, before
        // onViewCreated touches presenter or the other injected fields.
        initFragmentComponent()
        fragmentComponent.injectDownloadPlanFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_plan, container, false)
        // The unbinder is kept so onDestroyView can release ButterKnife's bindings.
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContentLayout.titleText.text = getString(R.string.route_plan_download)
        binding.planList.layoutManager = LinearLayoutManager(context)
        // Pull to refresh only reloads the plans; the refreshing indicator is cleared by
        // hideProgress.
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.loadPlans() }
        presenter.setView(this)
    }

    override fun onResume() {
        super.onResume()
        // The presenter and the receiver are both registered before loadPlans, so the load starts
        // with everything listening.
        presenter.register()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(downloadReceiver,
            IntentFilter().apply {
                addAction("DOWNLOAD_COMPLETE")
                addAction("DOWNLOAD_ERROR")
            })
        presenter.loadPlans()
    }

    override fun onPause() {
        // Mirrors onResume. Broadcasts sent while the screen is paused are not heard here, and the
        // next onResume loads the plans again.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(downloadReceiver)
        presenter.unregister()
        super.onPause()
    }

    override fun onDestroyView() {
        // The view is cleared first so the presenter stops calling into bindings that are about to
        // be released.
        presenter.setView(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /** The device's back (BaseActivity hands it here): leaves the screen, as its toolbar's back does. */
    override fun updateContent() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    override fun updateModel(model: DownloadPlanModel) {
        // A model can arrive when no view exists; it is then dropped.
        if (view == null) return
        val state = model.searchVisualState
        // Each SearchVisualState carries its own visibilities, so one state switches progress,
        // content and error together.
        binding.loadingProgress.visibility = state.progressBarVisibility
        binding.contentLayout.visibility = state.resultVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        when (state) {
            is SearchVisualState.Error -> {
                binding.errorContainer.errorTitle.setText(state.genericErrorElement.errorTitle)
                binding.errorContainer.errorMessage.setText(state.genericErrorElement.errorMessage)
            }
            is SearchVisualState.NoResult -> {
                // NoResult forces the error container visible whatever its errorVisibility says.
                // It sets only the message and leaves the title as it was.
                binding.errorContainer.root.visibility = View.VISIBLE
                binding.errorContainer.errorMessage.setText(state.genericErrorElement.errorMessage)
            }
            else -> Unit
        }
        // A new adapter is built on every model, so the list always matches downloadPlanList,
        // download states included.
        binding.planList.adapter = adapterFactory.createDownloadPlanAdapter(model.downloadPlanList, this)
    }

    override fun showDownloadError(codeStatus: Int, nameOffLinePlan: String, idOffLinePlan: String) {
        Toast.makeText(requireContext(), nameOffLinePlan, Toast.LENGTH_LONG).show()
    }

    override fun showDownloadProgress(progress: Int, idOffLinePlan: String, message: String, granularity: Int) {
        // The bar shows while progress is below granularity: 40 with a granularity of 100 shows
        // it, and 100 hides it.
        binding.loadingProgress.visibility = if (progress < granularity) View.VISIBLE else View.GONE
    }

    override fun showPlanDownloaded(model: DownloadPlanModel) {
        updateModel(model)
    }

    override fun showPlanDownloading(model: DownloadPlanModel) {
        updateModel(model)
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.loadingProgress.visibility = View.GONE
    }

    override fun onDownloadPlanClicked(planEntity: PlanEntity) {
        // Without an attached context no file can be opened and no service started, so the tap is
        // ignored.
        val context = context ?: return
        // Named as DownloadPlanMapper looks for a downloaded plan: its id, its name, its url's extension.
        val prefix = planEntity.id.toString()
        val extension = planEntity.url.getAfterDot()
        // downloadStateType holds an id, so it is compared with the ids of DownloadStateType.
        when (planEntity.downloadStateType) {
            DownloadStateType.DOWNLOADED.id -> {
                val file = stringFormatter.createDownloadFile(prefix, planEntity.name, extension)
                fragmentNavigator.showFileView(file.path, planEntity.name)
            }
            // A tap during a download does nothing, so no second service start is sent for the
            // same plan.
            DownloadStateType.DOWNLOADING.id -> Unit
            else -> {
                // The receiver expects this index back in its index extras; it is how a broadcast
                // is tied to its plan.
                val index = presenter.startDownload(planEntity)
                context.startService(Intent(context, DownloadService::class.java).apply {
                    putExtra("EXTRA_DL_TYPE_ID", DownloadType.PLAN.id)
                    putExtra("EXTRA_PREFIX", prefix)
                    putExtra("EXTRA_NAME", planEntity.name)
                    putExtra("EXTRA_EXTENSION", extension)
                    putExtra("EXTRA_URL", planEntity.url)
                    putExtra("EXTRA_INDEX_OF_ITEM", index)
                })
            }
        }
    }

    /**
     * Toolbar back leaves the screen the same way updateContent does.
     */
    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateBack(requireActivity())
    }
}
