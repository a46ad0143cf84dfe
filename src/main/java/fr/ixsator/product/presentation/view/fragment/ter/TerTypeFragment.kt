/*
 * Shows a screen where the user picks between a TER ticket and a TER subscription, then hands the
 * choice to TerTypePresenter. The presenter sends back TerTypeModel values through updateModel,
 * which shows or hides the progress bar and, on a result, navigates according to the chosen
 * workflow type. Injection happens in onCreate and the binding is inflated in onCreateView. Views
 * are bound before the fragment attaches itself to the presenter in onViewCreated. On resume the
 * presenter is reset to idle, on pause it is unregistered, and on view teardown it is reset.
 */
package fr.ixsator.product.presentation.view.fragment.ter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentTerTypeBinding
import fr.ixsator.product.domain.model.ter.TerWorkflowType
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.ter.TerTypeModel
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.presenter.ticketing.TerTypePresenter
import fr.ixsator.product.presentation.view.TerTypeView
import fr.ixsator.product.presentation.view.adapter.pager.WalletPagerType
import fr.ixsator.product.presentation.view.custom.extension.hide
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.TicketingFragmentType
import javax.inject.Inject

class TerTypeFragment : BaseFragment(), TerTypeView {

    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var presenter: TerTypePresenter

    companion object {
        fun newInstance() = TerTypeFragment()
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTerTypeBinding

    override val fragmentType: FragmentType get() {
        return TicketingFragmentType.TER_TYPE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        // Must run in onCreate so drawableProvider and presenter are set before onViewCreated uses
        // them.
        fragmentComponent.injectTerTypeFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding  = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ter_type, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.reset()
    }

    override fun onPause() {
        super.onPause()
        presenter.unregister()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the search or ticket screens.
        presenter.resetToIdle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind views first so that texts and click listeners exist before the presenter can push a
        // model.
        bindViews()
        presenter.attachView(this)
    }

    override fun updateContent() {
    }

    override fun updateModel(model: TerTypeModel) {
        val viewBinding = binding
        if (model == null) return
        // Drops updates that arrive when the fragment has no view, for example after
        // onDestroyView, so nothing touches a torn-down layout or navigates from it.
        if (view == null) return

        // Idle and Result hide the progress bar and Loading shows it; any other state is ignored.
        when(model.visualState) {

            VisualState.Idle -> {
                viewBinding.progressBar.hide()
            }

            VisualState.Loading -> {
                viewBinding.progressBar.show()
            }

            VisualState.Result -> {
                viewBinding.progressBar.hide()
                // Subscriptions go to the search screen, everything else to the ticket flow
                when(model.workflowType) {
                    // Tapping the subscription card starts BY_SUBSCRIPTION, and its Result opens
                    // the search screen. The ticket card starts UNKNOWN, which falls to else and
                    // opens the ticket parent.
                    TerWorkflowType.BY_SUBSCRIPTION -> {
                        fragmentNavigator.showTerSearch()
                    }
                    else -> { fragmentNavigator.showTerTicketParent() }
                }
            }

            else -> {}
        }
    }

    /**
     * Both cards reuse one item layout; each gets its detail group hidden, its info group shown,
     * its subtitle blanked and its icon hidden.
     */
    private fun bindViews() {
        binding.toolbarContent.backIcon.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_arrow_left_white))
        binding.toolbarContent.backIcon.setOnClickListener {
            // Back returns to the wallet pager on its TICKETS tab.
            fragmentNavigator.showWalletPager(WalletPagerType.TICKETS)
        }

        binding.toolbarContent.titleText.setText(getString(R.string.ter_type_title))


        binding.terTicketView.detailGroup.hide()
        binding.terTicketView.infoGroup.show()

        binding.terTicketView.primaryText.setText(R.string.ter_type_ticket_with_reservation_title)
        binding.terTicketView.subtitleText.setText("")
        binding.terTicketView.iconView.hide()
        // The safe call skips the hide when the item layout has no networkName view.
        binding.terTicketView.root.findViewById<View>(R.id.networkName)?.hide()

        binding.terAbonnementView.detailGroup.hide()
        binding.terAbonnementView.infoGroup.show()

        binding.terAbonnementView.primaryText.setText(R.string.ter_type_subscription_with_reservation_title)
        binding.terAbonnementView.subtitleText.setText("")
        binding.terAbonnementView.iconView.hide()
        binding.terAbonnementView.root.findViewById<View>(R.id.networkName)?.hide()


        binding.terTicketView.root.setOnClickListener {
            presenter.startWorkflow(TerWorkflowType.UNKNOWN)
        }
        binding.terAbonnementView.root.setOnClickListener {
            presenter.startWorkflow(TerWorkflowType.BY_SUBSCRIPTION)
        }
    }
}
