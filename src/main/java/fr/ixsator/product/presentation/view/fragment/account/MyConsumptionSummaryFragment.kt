/*
 * Shows the account's consumption summary: a loading, result or error state, the month's total
 * amount, and the monthly budget on a seek bar and a label. The model arrives through updateModel,
 * and its VisualState decides which of the progress bar, summary layout and error container is
 * visible. The summary values are written whatever the state is. ButterKnife is bound to the
 * data-binding root in onCreateView and unbound in onDestroyView, so the two stay paired with the
 * view's life.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentMyConsumptionSummaryBinding
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.MyConsumptionSummaryModel
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.view.MyConsumptionSummaryFragmentView
import fr.ixsator.product.presentation.view.custom.extension.show
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import kotlin.math.roundToInt

/**
 * The account's consumption summary: what the services cost this month against the monthly budget.
 */
class MyConsumptionSummaryFragment : BaseFragment(), MyConsumptionSummaryFragmentView {

    companion object {
        fun newInstance() = MyConsumptionSummaryFragment()
    }

    /**
     * Set in onCreateView. Reading it earlier throws, which is why updateModel checks for a view
     * first.
     */
    lateinit var binding: FragmentMyConsumptionSummaryBinding
    /**
     * Held so that onDestroyView can release the ButterKnife bindings. It is null whenever no view
     * is bound.
     */
    private var unbinder: Unbinder? = null

    override val fragmentType: FragmentType
        get() = AccountFragmentType.CONSUMPTION_DETAILS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_consumption_summary, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onDestroyView() {
        // Unbinding and then nulling the field lets a later onCreateView store a fresh Unbinder.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateContent() {
    }

    override fun updateModel(model: MyConsumptionSummaryModel) {
        // A model may arrive when no view exists, either before onCreateView or after the view is
        // destroyed, and the binding is then left untouched.
        if (view == null) return
        val state = model.visualState
        // The state, not this method, decides which of the three parts show.
        binding.progressBar.visibility = state.progressBarVisibility
        binding.summaryLayout.visibility = state.resultVisibility
        binding.errorContainer.root.visibility = state.errorVisibility
        if (state is VisualState.Error) {
            // The title is set only in an Error state. In other states the container keeps
            // whatever text it had.
            binding.errorContainer.errorTitle.setText(state.genericErrorElement.errorTitle)
        }
        val summary = model.consumptionSummaryEntity
        // String.format without a Locale uses the device's default locale, so 12.5 gives "12.50",
        // or "12,50" on a French-locale device.
        binding.amountInCurrency.amountView.text = String.format("%.2f", summary.totalAmount)
        // roundToInt rounds halves up. A budget of 49.5 puts the seek bar at 50, and the label
        // below shows the same 50.
        binding.budgetSelectItem.budgetSeekBar.progress = summary.monthlyBudget.roundToInt()
        binding.budgetSelectItem.valueView.text = summary.monthlyBudget.roundToInt().toString()
    }

    override fun showLoading() {
        // Only the progress bar is shown here; the other parts keep their visibility until the
        // next model.
        binding.progressBar.show()
    }

    override fun showAccountMobilityError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        // Handed to BaseFragment's displaySpecificCmError. showAccountMobilityErrorToast below
        // shows the same error's message as a long toast instead.
        displaySpecificCmError(accountMobilityErrorCodeUi)
    }

    override fun showAccountMobilityErrorToast(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        Toast.makeText(requireContext(), accountMobilityErrorCodeUi.message, Toast.LENGTH_LONG).show()
    }

    internal fun onToolBarBackPressed() {
        // Leaves the screen through the shared fragment navigator.
        fragmentNavigator.navigateBack(requireActivity())
    }
}
