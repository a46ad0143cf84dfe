/*
 * Gates entry to account-mobility services by checking the customer's subscription state before
 * navigating to the matching service screen. initialize must run first to supply the host
 * fragment, child fragment manager, localized flag and the pre/post callbacks.
 * checkAccountSubscription then stores the service type and either shows an account-state error or
 * launches the server check. The result drives dispatchServiceType, the missing-information flow,
 * or error display. For TC, several ticketing loads finish first. All coroutines run on the main
 * dispatcher under one supervisor job, which cancel clears without ending the controller.
 */
package fr.ixsator.product.presentation.controller.accountMobility

import androidx.fragment.app.FragmentManager
import fr.ixsator.product.R
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.ticketing.TicketOffer
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.type.AccountMobilityMissingInformationState
import fr.ixsator.product.domain.usecase.basket.BasketStateCheckErrorType
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.account.AccountInfoFormMode
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.AccountMobilityMissingInformationStateUi
import fr.ixsator.product.presentation.model.account.CustomerStateUi
import fr.ixsator.product.presentation.model.basket.BasketErrorType
import fr.ixsator.product.presentation.model.plantrip.TripPlannerContextType
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.HomeMapFragment
import fr.ixsator.product.presentation.view.fragment.SignInFragment
import fr.ixsator.product.presentation.view.fragment.StopDetailsFragment
import fr.ixsator.product.presentation.view.fragment.account.CredentialFormFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletFragment
import fr.ixsator.product.presentation.view.type.TripPlannerType
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CheckSubscriptionController @Inject constructor(
    private val useCaseFactory: UseCaseFactory,
    private val fragmentNavigator: FragmentNavigator,
    private val errorElementProvider: ErrorElementProvider,
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    private val ticketingRepository: TicketingRepository,
    private val userRepository: UserRepository,
) : CoroutineScope {

    /**
     * Set through initialize; reading it, or childFragmentManager, before initialize has set it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var parentFragment: BaseFragment
    lateinit var childFragmentManager: FragmentManager
    /**
     * Written by checkAccountSubscription and read by every later step of the same check, so a
     * second check started before the first ends overwrites it for both.
     */
    private lateinit var serviceType: AccountMobilityServiceType
    private lateinit var onPostExecute: () -> Unit
    private lateinit var onPreExecute: () -> Unit
    /**
     * When true, the taxi and carpooling planners open with TripPlannerContextType.OPEN_LOCALIZED.
     */
    private var openLocalized = false

    /**
     * Read from the R.bool.isTablet resource in initialize; only the TC ticket loading uses it, to
     * also fetch purchase history.
     */
    private var isTablet = false

    /**
     * A SupervisorJob keeps a failed launch from cancelling sibling launches or the job itself, so
     * the controller stays usable after an error.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    fun checkAccountSubscription(accountMobilityServiceType: AccountMobilityServiceType) {
        serviceType = accountMobilityServiceType

        val customerStateUi =
            CustomerStateUi.fromState(accountMobilityInfoRepository.accountMobilityInfo.customerState)
        // A server check runs for a regular customer state, or when there is no user or the user
        // id is empty; a signed-in user in a non-regular state gets the state's snackbar instead.
        if (isAccountCheckRequired(customerStateUi.isRegularState)) {
            launchCheckSubscription()
        } else {
            showAccountError(ui = customerStateUi)
        }
    }

    private fun showAccountError(
        answer: GenericErrorAnswer? = null,
        ui: CustomerStateUi = CustomerStateUi.ENABLED
    ) {
        // Branch order matters: a non-regular customer state wins over any answer, and when the
        // state is regular and there is no answer, nothing is shown.
        when {
            !ui.isRegularState -> {
                parentFragment.showInfoSnackBar(
                    InfoSnackBarType.Error(
                        titleRes = ui.title,
                        msgRes = ui.label
                    )
                )
            }
            answer != null -> {
                // Account-mobility error codes get a dedicated dialog; all other failures are
                // mapped from the HTTP-level status code to a generic error snackbar.
                if (answer.cmErrorType.isAccountMobilityError()) {
                    parentFragment.run {
                        displaySpecificCmError(
                            errorCode = AccountMobilityErrorCodeUi.fromErrorType(
                                answer.cmErrorType
                            )
                        )
                    }
                } else {
                    errorElementProvider.getErrorElement(answer.statusCodeType).run {
                        parentFragment.showInfoSnackBar(
                            InfoSnackBarType.Error(
                                titleRes = errorTitle,
                                msgRes = errorMessage,
                                msgAsString = errorMessageAsString
                            )
                        )
                    }
                }
            }
        }
    }

    private fun isAccountCheckRequired(isRegularCustomerState: Boolean): Boolean {
        val user = userRepository.getUser()

        // A missing user or an empty userId also forces the check, so a logged-out caller is sent
        // to the server rather than given the local state error.
        return (isRegularCustomerState
                || (user == null || user.userId == ""))
    }

    private fun launchCheckSubscription() = launch {
        useCaseFactory.checkAccountMobilityServiceSubscription(serviceType.type).runWithDispatcher().foldSuspend(
            { errorAnswer ->
                if (isNetworkFallbackAvailable(errorAnswer.statusCodeType)) {
                    dispatchServiceType()
                } else {
                    when (errorAnswer.cmErrorType) {
                        AccountMobilityErrorCodeType.ERROR -> {
                            // An ERROR code triggers logout. If logout fails, the original check
                            // error is shown; if it succeeds, the sign-in screen opens.
                            useCaseFactory.logout().runWithDispatcher().foldSuspend({ showAccountError(errorAnswer) }) { fragmentNavigator.showSignIn() }
                        }
                        else -> {
                            showAccountError(errorAnswer)
                        }
                    }
                }
            },
            {
                val missingInformationList = it.accountMobilityMissingInformationStateList
                if (missingInformationList.isEmpty()) {
                    // An empty list still goes through the missing-information path: for VLS this
                    // opens bike rental with false, otherwise no popup is needed and an empty
                    // subscription form is added.
                    showMissingInformation(emptyList())
                } else if (missingInformationList[0] == AccountMobilityMissingInformationState.SERVICE_SUBSCRIPTION_OK) {
                    dispatchServiceType()
                } else {
                    showMissingInformation(
                        AccountMobilityMissingInformationStateUi.fromServer(missingInformationList.filterIsInstance<AccountMobilityMissingInformationState>())
                    )
                }
            }
        )
    }

    private fun isNetworkFallbackAvailable(statusCodeType: StatusCodeType): Boolean {
        return statusCodeType == StatusCodeType.NETWORK_ISSUE &&
                serviceType == AccountMobilityServiceType.TC &&
                ticketingRepository.getCurrentOffer() != TicketOffer.DEFAULT
    }

    private fun showMissingInformation(list: List<AccountMobilityMissingInformationStateUi>) {
        // VLS always closes the loading state and opens bike rental with false, whatever the
        // missing items are.
        if (serviceType == AccountMobilityServiceType.VLS) {
            onPostExecute()
            fragmentNavigator.showRentBike(false)
        } else {
            val popupList = list.filter { it.requirePopUp }
            val formList = list.filter { it.requireForm }
            // Example: popups [NOT_ACKNOWLEDGED_BY_PARTNER] with one form item gives false and
            // opens the form. The same popup with no form items, or any two popups, gives true and
            // shows the error dialog with the full list.
            if (popupList.requiresUserInput(formList)) {
                parentFragment.displaySubscriptionError(
                    errorServiceActivationList = list,
                    accountMobilityServiceType = serviceType
                )
            } else {
                // onPreExecute runs before the subscription fragment is added into the host's
                // container through the child fragment manager.
                onPreExecute()
                fragmentNavigator.addServiceSubscriptionFragment(
                    formList,
                    serviceType,
                    getContainerId(),
                    childFragmentManager
                )
            }
        }
    }

    /**
     * Picks the container view for the subscription fragment from the host fragment's runtime
     * type, falling back to the main fragment container.
     */
    private fun getContainerId() = when (parentFragment) {
        is HomeMapFragment -> R.id.freeFloatingContainer
        is StopDetailsFragment -> R.id.routeDetailsFragmentContainer
        is WalletFragment -> R.id.walletFragmentContainer
        is SignInFragment -> R.id.main_fragment_signIn
        is CredentialFormFragment -> R.id.main_fragment_credentialForm
        else -> R.id.main_fragment_container_view
    }

    /**
     * @param openLocalized if true, the trip planner opens in localized mode
     */
    fun initialize(
        fragment: BaseFragment?,
        manager: FragmentManager?,
        openLocalized: Boolean,
        postExecute: () -> Unit,
        preExecute: () -> Unit,
    ) {
        // A null fragment or manager leaves the previously stored value in place, so a controller
        // can be reinitialized partly.
        fragment?. let {
            parentFragment = it
            isTablet = it.requireContext().resources.getBoolean(R.bool.isTablet)
        }
        manager?.let { childFragmentManager = it }
        this.openLocalized = openLocalized
        onPostExecute = postExecute
        onPreExecute = preExecute
    }

    /**
     * True when popups are required, unless the only one is NOT_ACKNOWLEDGED_BY_PARTNER
     * while some form is still required.
     */
    private fun List<AccountMobilityMissingInformationStateUi>.requiresUserInput(formList: List<AccountMobilityMissingInformationStateUi>): Boolean {
        // An empty popup list always yields false, whatever formList holds.
        return this.isNotEmpty() &&
                (size != 1 || (this[0] != AccountMobilityMissingInformationStateUi.NOT_ACKNOWLEDGED_BY_PARTNER)
                        || formList.isEmpty())
    }

    private suspend fun dispatchServiceType() {
        // VLS, CITIZ and carpooling call onPostExecute before or instead of navigating; TC calls
        // it once its loads finish.
        when (serviceType) {
            AccountMobilityServiceType.TC -> launchNecessaryTicketUseCase()
            AccountMobilityServiceType.CARPOOLING -> openCarpoolingPlanner()
            AccountMobilityServiceType.TAXI -> openTaxiPlanner()
            AccountMobilityServiceType.TRAIN -> fragmentNavigator.showTerType()
            AccountMobilityServiceType.VLS -> {
                onPostExecute()
                fragmentNavigator.showRentBike(true)
            }
            AccountMobilityServiceType.CITIZ -> onPostExecute()
            else -> {}
        }
    }

    private fun openTaxiPlanner() {
        if (openLocalized) {
            fragmentNavigator.openTripPlanner(
                TripPlannerType.TAXI,
                TripPlannerContextType.OPEN_LOCALIZED
            )
        } else {
            fragmentNavigator.openTripPlanner(TripPlannerType.TAXI)
        }
    }

    private fun openCarpoolingPlanner() {
        onPostExecute()
        if (openLocalized) {
            fragmentNavigator.openTripPlanner(
                TripPlannerType.CARPOOLING,
                TripPlannerContextType.OPEN_LOCALIZED
            )
        } else {
            fragmentNavigator.openTripPlanner(TripPlannerType.CARPOOLING)
        }
    }

    private suspend fun launchNecessaryTicketUseCase() {
        var basketStateCheckErrorType: BasketStateCheckErrorType = BasketStateCheckErrorType.NoError
        var genericAnswer: GenericErrorAnswer? = null
        // coroutineScope suspends until every async child here completes, so onPostExecute runs
        // only after all loads are done.
        coroutineScope {
            // Products and validation history start concurrently. Their results are not read here;
            // awaiting only guarantees they have finished.
            val getAllProducts = async { useCaseFactory.getAllOffersAndPeriod().runWithDispatcher() }
            val getValidationHistory = async { useCaseFactory.getValidationHistory().runWithDispatcher() }
            val getPurchaseHistory =
                if (isTablet) async { useCaseFactory.getPurchaseHistory().runWithDispatcher() } else null
            // On tablets the purchase history is awaited before the basket check is started, so
            // the check begins only after that history is loaded.
            getPurchaseHistory?.await()
            val checkBasketState =
                async { useCaseFactory.checkValidBasketState(AccountMobilityServiceType.TC.type).runWithDispatcher() }

            // A failed basket check fills genericAnswer and leaves basketStateCheckErrorType at
            // NoError; a successful one sets the error type.
            checkBasketState.await().foldSuspend({ genericAnswer = it }, { basketStateCheckErrorType = it })

            getAllProducts.await()
            getValidationHistory.await()
        }
        onPostExecute()

        when {
            // FullBasket is tested first. The genericAnswer branch must precede NoError, because a
            // failed check also leaves the type at NoError and would otherwise open ticket
            // purchase.
            basketStateCheckErrorType == BasketStateCheckErrorType.FullBasket -> {
                parentFragment.showInfoSnackBar(InfoSnackBarType.BasketError(BasketErrorType.FULL_BASKET))
            }
            genericAnswer != null -> {
                showAccountError(genericAnswer)
            }
            basketStateCheckErrorType == BasketStateCheckErrorType.NoError ->
                fragmentNavigator.showBuyTickets()
            // Reached only for a basket error type other than NoError or FullBasket; if the
            // account is present, no branch matches and nothing is shown.
            isAccountInfoComplete().not() -> {
                val accountInfo = accountMobilityInfoRepository.accountMobilityInfo
                // A GUEST account type opens the form in guest mode; every other account type uses
                // connected mode.
                val mode =
                    when {
                        (accountInfo.accountType == AccountMobilityInfo.AccountType.GUEST) -> AccountInfoFormMode.GUEST
                        else -> AccountInfoFormMode.CONNECTED
                    }

                // The form is opened with the INCOMPLETE customer state's server id as its hint.
                fragmentNavigator.showAccountEdit(
                    AccountFragmentType.MY_MOBILITY_INFO,
                    hint = AccountMobilityInfo.CustomerState.INCOMPLETE.serverId,
                    inputType = mode.id
                )
            }
        }
    }

    /**
     * Completeness here is judged only by whether the repository holds an account.
     */
    private fun isAccountInfoComplete() = accountMobilityInfoRepository.hasAccount()

    fun cancel() {
        // Only running children are cancelled; the supervisor job stays active, so later checks
        // can still launch.
        coroutineContext.cancelChildren()
    }

}
