/*
 * Shows the consumption on one mobility service. The service entity is read from the arguments
 * once in onCreate, falling back to DEFAULT. Its description titles the toolbar, and its id is
 * given to the presenter to load the details. The presenter pushes ConsumptionDetailsModel through
 * updateModel, where the visual state drives the progress, error and result visibility. The
 * summary card is refilled on every update, but the usage list adapter is set only in the Result
 * state. The presenter is attached in onViewCreated, detached in onDestroyView, and paused and
 * resumed with the fragment.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentConsumptionDetailsBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.ConsumptionDetailsModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.presenter.ConsumptionDetailsPresenter
import fr.ixsator.product.presentation.view.ConsumptionDetailsFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import javax.inject.Inject

/**
 * What was consumed on one mobility service: its total and each usage.
 */
class ConsumptionDetailsFragment : BaseFragment(), ConsumptionDetailsFragmentView {

    companion object {
        private const val BUNDLE_ACCOUNT_MOBILITY_SERVICE = "BUNDLE_ACCOUNT_MOBILITY_SERVICE"

        fun newInstance(accountMobilityService: AccountMobilityServiceEntity) = ConsumptionDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_ACCOUNT_MOBILITY_SERVICE, accountMobilityService)
            }
        }
    }

    @Inject lateinit var presenter: ConsumptionDetailsPresenter
    @Inject lateinit var dateTimeManager: DateTimeManager
    @Inject lateinit var ticketingRepository: TicketingRepository
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var drawablePainter: DrawablePainter
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var imageManager: ImageManager
    @Inject lateinit var clickListenerFactory: ClickListenerFactory

    lateinit var binding: FragmentConsumptionDetailsBinding
    private var unbinder: Unbinder? = null
    /**
     * DEFAULT stands in until onCreate reads the argument, and stays in place when the argument is
     * absent.
     */
    private var accountMobilityService: AccountMobilityServiceEntity = AccountMobilityServiceEntity.DEFAULT

    override val fragmentType: FragmentType
        get() = AccountFragmentType.CONSUMPTION_DETAILS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectConsumptionDetailsFragment(this)
        // The entity is read after injection, so it is ready before onViewCreated uses its
        // description and id.
        accountMobilityService = arguments?.getParcelable(BUNDLE_ACCOUNT_MOBILITY_SERVICE) ?: AccountMobilityServiceEntity.DEFAULT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_consumption_details, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.titleText.text = accountMobilityService.description
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The view is attached before initialize, so the first model the presenter produces has a
        // view to reach.
        presenter.attachView(this)
        presenter.initialize(accountMobilityService.id)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.attachView(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateContent() {
        fragmentNavigator.navigateBack(requireActivity())
    }

    override fun updateModel(model: ConsumptionDetailsModel) {
        if (view == null) return
        val state = model.visualState
        binding.progressBar.visibility = state.progressBarVisibility
        // The error container, list and summary card each follow the visibility that the visual
        // state gives them; the card and the list share the result visibility.
        binding.errorContainer.root.visibility = state.errorVisibility
        binding.recyclerView.visibility = state.resultVisibility
        binding.cardView.visibility = state.resultVisibility
        // Error and NoResult both fill the error container with the title and message resources of
        // the state's error element; other states leave its texts unchanged.
        when (state) {
            is VisualState.Error -> showErrorElement(state.genericErrorElement.errorTitle, state.genericErrorElement.errorMessage)
            is VisualState.NoResult -> showErrorElement(state.genericErrorElement.errorTitle, state.genericErrorElement.errorMessage)
            else -> Unit
        }
        with(model.consumptionDetailsEntity) {
            binding.summaryText.text = description.orEmpty()
            // A missing total is formatted as 0.0 through the total amount string.
            binding.valueText.text = getString(R.string.account_consumption_total_amount, totalAmount ?: 0.0)
            // The icon is loaded again on every model update, whatever the state.
            imageManager.loadImage(iconUrl, binding.iconView)
            if (state is VisualState.Result) {
                // The usage adapter is replaced only for a Result; in other states the list keeps
                // its previous adapter, hidden by the result visibility.
                binding.recyclerView.adapter = adapterFactory.createUsageAdapter(usages)
            }
        }
    }

    private fun showErrorElement(title: Int, message: Int) {
        // The container is forced visible here, after the state's visibility was applied above,
        // whenever an error or empty result is shown.
        binding.errorContainer.root.visibility = View.VISIBLE
        binding.errorContainer.errorTitle.setText(title)
        binding.errorContainer.errorMessage.setText(message)
    }

    override fun showAccountMobilityError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(accountMobilityErrorCodeUi)
    }

    /**
     * The toolbar back action leaves the screen the same way updateContent does.
     */
    internal fun onToolBarBackPressed() {
        fragmentNavigator.navigateBack(requireActivity())
    }
}
