/*
 * Runs a sequence of child forms that collect the information still missing before a mobility
 * service subscription can finish. The arguments carry a service code and the ordinals of
 * missing-information states. onCreate parses them, and initUi turns them into an ordered list of
 * unique form steps whose count is handed to SignInModelManager. Each call to onFormSubmitted
 * merges the submitted FormModel into the manager and drops the head step. It then shows the next
 * form, or shows a loader and reports completion to the parent ServiceSubscriptionCallback five
 * seconds later. The subscribe button forwards to whichever displayed child implements
 * EditAccountExecutable.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentSubscriptionServiceBinding
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountInfoFormMode
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.AccountMobilityMissingInformationStateUi
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.signin.FormModel
import fr.ixsator.product.presentation.model.signin.SignInModelManager
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.activity.MainActivity
import fr.ixsator.product.presentation.view.callback.ServiceSubscriptionCallback
import fr.ixsator.product.presentation.view.controller.EditAccountExecutable
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.eshop.CardEShopFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import javax.inject.Inject

class SubscriptionServiceFragment : BaseFragment() {

    companion object {
        /**
         * The bundle keys must match the ones read in onCreate. The integers are turned back into
         * states through fromOrdinal, so they must be ordinals of
         * AccountMobilityMissingInformationStateUi.
         */
        fun newInstance(serviceCode: String, activationStateIdList: ArrayList<Int>): SubscriptionServiceFragment {

            return SubscriptionServiceFragment().apply {
                arguments = Bundle().apply {
                    putString("BUNDLE_SERVICE_CODE", serviceCode)
                    putIntegerArrayList("BUNDLE_ACTIVATION_STATES", activationStateIdList)
                }
            }
        }
    }

    @Inject
    lateinit var drawableProvider: DrawableProvider

    /**
     * Assigned in onCreate by casting parentFragment. The cast fails if the fragment has no parent
     * or the parent does not implement ServiceSubscriptionCallback.
     */
    private lateinit var subscriptionCallback: ServiceSubscriptionCallback
    private lateinit var binding: FragmentSubscriptionServiceBinding

    @Inject
    lateinit var signInModelManager: SignInModelManager

    /**
     * Stays TC when the arguments carry no service code.
     */
    private var serviceType: AccountMobilityServiceType = AccountMobilityServiceType.TC
    private var missingInformationStates: List<AccountMobilityMissingInformationStateUi> = emptyList()
    /**
     * The head element is the form currently on screen. showNextStep only peeks at it, and
     * onFormSubmitted removes it.
     */
    private var pendingSteps: MutableList<AccountFragmentType> = mutableListOf()
    /**
     * Replaced by replaceFragment whenever a child implementing EditAccountExecutable is shown.
     * Until then the button goes to noOp.
     */
    private var editExecutable: EditAccountExecutable = EditAccountExecutable.noOp
    /**
     * The same handler and runnable are kept as fields so onDestroyView can cancel exactly the
     * scheduled completion.
     */
    private val completionHandler = Handler(Looper.getMainLooper())
    private val completionRunnable = Runnable { completeSubscription() }

    override val fragmentType: FragmentType get() = AccountFragmentType.SERVICE_SUBSCRIPTION

    override fun updateContent() {
        subscriptionCallback.onSubscriptionClosed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initUi()
        // initUi has already built the steps, so the delayed call shows the first form 300 ms
        // later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(
            { showNextStepDelayed() },
            300L
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectSubscriptionServiceFragment(this)

        // Must run before any click or form callback, since those all report through this
        // callback.
        subscriptionCallback = parentFragment as ServiceSubscriptionCallback

        arguments?.let {
            serviceType = if (it.containsKey("BUNDLE_SERVICE_CODE")) {
                AccountMobilityServiceType.fromServiceCode(it.getString("BUNDLE_SERVICE_CODE")!!)
            } else {
                serviceType
            }

            // States arrive as ordinals and are rebuilt as enum values. Duplicates and ordering
            // are handled later in initUi.
            missingInformationStates = if (it.containsKey("BUNDLE_ACTIVATION_STATES")) {
                AccountMobilityMissingInformationStateUi.fromOrdinal(it.getIntegerArrayList("BUNDLE_ACTIVATION_STATES")!!)
            } else {
                missingInformationStates
            }
        }
    }

    private fun showNextStepDelayed() {
        showNextStep()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The binding is created here, and initUi runs afterwards in onActivityCreated, so the
        // toolbar and button already exist there.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription_service, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    private fun initUi() {
        binding.toolbarContent.extraIcon.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_map))
        // The priority order becomes the form order. For example, [PIN_CODE, CONTACT, PIN_CODE]
        // collapses to two states sorted by their priority.
        missingInformationStates = missingInformationStates.distinct().sortedBy { it.priority }
        buildSteps()
        setupClickListeners()
    }

    /**
     * Configure les écouteurs de clics.
     */
    private fun setupClickListeners() {
        binding.toolbarContent.extraIcon.setOnClickListener { onMapButtonClick() }
        binding.subscribeButton.setOnClickListener { onEditButtonClick() }
    }

    private fun buildSteps() {
        // Each state maps to at most one form. States without a branch add nothing.
        missingInformationStates.forEach { state ->
            when (state) {

                AccountMobilityMissingInformationStateUi.MISSING_CONTACT_INFORMATION,
                AccountMobilityMissingInformationStateUi.MISSING_USER_PROFILE -> pendingSteps.add(AccountFragmentType.MY_MOBILITY_INFO)

                AccountMobilityMissingInformationStateUi.MISSING_DRIVER_LICENSE -> pendingSteps.add(AccountFragmentType.MY_DRIVER_LICENCE)

                AccountMobilityMissingInformationStateUi.MISSING_PIN_CODE -> pendingSteps.add(AccountFragmentType.PIN_CODE)

                AccountMobilityMissingInformationStateUi.MISSING_PAYMENT_METHOD -> pendingSteps.add(AccountFragmentType.MY_CREDIT_CARD)

                AccountMobilityMissingInformationStateUi.MISSING_VEHICLE_DETAILS -> pendingSteps.add(AccountFragmentType.PRIVATE_VEHICLE)

                AccountMobilityMissingInformationStateUi.MISSING_SERVICE_SUBSCRPTION -> pendingSteps.add(
                    AccountFragmentType.SERVICE_DESCRIPTION
                )

                else -> doNothing()
            }
        }
        // Several states may lead to the same form
        pendingSteps = pendingSteps.distinct().toMutableList()
        // The total is the number of distinct forms. MISSING_CONTACT_INFORMATION plus
        // MISSING_USER_PROFILE gives one MY_MOBILITY_INFO step, so the total is 1. With no steps,
        // showNextStep finds nothing to display.
        signInModelManager.initTotalStepNumber(pendingSteps.size)
    }

    private fun onMapButtonClick() {
        subscriptionCallback.onSubscriptionClosed()
        // The map tab is selected only when the host is MainActivity. The subscription is closed
        // in every case.
        if (activity is MainActivity) {
            (activity as MainActivity).selectTabWithoutListener(NavBarFragmentType.MAP)
        }
    }

    /**
     * The currently registered child decides what a press on the button means.
     */
    private fun onEditButtonClick() = editExecutable.onAccountEdited()

    fun onFormSubmitted(formModel: FormModel) {
        signInModelManager.buildModelWithFormModel(formModel)
        // Throws if no step is pending, so this must be called once per shown form.
        pendingSteps.removeAt(0)

        // The button is re-enabled when another form is shown, or by showAccountError and
        // showGenericError2.
        binding.subscribeButton.isEnabled = false

        // Compares the manager's counter, advanced once per showNextStep, with the total set in
        // buildSteps. While the counter is below the total, more forms remain.
        if (signInModelManager.getCurrentStep() < signInModelManager.getTotalStep()) {
            hideLoader()
            showNextStep()
            binding.subscribeButton.isEnabled = true
        } else { // If last form
            // On the last form the loader stays visible and the button stays disabled until
            // completeSubscription runs or an error method re-enables it.
            showLoader()
            scheduleCompletion()
        }
    }

    private fun showNextStep() {
        // Read before incrementStep. Only the CARD_E_SHOP branch passes it on.
        val currentFormModel = signInModelManager.getCurrentModel()
        signInModelManager.incrementStep()

        // A null head, as with an empty list, falls to the else branch and shows nothing.
        when (pendingSteps.firstOrNull()) {

            AccountFragmentType.CARD_E_SHOP -> replaceFragment(
                CardEShopFragment.newInstance(currentFormModel),
                AccountFragmentType.CARD_E_SHOP, true
            )

            // This is the only form replaced without the slide animation.
            AccountFragmentType.SERVICE_DESCRIPTION -> replaceFragment(
                ServiceDescriptionFragment.newInstance(serviceType.type.serviceCode, EditState.EDIT.id),
                AccountFragmentType.SERVICE_DESCRIPTION, false
            )

            AccountFragmentType.PIN_CODE -> replaceFragment(
                PinCodeFormFragment.newInstance(EditState.EDIT.id, serviceType.type.serviceCode),
                AccountFragmentType.PIN_CODE, true
            )

        AccountFragmentType.MY_MOBILITY_INFO -> replaceFragment(
            AccountMobilityInfoFormFragment.newInstance(AccountInfoFormMode.CONNECTED.id),
            AccountFragmentType.MY_MOBILITY_INFO, true
        )

        AccountFragmentType.MY_CREDIT_CARD -> replaceFragment(
            CreditCardFormFragment.newInstance(EditState.EDIT.id),
            AccountFragmentType.MY_CREDIT_CARD, true
        )

        AccountFragmentType.MY_DRIVER_LICENCE -> replaceFragment(
            DriverLicenseFormFragment.newInstance(EditState.EDIT.id),
            AccountFragmentType.MY_DRIVER_LICENCE, true
        )


        AccountFragmentType.PRIVATE_VEHICLE -> replaceFragment(
            PrivateVehicleFormFragment.newInstance(EditState.EDIT.id),
            AccountFragmentType.PRIVATE_VEHICLE, true
        )

        else -> doNothing()
    }
    }

    /**
     * @param title Toolbar title
     */
    fun updateTitle(title: String) {
        // The counter equals the total once the last form is displayed, so the button then offers
        // "finish" instead of "continue".
        val buttonText = if (signInModelManager.getCurrentStep() == signInModelManager.getTotalStep()) {
            getString(R.string.account_subscription_service_finish)
        } else {
            getString(R.string.action_continue)
        }
        binding.toolbarContent.titleText.text = title
        binding.subscribeButton.text = buttonText
    }

    private fun replaceFragment(fragment: Fragment, fragmentType: FragmentType, animation: Boolean) {
        // A child that does not implement EditAccountExecutable leaves the previous edit target in
        // place.
        when (fragment) {
            is EditAccountExecutable -> {
                editExecutable = fragment
            }
        }

        val transition = childFragmentManager.beginTransaction()
        if (animation) {
            // Sets the enter, exit, pop-enter and pop-exit animations in that order.
            transition.setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
        }

        // The fragment type title serves as the tag. The transaction is not added to the back
        // stack, so each form replaces the previous one.
        transition.replace(binding.contentFrame.id, fragment, fragmentType.title)
        transition.commit()
    }

    private fun scheduleCompletion() {
        // Completion is reported 5000 ms after the last form is submitted, while the loader is
        // shown.
        completionHandler.postDelayed(completionRunnable,
            5000L)
    }

    override fun onDestroyView() {
        // Cancels a pending completion so it cannot hide the loader or notify the parent after the
        // view is gone.
        completionHandler.removeCallbacks(completionRunnable)
        super.onDestroyView()
    }

    private fun completeSubscription() {
        // The loader is hidden before the parent is told the subscription finished for
        // serviceType.
        hideLoader()
        subscriptionCallback.onSubscriptionCompleted(serviceType)
    }

    fun showLoader() {
        binding.loadingOverlay.root.visibility = View.VISIBLE
    }

    fun hideLoader() {
        // isShown is false when the overlay or any ancestor is not visible, and in that case the
        // visibility is left unchanged.
        if (binding.loadingOverlay.root != null && binding.loadingOverlay.root.isShown) {
            binding.loadingOverlay.root.visibility = View.GONE
        }
    }

    /**
     * Affiche les erreurs liées au compte utilisateur.
     */
    fun showAccountError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        // Re-enables the button disabled in onFormSubmitted so the user can resubmit after an
        // account error.
        binding.subscribeButton.isEnabled = true
        displaySpecificCmError(accountMobilityErrorCodeUi)
    }

    /**
     * Affiche les erreurs génériques.
     */
    fun showGenericError2(errorElement: GenericErrorElement) {
        // Same re-enabling as showAccountError, followed by the base fragment's generic error
        // display.
        binding.subscribeButton.isEnabled = true
        showGenericError(errorElement)
    }


}
