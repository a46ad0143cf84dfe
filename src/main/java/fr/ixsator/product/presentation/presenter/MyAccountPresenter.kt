/*
 * Presenter for the account screen: it keeps a MyAccountFragmentView in step with the model held
 * by MyAccountModelBuilder. Data reaches it on two paths. Use cases sent through UseCaseRunner
 * come back as event-bus answers to the @Subscribe handlers. Use cases launched as coroutines are
 * folded into an error branch and a success branch. The builder's current model is shared by every
 * path and is often changed in place before it is pushed to the view. Call register before
 * refreshAccountData or deleteAccount, or their answers are not received, and call setView first,
 * or updates are dropped.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.data.http.retrofit.CancellableRequestController
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.DeleteAccountAnswer
import fr.ixsator.product.domain.eventbus.answer.GetAccountDetailsErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityDetailsAnswer
import fr.ixsator.product.domain.eventbus.answer.GetUserAnswer
import fr.ixsator.product.domain.eventbus.answer.GetUserErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketTemporaryValidationAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.model.WebPartnerNetwork
import fr.ixsator.product.domain.model.fareprofile.FareProfile
import fr.ixsator.product.domain.repository.FareProfilesRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.ProductType
import fr.ixsator.product.presentation.controller.FavoriteVisualController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.resources.FareProfileTranslationProvider
import fr.ixsator.product.presentation.infrastructure.resources.FareProfileType
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.MyAccountModel
import fr.ixsator.product.presentation.model.account.MyAccountModelBuilder
import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity
import fr.ixsator.product.presentation.model.entity.SelectionNetworkEntity
import fr.ixsator.product.presentation.model.message.ValidationStatusMessage
import fr.ixsator.product.presentation.view.MyAccountFragmentView
import fr.ixsator.product.presentation.view.callback.RetryCallback
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Serves as RetryCallback for the retry errors it shows. It is also its own coroutine scope, so
 * every launch below is tied to the job declared here.
 */
class MyAccountPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory,
    private val myAccountModelBuilder: MyAccountModelBuilder,
    private val cancellableRequestController: CancellableRequestController,
    private val errorElementProvider: ErrorElementProvider,
    @Named private val productType: String,
    private val faresPreferences: UserFareProfilePreferences,
    private val fareProfilesRepository: FareProfilesRepository,
    private val fareProfileTranslationProvider: FareProfileTranslationProvider,
    private val logoutVisualController: FavoriteVisualController,
) : RetryCallback, CoroutineScope {

    /** Coroutine Scope attributes */
    private val job = SupervisorJob()
    /**
     * Main dispatcher, so view calls happen on the UI thread. SupervisorJob means a failing child
     * coroutine does not cancel its siblings or the scope.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job
    /** Coroutine Scope attributes */

    private var view: MyAccountFragmentView? = null

    /**
     * Set only by setFareProfilesEnabled. onGetMyAccountDataAnswer reads it to decide whether fare
     * profiles are fetched after account data arrives.
     */
    private var fareProfilesEnabled = false

    /**
     * Read once at construction. filterIsInstance drops any entries that are not FareProfile, so
     * later profile changes in the repository are not seen.
     */
    private val fareProfiles = fareProfilesRepository.getAllFareProfiles().filterIsInstance<FareProfile>()

    /**
     * Builds a fresh initial model and pushes it to the view. When enabled, every known profile
     * becomes a selectable entity with a translated name, and the stored preferences supply the
     * default and allowed options.
     */
    fun setFareProfilesEnabled(enabled: Boolean) {
        fareProfilesEnabled = enabled
        val model = if (enabled) {

            val availableFareProfiles = fareProfiles.map {
                SelectionFareProfileEntity(it.serverId, fareProfileTranslationProvider.translate(it.keyName))
            }

            myAccountModelBuilder.initModelWithFareProfile(
                retrievedPossibleProfiles = availableFareProfiles,
                defaultProfileKeyName = faresPreferences.getFareProfileId()?.let { fareProfileTranslationProvider.translate(it) },
                defaultProfileIndex = faresPreferences.getFareProfileId()?.let {
                    // Gives the serverId of the profile whose keyName equals the stored id, or -1
                    // when no profile matches. The whole value is null when nothing is stored.
                    // Example: stored "X" with no profile keyed "X" gives -1.
                    fareProfiles.firstOrNull { fareProfile -> fareProfile.keyName == it }?.serverId  ?: -1
                },
                allow = faresPreferences.getFareProfiles(),
                isSeveralNetworksAllowed = faresPreferences.getFareProfileEnabled()
            )
        } else {
            myAccountModelBuilder.initModel()
        }
        // With no view attached, the model is still built and can be read later through
        // getCurrentModel.
        view?.updateModel(model)
    }

    /**
     * Does nothing, so the retry errors shown below offer a callback that has no effect here.
     */
    override fun onRetry(){
    }

    /**
     * Stops answer delivery and cancels the controller's pending requests. Coroutines launched by
     * this presenter keep running; cancelJobs stops them.
     */
    fun unregister() {
        eventBus.unregister(this)
        cancellableRequestController.cancelAll()
    }

    fun register() {
        eventBus.register(this)
    }

    fun setView(view: MyAccountFragmentView?) {
        this.view = view
    }

    /**
     * Returns the builder's live model. The selection methods below change its entries in place.
     */
    fun getCurrentModel(): MyAccountModel {
        return myAccountModelBuilder.currentModel
    }

    /**
     * Runs both use cases one after the other in a single coroutine, and the second starts
     * whatever the first returned. NO_SOLUTION failures are silent. The several-networks result is
     * only stored in the builder and reaches the view with the next updateModel call, here the
     * fare-profile success.
     */
    fun fetchFareProfiles() {
        launch {
            useCaseFactory
                .getIsSeveralNetworks()
                .runWithDispatcher()
                .foldSuspend({
                    if (it.statusCodeType != StatusCodeType.NO_SOLUTION) {
                        view?.showError(
                            errorElementProvider.getErrorElement(it.statusCodeType)
                        )
                    }
                }, {
                    myAccountModelBuilder.buildModelWithIsSeveralNetworks(it.isSeveralNetworks)
                })
            useCaseFactory
                .getFareProfile()
                .runWithDispatcher()
                .foldSuspend({
                    if (it.statusCodeType != StatusCodeType.NO_SOLUTION) {
                        view?.showError(
                            errorElementProvider.getErrorElement(it.statusCodeType)
                        )
                    }
                }, {
                    view?.updateModel(
                        myAccountModelBuilder.buildModelWithUserProfileInfos(
                            profileList = fareProfiles,
                            keyName = it.keyName,
                            displayName = fareProfileTranslationProvider.translate(it.keyName),
                            chosenNetworks = it.chosenNetworks.filterIsInstance<WebPartnerNetwork>()
                        )
                    )
                })
        }
    }

    /**
     * cancelChildren, unlike cancel, leaves the job active, so later launches still run.
     */
    fun cancelJobs() {
        coroutineContext.cancelChildren()
    }

    /**
     * Cancels pending requests first so stale answers are not delivered. Mobility details are
     * requested only for CM and MTICKET products. The user is always requested without going to
     * the server.
     */
    fun refreshAccountData() {
        cancellableRequestController.cancelAll()
        if (ProductType.fromValue(productType) == ProductType.CM || ProductType.fromValue(productType) == ProductType.MTICKET) {
            useCaseRunner.dispatch(useCaseFactory.getAccountMobilityDetails())
        }
        useCaseRunner.dispatch(useCaseFactory.getUser(fromServer = false))
    }

    /**
     * The outcome arrives later in onAccountDeletedAnswer.
     */
    fun deleteAccount() {
        cancellableRequestController.cancelAll()
        val dauc = useCaseFactory.processAccountMobilityDeletion()
        useCaseRunner.dispatch(dauc)
    }

    /**
     * Launches in the presenter scope, so cancelJobs also cancels a logout in progress.
     */
    fun logOut() {
        this.coroutineContext.plus(launch {
            useCaseFactory
                .logout(productType = productType)
                .runWithDispatcher()
                .foldSuspend({
                        // Checks in order: a validation error gives a retry error, then a mobility
                        // error code, and only then a generic status-code error.
                        when {
                            it.validationStatusType.isError() -> {
                                this@MyAccountPresenter.view?.showError(
                                    errorElementProvider.retryError(
                                        retryCallback = this@MyAccountPresenter,
                                        validationStatusMessage = ValidationStatusMessage.fromValidationStatus(it.validationStatusType)
                                    )
                                )
                            }
                            it.cmErrorType.isError() -> {
                                this@MyAccountPresenter.view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(it.cmErrorType))
                            }
                            else -> {
                                this@MyAccountPresenter.view?.showError(
                                    errorElementProvider.getErrorElement(
                                        statusCodeType = it.statusCodeType
                                    )
                                )
                            }
                        }
                    }, {
                        // Success only shows loading here.
                        this@MyAccountPresenter.view?.showLoading()
                    })
        })
    }

    @Subscribe
    internal fun onAccountDeletedAnswer(deleteAnswer : DeleteAccountAnswer) {
        // Success is checked first. A mobility error code outranks the generic status-code error.
        when {
            deleteAnswer.statusCodeType.isSuccess() -> {
                view?.showLoading()
            }
            deleteAnswer.cmErrorType.isError() -> {
                view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(deleteAnswer.cmErrorType))
            }
            else -> {
                view?.showError(
                    errorElementProvider.getErrorElement(
                        statusCodeType = deleteAnswer.statusCodeType
                    )
                )
            }
        }
    }

    @Subscribe
    internal fun onGetMyAccountDataAnswer(getAccountMobilityDetailAnswer: GetAccountMobilityDetailsAnswer) {
        // Account data is built and shown only when the CGU were accepted; otherwise the
        // empty-account view is shown. Fare profiles are fetched after the account model is
        // pushed, so their data is layered onto it.
        if (getAccountMobilityDetailAnswer.accountMobilityDetails.accountMobilityInfo.isCguAccepted) {
            val myAccountModel = myAccountModelBuilder.buildModelWithAccountData(getAccountMobilityDetailAnswer)
            view?.updateModel(myAccountModel)
            if (fareProfilesEnabled) {
                fetchFareProfiles()
            }
        } else {
            view?.showEmptyAccount()
        }
    }

    @Subscribe
    fun onGetMyAccountDetailErrorAnswer(accountDetailErrorAnswer: GetAccountDetailsErrorAnswer) {
        // A mobility error code, when present, is shown instead of the status-code error.
        if (accountDetailErrorAnswer.cmErrorType.isError()) {
            this.view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(accountDetailErrorAnswer.cmErrorType))
        } else {
            this.view?.showError(
                errorElementProvider.getErrorElement(
                    statusCodeType = accountDetailErrorAnswer.statusCodeType
                )
            )
        }
    }

    @Subscribe
    fun onGetUserAnswer(getUserAnswer: GetUserAnswer) {
        view?.updateModel(
            myAccountModelBuilder.buildModelWithAccountData(getUserAnswer.user)
        )
    }

    @Subscribe
    fun onGetUserErrorAnswer(getUserErrorAnswer: GetUserErrorAnswer) {
        val type = getUserErrorAnswer.statusCodeType
        view?.updateModel(myAccountModelBuilder.buildErrorModel(type))
    }

    /**
     * Allow the MyAccountPresenter to react to TicketTemporaryValidationAnswer event.
     * @param ticketValidationAnswer the TicketTemporaryValidationAnswer instance received.
     */
    @Subscribe
    fun onTemporaryValidationStatusReceived(ticketValidationAnswer: TicketTemporaryValidationAnswer) {
        // Successful statuses are ignored; any other status gives a retry error.
        if (!ticketValidationAnswer.validationStatusType.isSuccess()) {
            this.view?.showError(
                errorElementProvider.retryError(
                    retryCallback = this,
                    validationStatusMessage = ValidationStatusMessage.fromValidationStatus(ticketValidationAnswer.validationStatusType)
                )
            )
        }
    }

    /**
     * Passes the current network selection list to the view's showInvoices.
     */
    fun showNetworkList() {
        view?.showInvoices(getCurrentModel().networkListSelection)
    }

    /**
     * Nothing is shown when no profiles are selectable. Flags already set are not cleared here;
     * selectFareProfile does that.
     */
    fun selectCurrentFareProfile() {
        if (getCurrentModel().availableProfileForSelection.isNotEmpty()) {
            val list = getCurrentModel().availableProfileForSelection
            // Matches on name. Example: list [A, B, C] with current profile B gives index 1, so
            // B's slot is replaced by the model's own profile object, which is then marked
            // selected.
            val index = list.indexOfFirst {
                it.name == getCurrentModel().fareProfile.name
            }
            // No match marks the first entry as selected.
            if (index == -1) {
                list.first().selected = true
            } else {
                (list as MutableList)[index] = getCurrentModel().fareProfile
                list[index].selected = true
            }
            view?.showFareProfileList(getCurrentModel().availableProfileForSelection)
        }
    }

    /**
     * Reads the model once before launching. Success pushes that same model object back to the
     * view.
     */
    fun syncProfileWithServer() {
        val model = getCurrentModel()
        // A blank result from translate makes the profile's display name be sent instead.
        val profileName = FareProfileType.translate(model.fareProfile.id)
        // Sends the profile key and the ids of networks still marked selected. Example: networks
        // 1, 2, 3 with only 2 selected sends [2].
        coroutineContext.plus(launch {
            useCaseFactory.setFareProfile(
                profileKey = if (profileName.isBlank()) model.fareProfile.name else profileName,
                selectedOperatorsIds = model.networkListSelection.filter { it.selected }.map { it.id }.toMutableList()
            ).runWithDispatcher().foldSuspend({
                view?.showError(errorElementProvider.getErrorElement(it.statusCodeType))
            }, {
                view?.updateModel(model)
            })
        })
    }

    /**
     * An unknown id changes nothing and triggers no sync.
     */
    fun deselectNetwork(id: Int) {
        getCurrentModel().networkListSelection.firstOrNull { it.id == id }
            ?.let {
                // Changed in place on the current model, so the sync that follows leaves this
                // network out.
                it.selected = false
                syncProfileWithServer()
            }

    }

    fun updateSelectedNetworks(elements: List<SelectionNetworkEntity>) {
        // The builder records the new selection before the sync reads the model, so this order
        // matters.
        myAccountModelBuilder.buildModelWithSelectedNetworks(elements)
        syncProfileWithServer()
    }

    fun selectFareProfile(element: SelectionFareProfileEntity) {
        // Clears every flag so only the newly chosen profile stays selected after the builder
        // records it.
        getCurrentModel().availableProfileForSelection.forEach {
            it.selected = false
        }
        myAccountModelBuilder.buildModelWithSelectedProfile(element)
        syncProfileWithServer()
    }

    fun updateSeveralNetworksOption(severalNetworks: Boolean) {
        // Success only records the flag in the builder. The view sees it with the next model
        // update.
        this.coroutineContext.plus(launch {
            useCaseFactory.saveProfile(enabled = severalNetworks)
                .runWithDispatcher()
                .foldSuspend({
                    view?.showError(errorElementProvider.getErrorElement(it.statusCodeType))
                }, {
                    myAccountModelBuilder.buildModelWithIsSeveralNetworks(severalNetworks)
                })
        })
    }
}
