/*
 * Shows the month's consumption summary and lets the user change the monthly budget. The presenter
 * gets the view and an initial model in onViewCreated and is registered while the fragment is
 * resumed. It reloads the summary on each resume and on updateContent. Each model goes to
 * updateModel, which sets the loading, result and error visibilities from the visual state and
 * fills the amount, the budget bar and the list of services. Moving the seek bar updates only its
 * label, and the new budget goes to the presenter when the touch ends. A service row calls
 * onNavigateToConsumption, which opens that service's consumption details.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentMyConsumptionSummaryBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.listener.SeekBarListenerFactory
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.listener.ClickListenerFactory
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.MyConsumptionSummaryModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.presenter.MyConsumptionSummaryPresenter
import fr.ixsator.product.presentation.view.MyConsumptionSummaryFragmentView
import fr.ixsator.product.presentation.view.adapter.AdapterFactory
import fr.ixsator.product.presentation.view.callback.AnimatedSeekBarCallback
import fr.ixsator.product.presentation.view.callback.NavigateToConsumptionPerServiceCallback
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Consumption tab of the wallet: what the services cost this month against the monthly budget the
 * user sets with the seek bar. A service opens its consumption details.
 */
class WalletConsumptionFragment : BaseFragment(), MyConsumptionSummaryFragmentView,
    NavigateToConsumptionPerServiceCallback, AnimatedSeekBarCallback {

    companion object {
        /**
         * Handed to the seek bar listener factory, together with this fragment as the callback.
         */
        private const val BUDGET_GAP = 10

        fun newInstance() = WalletConsumptionFragment()
    }

    @Inject lateinit var seekBarFactory: SeekBarListenerFactory
    @Inject lateinit var dateTimeManager: DateTimeManager
    @Inject lateinit var drawableProvider: DrawableProvider
    @Inject lateinit var clickListenerFactory: ClickListenerFactory
    @Inject lateinit var adapterFactory: AdapterFactory
    @Inject lateinit var presenter: MyConsumptionSummaryPresenter

    lateinit var binding: FragmentMyConsumptionSummaryBinding

    override val fragmentType: FragmentType
        get() = NavBarFragmentType.WALLET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectWalletConsumptionFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_consumption_summary, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // This fragment is given to the factory as the AnimatedSeekBarCallback whose methods it
        // implements at the end of the class.
        binding.budgetSelectItem.budgetSeekBar.setOnSeekBarChangeListener(seekBarFactory.createListener(BUDGET_GAP, this))
        presenter.setView(this)
        // showInitialModel comes after setView, so the first model has a view to reach.
        presenter.showInitialModel()
    }

    override fun onResume() {
        super.onResume()
        presenter.register()
        // The summary is loaded again on every resume, for example after coming back from a
        // service's details.
        presenter.loadConsumptionSummary()
    }

    override fun onPause() {
        presenter.unregister()
        super.onPause()
    }

    override fun updateContent() {
        presenter.loadConsumptionSummary()
    }

    override fun updateModel(model: MyConsumptionSummaryModel) {
        // Models that arrive while there is no view are dropped.
        if (view == null) return
        val state = model.visualState
        // All three visibilities come from the visual state, so one model decides which of the
        // progress bar, the summary and the error block is shown.
        binding.progressBar.visibility = state.progressBarVisibility
        binding.summaryLayout.visibility = state.resultVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        if (state is VisualState.Error) {
            // Only the Error state carries an error element, and its title goes into the error
            // block.
            binding.errorContainer.errorTitle.setText(state.genericErrorElement.errorTitle)
        }
        val summary = model.consumptionSummaryEntity
        // The summary fields are written in every state. The amount is formatted with two decimals
        // in the default locale: 12.5 gives "12.50", or "12,50" under a French locale.
        binding.amountInCurrency.amountView.text = String.format("%.2f", summary.totalAmount)
        // The budget is rounded to an Int for both the bar and the label, with ties going up: 49.5
        // gives 50.
        binding.budgetSelectItem.budgetSeekBar.progress = summary.monthlyBudget.roundToInt()
        binding.budgetSelectItem.valueView.text = summary.monthlyBudget.roundToInt().toString()
        // A new adapter is built for each model from a mutable copy of the usage summaries, with
        // this fragment as the row callback.
        binding.recyclerView.adapter = adapterFactory.createConsumptionPerServiceAdapter(summary.usageSummaries.toMutableList(), this)
    }

    override fun showLoading() {
        binding.progressBar.show()
    }

    override fun showAccountMobilityError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(accountMobilityErrorCodeUi)
    }

    override fun showAccountMobilityErrorToast(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        // The message is shown as a long toast; requireContext throws if the fragment is detached.
        Toast.makeText(requireContext(), accountMobilityErrorCodeUi.message, Toast.LENGTH_LONG).show()
    }

    override fun onNavigateToConsumption(service: AccountMobilityServiceEntity) {
        fragmentNavigator.showConsumptionDetails(service)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int) {
        // The label follows the bar while it moves; nothing is sent to the presenter yet.
        binding.budgetSelectItem.valueView.text = progress.toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // The budget is sent once, with the bar's value when the touch ends, so one drag makes one
        // update.
        presenter.updateMonthlyBudget(seekBar.progress)
    }
}
