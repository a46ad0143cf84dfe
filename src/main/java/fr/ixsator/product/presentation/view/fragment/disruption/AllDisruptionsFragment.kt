/*
 * Shows the full list of transport disruptions on a screen with a toolbar, a list, an empty state
 * and an error panel. Dependencies are injected in onCreate and the binding is inflated in
 * onCreateView. onViewCreated then sets up the views and starts one load on the main thread, in a
 * coroutine scope tied to the fragment's own Job. The use case result goes either to the error
 * panel or to the list adapter, and the fragment's coroutines are cancelled in onDestroy. Both the
 * toolbar back button and updateContent navigate up.
 */
package fr.ixsator.product.presentation.view.fragment.disruption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.OnClick
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentAllDisruptionsBinding
import fr.ixsator.product.domain.infrastructure.UseKaseFactory
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.media.disruption.DisruptedLineGroupEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.MajorDisruptionEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.OtherDisruptionEntity
import fr.ixsator.product.presentation.model.entity.media.disruption.OtherDisruptionGroupEntity
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.custom.extension.getBooleanResFromFragment
import fr.ixsator.product.presentation.view.custom.extension.hideWithDelay
import fr.ixsator.product.presentation.view.custom.extension.startLayoutAnimationWithDelay
import fr.ixsator.product.presentation.view.custom.extension.updateOrCreateWithAnimation
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.DisruptionFragmentType
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope, so any launch inside it runs on the main dispatcher under the
 * job field.
 */
class AllDisruptionsFragment : BaseFragment(), CoroutineScope {

    @Inject
    internal lateinit var adapterFactory: AdapterFactory

    @Inject
    internal lateinit var useKaseFactory: UseKaseFactory

    @Inject
    internal lateinit var errorElementProvider: ErrorElementProvider

    override val fragmentType: DisruptionFragmentType
        get() = DisruptionFragmentType.ALL_DISRUPTIONS

    /**
     * Parent of every coroutine this fragment launches; cancelling its children in onDestroy stops
     * a load that is still running.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var binding: FragmentAllDisruptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before onViewCreated, because loadData reads the injected factories
        // and provider.
        initFragmentComponent()
        fragmentComponent.injectAllDisruptionsFragment(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_disruptions, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onDestroy() {
        // Only the children are cancelled, so the job itself stays active.
        coroutineContext.cancelChildren()
        super.onDestroy()
    }

    override fun updateContent() {
        // Refreshing this screen leaves it instead of reloading the list.
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }

    @OnClick(R.id.toolbar_back_press)
    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are set up first so the list already has a layout manager before any adapter
        // is attached.
        initViews()
        loadData()
    }

    // The binding is captured once so that the results always go to the views present when loading started
    private fun loadData() = binding.run {
        // The launched coroutine runs on Dispatchers.Main, so both fold branches can touch views
        // directly.
        coroutineContext + launch {
            useKaseFactory.createGetAllDisruptionsUseKase()
                    .runWithDispatcher()
                    .foldSuspend({ answer ->
                        if (context == null) return@foldSuspend

                        showErrorElement(errorElementProvider.getErrorElement(answer.statusCodeType))

                        loadingProgress?.visibility = View.GONE
                        // The list is hidden after a 1000 ms delay, while the error panel is shown
                        // at once.
                        disruptionsList?.hideWithDelay(1000L)

                        errorContainer.root.visibility = View.VISIBLE
                    }, { allDisruptionsPair ->
                        if (context == null) return@foldSuspend

                        allDisruptionsPair.first?.run {
                            // Major disruptions come first, then line groups, then one group that
                            // wraps all other disruptions. For example, 2 majors, 3 line groups
                            // and 4 others give 6 entries, and the last entry holds 4 entities.
                            // The group is appended even when otherDisruptionList is empty.
                            val allDisruptionsAdapterEntityList = majorDisruptionList.map { MajorDisruptionEntity(it) } + disruptedLineGroupList.map { DisruptedLineGroupEntity(it) } + OtherDisruptionGroupEntity(otherDisruptionList.map { OtherDisruptionEntity(it, emptyList()) })
                            // The adapter is built in a lambda handed to the extension rather than
                            // created here up front.
                            disruptionsList?.updateOrCreateWithAnimation(allDisruptionsAdapterEntityList, {
                                adapterFactory.createAllDisruptionsAdapter(allDisruptionsAdapterEntityList, fragmentNavigator, requireActivity().supportFragmentManager::popBackStack, isFromTripDetailsLine = getBooleanResFromFragment(R.bool.allDisruptionsListHasCustomAnimator))
                            })
                        } ?: run {
                            emptyIcon?.visibility = View.VISIBLE
                            emptyText?.visibility = View.VISIBLE
                        }

                        loadingProgress?.visibility = View.GONE
                        disruptionsList?.startLayoutAnimationWithDelay()

                        // A successful load always hides the error panel, whatever state it was in
                        // before.
                        errorContainer.root.visibility = View.GONE
                    })
        }
    }

    private fun initViews() = binding.run {
        toolbarContent.titleText.text = getString(R.string.main_tab_alerts)
        emptyText?.text = getString(R.string.no_disruption)
        disruptionsList?.layoutManager = LinearLayoutManager(activity)
    }

    private fun showErrorElement(errorElement: GenericErrorElement) = with(binding.errorContainer) {
        errorIcon?.setImageResource(errorElement.errorIcon)
        errorTitle?.text = getString(errorElement.errorTitle)
        // A non-empty runtime message takes priority; otherwise the message resource id is
        // resolved.
        errorMessage?.text = errorElement.errorMessageAsString.takeIf { it.isNotEmpty() } ?: getString(errorElement.errorMessage)
        retryButton?.visibility = if (errorElement.isVisibleButton) View.VISIBLE else View.GONE
        retryButton?.text = getString(errorElement.errorButtonLabel)
        // Retry behaviour comes entirely from the error element's click listener; this fragment
        // adds none of its own.
        retryButton?.setOnClickListener(errorElement.onErrorClick)
    }

    companion object Factory {
        fun newInstance() = AllDisruptionsFragment()
    }

}
