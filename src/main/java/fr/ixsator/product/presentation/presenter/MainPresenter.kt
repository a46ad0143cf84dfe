/*
 * Presenter behind the main screen: it starts use cases either inside its own coroutine scope,
 * handling the result in place, or through useCaseRunner.dispatch, whose answers come back as
 * event-bus events to the @Subscribe handlers. Both paths end in calls on the nullable MainView,
 * so results that arrive while no view is set are dropped. The userFlow flag, set by
 * updateUserState, decides how the next LocalUserAnswer is handled, and needsNotificationClear is
 * set by refreshData. Answers reach the handlers only between register and unregister, and
 * cancelCoroutines stops running launches.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.LocalUserAnswer
import fr.ixsator.product.domain.eventbus.answer.MonoCessionErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.eshop.GetEShopCardAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.model.PartnerCodeType
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.ProductType
import fr.ixsator.product.presentation.infrastructure.dialog.InfoSnackBarType
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.mapper.EShopMapper
import fr.ixsator.product.presentation.model.mapper.UserEntityMapper
import fr.ixsator.product.presentation.view.MainView
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.fragment.fragmentType.NavBarFragmentType
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MainPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseFactory: UseCaseFactory,
    private val useCaseRunner: UseCaseRunner,
    private val userEntityMapper: UserEntityMapper,
    private val eShopMapper: EShopMapper,
    private val userPreferences: UserPreferences,
    @Named private val isTicketingEnabled: Boolean,
    @Named private val isLocalUserMode: Boolean,
    @Named private val productType: String,
    private val notificationPreferences: UserNotificationPreferences
    ): CoroutineScope {


    /**
     * SupervisorJob keeps a failing child from cancelling its siblings or the scope itself.
     */
    private val job = SupervisorJob()

    /**
     * Launches run on the main thread unless they pass their own dispatcher, as the IO launches
     * below do.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Held until getAccountMobilityInfo reads it once.
     */
    private var accountMobilityInfo: AccountMobilityInfoEntity? = null

    private var view: MainView? = null

    /**
     * When true, the next LocalUserAnswer loads account details and usages instead of opening the
     * account navigation.
     */
    private var userFlow = false

    /**
     * Set by refreshData and read by clearLocalNotifications, so refreshData must assign it first.
     */
    private var needsNotificationClear = false

    /**
     * The loading indicator shows only when the preview reports at least one disruption: 3 shows
     * it, 0 hides it. A failed call also hides it.
     */
    fun launchGetDisruptionCountUseKase() {
        launch {
            useCaseFactory.getDisruptionsPreview().runWithDispatcher().foldSuspend({
                view?.setLoadingVisible(false)
            }, { result ->
                view?.setLoadingVisible(result.disruptionsNumber > 0)
            })
        }
    }

    /**
     * Does nothing unless the last refreshData had disconnection equal to 2. The use case result
     * is ignored.
     */
    fun clearLocalNotifications() {
        if (needsNotificationClear) {
            launch {
                useCaseFactory.clearLocalNotificationSettings().runWithDispatcher()
            }
        }
    }


    /**
     * Only the children are cancelled, so the job stays active and later launches in this scope
     * still run.
     */
    fun cancelCoroutines() {
        coroutineContext.cancelChildren()
    }


    /**
     * Read-once: it returns the stored value and clears the field, so a second call returns null
     * until setAccountMobilityInfo runs again.
     */
    fun getAccountMobilityInfo() = accountMobilityInfo.let {
        accountMobilityInfo = null

        return@let it
    }

    /**
     * After this reset, isNotificationDisabled returns true because the alert flag is false.
     */
    fun resetNotificationPreferences() {
        notificationPreferences.isNotificationsEnabled = true
        notificationPreferences.isAlertNotification = false
        setNotificationPreference(false)
    }

    fun launchUserUseCase() {
        useCaseRunner.dispatch(useCaseFactory.getUserFavorite(true, false, isTicketingEnabled))
    }

    /**
     * On failure the wallet tab is not opened. On success the count covers only two kinds of
     * products.
     */
    private fun launchOnGoingUsagesUseKase() {
        launch {
            useCaseFactory.getProductUsage(true).runWithDispatcher().foldSuspend({
            }, { services ->
                val tcCount = services.firstOrNull { it.type == AccountMobilityServiceType.TC }?.partners?.firstOrNull { it.code == PartnerCodeType.MTICKET.serverValue }?.products?.size ?: 0
                // The count is the product count of the first TER partner under the first TRAIN
                // service. For example, 2 TC products plus 1 TER product opens the wallet with 3.
                val trainCount = services.firstOrNull { it.type == AccountMobilityServiceType.TRAIN }?.partners?.firstOrNull { it.code == PartnerCodeType.TER.serverValue }?.products?.size ?: 0
                view?.openNavBarFragment(tcCount + trainCount, NavBarFragmentType.WALLET)
            })
        }
    }

    /**
     * Auto-refresh is always written. On failure it is stored from isPullToRefresh, and on success
     * from the use case result.
     */
    fun launchGetIsSsoRequiredUseKase(isPullToRefresh: Boolean) {
        launch {
            useCaseFactory.isSsoMandatory().runWithDispatcher().foldSuspend({
                userPreferences.setAutoRefresh(isPullToRefresh)
            }, {
                userPreferences.setAutoRefresh(it)
            })
        }
    }

    /**
     * Runs on IO. Both branches throw away the result, so only the use case's own work remains.
     */
    private fun launchGetPossibleFareProfilesUseKase() {
        launch(Dispatchers.IO) {
            useCaseFactory.getPossibleProfiles().runWithDispatcher().foldSuspend({
                it.statusCodeType
            }, {
                doNothing()
            })
        }
    }

    /**
     * The same pattern as the fare profiles call: the results of both branches are discarded.
     */
    fun launchGetNetworkUseKase() {
        launch(Dispatchers.IO) {
            useCaseFactory.getWebPartnerNetworks().runWithDispatcher().foldSuspend({
                it.statusCodeType
            }, {
                doNothing()
            })
        }
    }


    fun launchDefaultUseCase() {
        useCaseRunner.dispatch(useCaseFactory.getAccountMobilityDetails())
    }

    fun setView(view: MainView?) {
        this.view = view
    }

    fun unregister() {
        eventBus.unregister(this)
    }

    /**
     * For CM and MTICKET products, registering at once starts the user-flow check through
     * updateUserState(true). That check relies on the subscription made just before it.
     */
    fun register() {
        eventBus.register(this)

        if (ProductType.fromValue(productType) == ProductType.CM || ProductType.fromValue(productType) == ProductType.MTICKET) {
            updateUserState(true)
        }
    }

    fun refreshData(
        shouldLoadPrices: Boolean,
        autoLogin: Boolean,
        isPullToRefresh: Boolean,
        refreshAll: Boolean,
        disconnection: Int,
    ) {
        // Only the value 2 requests clearing. Any other value resets the flag to false, so a clear
        // does not carry over to later refreshes.
        needsNotificationClear = disconnection == 2
        clearLocalNotifications()

        if (refreshAll) {
            launchGetNetworkUseKase()
        }
        // The user favourites are fetched on every refresh. The network, prices and SSO calls
        // depend on their flags.
        launchUserUseCase()

        if (shouldLoadPrices) {
            launchGetPossibleFareProfilesUseKase()
        }

        if (autoLogin) {
            launchGetIsSsoRequiredUseKase(isPullToRefresh)
        }
    }

    /**
     * Called with the default false from showAccount, so the answer opens the account navigation.
     * register passes true.
     */
    fun updateUserState(firstConnexion: Boolean = false) {
        userFlow = firstConnexion
        useCaseRunner.dispatch(useCaseFactory.getLocalUser())
    }

    @Subscribe
    fun onGetCardAnswer(getEShopCardAnswer: GetEShopCardAnswer) {
        // Nothing happens unless shouldRedirect is set. The card is shown only for a connected
        // user with a non-null card.
        if (getEShopCardAnswer.shouldRedirect) {
            val card = getEShopCardAnswer.EShopCard
            if (getEShopCardAnswer.isUserConnected && card != null) {
                view?.showEShopCard(eShopMapper.toCardEntity(card))
            } else {
                view?.refresh()
                // After the view refreshes, an error is shown only for NETWORK_ISSUE or
                // UNKNOWN_ERROR. Other status codes stay silent.
                if (getEShopCardAnswer.statusCodeType == StatusCodeType.NETWORK_ISSUE || getEShopCardAnswer.statusCodeType == StatusCodeType.UNKNOWN_ERROR) {
                    view?.showStatusError2(getEShopCardAnswer.statusCodeType)
                }
            }
        }
    }

    @Subscribe
    fun onGetMonoCessionErrorAnswer(errorMonoCessionAnswer: MonoCessionErrorAnswer) {
        // The nav bar reloads before either snack bar, whatever the error type.
        view?.reloadNavBar()
        if (errorMonoCessionAnswer.cmErrorCodeType.isSpecificCmError()) {
            view?.showSnackBar(InfoSnackBarType.SpecificCmError(
                AccountMobilityErrorCodeUi.fromErrorType(errorMonoCessionAnswer.cmErrorCodeType))
            )
        } else {
            view?.showSnackBar(InfoSnackBarType.AlreadyConnected)
        }
    }

    fun setAccountMobilityInfo(accountMobilityInfo: AccountMobilityInfoEntity?) {
        this.accountMobilityInfo = accountMobilityInfo
    }

    @Subscribe
    fun onLocalUserAnswer(localUserAnswer: LocalUserAnswer) {
        // In the user flow, a missing local user does nothing. An existing one loads account
        // details, and for CM and MTICKET products it also loads usages.
        if (userFlow) {
            if (localUserAnswer.exists) {
                launchDefaultUseCase()

                if (ProductType.fromValue(productType) == ProductType.CM || ProductType.fromValue(productType) == ProductType.MTICKET) {
                    launchOnGoingUsagesUseKase()
                }
            }
        } else {
            // Outside the user flow, local-user mode opens the account navigation. It uses the
            // guest state of an existing user, or (false, true) when there is no user. Without
            // local-user mode, only the splash is hidden.
            if (isLocalUserMode) {
                if (localUserAnswer.exists) {
                    view?.openNecessaryConnectedNavBarFragment(userEntityMapper.createUserEntity(localUserAnswer.userReply.user).isGuest, false)
                } else {
                    view?.openNecessaryConnectedNavBarFragment(false, true)
                }
            } else {
                view?.hideSplash()
            }
        }
    }

    /**
     * The account tab: the local user is read and its answer opens the account menu of a
     * registered user, of a guest or of a signed-out user (isLocalUserMode).
     */
    fun showAccount() = updateUserState()

    /**
     * Reloads the running usages, whose count shows on the wallet tab, once a validation has run
     * out.
     */
    fun refreshGlobalValidation() = launchOnGoingUsagesUseKase()

    fun setNotificationPreference(isEnabled: Boolean) = notificationPreferences.setServerTripsNotification(isEnabled)

    /**
     * Reports disabled whenever alert notifications are off, whatever the value of
     * isNotificationsEnabled.
     */
    fun isNotificationDisabled(): Boolean = !notificationPreferences.isAlertNotification

}
