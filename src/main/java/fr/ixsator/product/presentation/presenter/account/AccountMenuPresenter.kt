/*
 * Drives the account menu screen by keeping a model in MyAccountModelBuilder and pushing it to an
 * attached view. Results arrive two ways. Use cases launched as coroutines on the main dispatcher
 * (several-networks flag, fare profile, logout, profile saves) are folded into an error branch and
 * a success branch. Event bus answers (user, account mobility details, deletion, ticket
 * validation) reach the @Subscribe handlers once start has registered the presenter. setupModel
 * stores the name, email and fare profile flag that later handlers reuse, so it and setView are
 * expected before updateContext.
 */
package fr.ixsator.product.presentation.presenter.account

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
import fr.ixsator.product.presentation.controller.GoogleSignInController
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.infrastructure.resources.FareProfileTranslationProvider
import fr.ixsator.product.presentation.infrastructure.resources.FareProfileType
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.MyAccountModelBuilder
import fr.ixsator.product.presentation.model.entity.SelectionFareProfileEntity
import fr.ixsator.product.presentation.model.entity.SelectionNetworkEntity
import fr.ixsator.product.presentation.model.message.ValidationStatusMessage
import fr.ixsator.product.presentation.view.MyAccountFragmentView
import fr.ixsator.product.presentation.view.callback.RetryCallback
import fr.ixsator.product.presentation.view.fragment.account.AccountMenuContextType

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

/**
 * Class responsible for managing account data
 *
 */
class AccountMenuPresenter @Inject constructor(private val eventBus: EventBus,
                                               private val useCaseRunner: UseCaseRunner,
                                               private val useCaseFactory: UseCaseFactory,
                                               private val myAccountModelBuilder: MyAccountModelBuilder,
                                               private val cancellableRequestController: CancellableRequestController,
                                               private val errorElementProvider: ErrorElementProvider,
                                               @Named private val productType: String,
                                               private val faresPreferences: UserFareProfilePreferences,
                                               private val fareProfilesRepository: FareProfilesRepository,
                                           private val fareProfileTranslationProvider: FareProfileTranslationProvider,
                                               private val googleSignInController: GoogleSignInController) : RetryCallback, CoroutineScope {
    /**
     * Nullable, and every call goes through ?., so updates that arrive while no view is set are
     * silently dropped.
     */
    private var view : MyAccountFragmentView? = null
    /**
     * Set only by setupModel; it gates the fare profile fetch in updateContext and in
     * onGetMyAccountDataAnswer.
     */
    private var fareProfilesEnabled: Boolean = false
    /**
     * The name, surname and email are kept from setupModel so onGetMyAccountDataAnswer can rebuild
     * the primary entries when account details arrive later.
     */
    private var accountName : String? = null
    private var accountSurname : String? = null
    private var accountEmail : String? = null
    /**
     * Read once at construction; any entry that is not a FareProfile is dropped here.
     */
    private val allFareProfiles = fareProfilesRepository.getAllFareProfiles().filterIsInstance<FareProfile>()

    /**
     * With a SupervisorJob, a failing launched child does not cancel its siblings or the scope.
     * The Main dispatcher keeps view calls on the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    override fun onRetry() {
    }

    /**
     * Cancels only the running children and leaves the scope's job active, so later launches still
     * start.
     */
    fun cancel() = coroutineContext.cancelChildren()

    fun currentModel() = myAccountModelBuilder.currentModel

    fun setupModel(fareProfilesEnabled: Boolean,
                   name : String?,
                   surName : String?,
                   email : String?) {
        this.fareProfilesEnabled = fareProfilesEnabled
        accountName = name
        accountSurname = surName
        accountEmail = email
        // Builds one of two model shapes. With fare profiles it has the selectable profile list,
        // the stored profile and its server id; otherwise it is a plain model.
        val model = if(fareProfilesEnabled) {
            val profiles = allFareProfiles.map {
                SelectionFareProfileEntity(
                    id = it.serverId,
                    name = fareProfileTranslationProvider.translate(it.keyName)
                )
            }
            // Null when no profile id is stored; otherwise the stored key is translated for
            // display.
            val currentProfile = faresPreferences.fareProfileId?.let {
                fareProfileTranslationProvider.translate(it)
            }
            // -1 when the stored profile key matches none of the known profiles
            val serverId = faresPreferences.fareProfileId?.let {
                // For example, a stored key that matches a profile with serverId 3 gives 3. A key
                // matching no profile gives -1, and no stored key gives null.
                allFareProfiles.firstOrNull { profile -> profile.keyName == it }?.serverId ?: -1
            }
            myAccountModelBuilder.initModelWithFareProfile(
                profiles,
                currentProfile,
                serverId,
                faresPreferences.fareProfiles,
                faresPreferences.fareProfileEnabled
            )
        } else myAccountModelBuilder.initModel()
        // The builder takes these as surname, email, name, which differs from this method's
        // parameter order.
        myAccountModelBuilder.addPrimaryEntriesToModel(surName, email, name)
        view?.updateModel(model)
    }

    fun fetchFareProfiles() {
        // The two launches below are independent and run concurrently, so they may finish in
        // either order.
        coroutineContext + launch {
            useCaseFactory.getIsSeveralNetworks()
                .runWithDispatcher()
                .foldSuspend(
                ifLeft = {
                    with(it){
                        // A NO_SOLUTION status is treated as silent: no error is shown for it. On
                        // success only the builder is updated and the view is not refreshed.
                        if(statusCodeType != StatusCodeType.NO_SOLUTION) {
                            view?.showError(errorElementProvider.getErrorElement(statusCodeType))
                        }
                    }
                }, ifRight = {
                    myAccountModelBuilder.buildModelWithIsSeveralNetworks(it.isSeveralNetworks)
                }
            )
        }
        coroutineContext + launch {
            // On success the view gets a model built from all profiles, the returned key, its
            // translation and only the chosen networks that are WebPartnerNetwork.
            useCaseFactory.getFareProfile()
            .runWithDispatcher()
            .foldSuspend(
                ifLeft = {
                    with(it){
                        if(statusCodeType != StatusCodeType.NO_SOLUTION) {
                            view?.showError(errorElementProvider.getErrorElement(statusCodeType))
                        }
                    }
                }, ifRight = {
                    view?.updateModel(
                        myAccountModelBuilder.buildModelWithUserProfileInfos(
                            profileList = allFareProfiles,
                            keyName = it.keyName,
                            displayName = fareProfileTranslationProvider.translate(it.keyName),
                            chosenNetworks = it.chosenNetworks.filterIsInstance<WebPartnerNetwork>()
                        )
                    )
                }
            )
        }
    }

    /**
     * Use case LogOut
     */
    fun logOut(clearGoogleSession: Boolean) {
        // On success the Google session is signed out only when clearGoogleSession is true, then
        // loading is hidden.
        coroutineContext + launch {
            useCaseFactory.logout(productType)
                    .runWithDispatcher()
                    .foldSuspend(
                            ifLeft = {
                                when {
                                    // Checks run in order and the first match wins: an invalid
                                    // validation status, then an account mobility error, then the
                                    // generic status code. The retry error passes this presenter
                                    // as the RetryCallback.
                                    it.validationStatusType.isInvalid() -> {
                                        view?.showError(errorElementProvider.retryError(this@AccountMenuPresenter,
                                                ValidationStatusMessage.fromValidationStatus(it.validationStatusType)))
                                    }
                                    it.cmErrorType.isError() -> {
                                        view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(it.cmErrorType))
                                    }
                                    else               -> view?.showError(errorElementProvider.getErrorElement(it.statusCodeType))
                                }
                            },
                            ifRight = {
                                if(clearGoogleSession) googleSignInController.signOut()
                                view?.hideLoading()
                            }
                    )
        }
    }

    /**
     * Update according to the context
     */
    fun updateContext(accountMenuContextType: AccountMenuContextType) {
        // Called before any new request for this context is dispatched.
        cancellableRequestController.cancelAll()
        // Account mobility details are requested only for the CM or MTICKET product type and only
        // when the context is Connected.
        if (ProductType.fromValue(productType) == ProductType.CM || ProductType.fromValue(productType) == ProductType.MTICKET) {
            if (accountMenuContextType is AccountMenuContextType.Connected) {
                val uc = useCaseFactory.getAccountMobilityDetails()
                useCaseRunner.dispatch(uc)
            }
        }
        // Only anonymous users fetch fare profiles here. For connected users the fetch happens in
        // onGetMyAccountDataAnswer once the CGU is accepted.
        if(fareProfilesEnabled && accountMenuContextType == AccountMenuContextType.Anonymous)
            fetchFareProfiles()
        // Guest and anonymous contexts show the builder's local result model straight away. Every
        // other context dispatches a user request instead.
        if (accountMenuContextType.isConnectedAsGuest() || accountMenuContextType is AccountMenuContextType.Anonymous) {
            myAccountModelBuilder.switchToResultModel()
            view?.updateModel(currentModel())
        } else {
            val guuc = useCaseFactory.getUser(false)
            useCaseRunner.dispatch(guuc)
        }
    }

    /**
     * Deal with account deleted answer
     */
    @Subscribe
    internal fun onAccountDeletedAnswer(deleteAnswer: DeleteAccountAnswer) {
        when {
            // A successful deletion only shows loading here.
            deleteAnswer.statusCodeType.isSuccess() -> view?.showLoading()
            deleteAnswer.cmErrorType.isError() -> {
                view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(deleteAnswer.cmErrorType))
            }
            else -> view?.showError(errorElementProvider.getErrorElement(deleteAnswer.statusCodeType))
        }
    }

    /**
     * Deal with account datas answer
     */
    @Subscribe
    internal fun onGetMyAccountDataAnswer(getAccountMobilityDetailAnswer: GetAccountMobilityDetailsAnswer) {

        // If the CGU is not accepted, the empty account view is shown and the model is left
        // unchanged.
        if (getAccountMobilityDetailAnswer.accountMobilityDetails.accountMobilityInfo.isCguAccepted) {

            val services = getAccountMobilityDetailAnswer.accountMobilityDetails.accountMobilityServices
                    .map { it.type }

            // Re-adds the primary entries with the values stored by setupModel, this time with the
            // service types from the answer.
            myAccountModelBuilder.addPrimaryEntriesToModel(accountSurname, accountEmail, accountName, services)

            val model = myAccountModelBuilder.buildModelWithAccountData(getAccountMobilityDetailAnswer)

            view?.updateModel(model)

            // Fetched after the model update, so the profile results refine a model the view
            // already shows.
            if(fareProfilesEnabled) fetchFareProfiles()

        } else {
            view?.showEmptyAccount()
        }

    }

    /**
     * Deal with error answer
     */
    @Subscribe
    fun onGetMyAccountDetailErrorAnswer(accountDetailErrorAnswer: GetAccountDetailsErrorAnswer) {
        // An account mobility error takes precedence over the generic status code.
        if (accountDetailErrorAnswer.cmErrorType.isError()) {
            view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(accountDetailErrorAnswer.cmErrorType))

        } else {
            view?.showError(errorElementProvider.getErrorElement(accountDetailErrorAnswer.statusCodeType))
        }
    }

    /**
     * Deal with get user answer
     */
    @Subscribe
    fun onGetUserAnswer(getUserAnswer: GetUserAnswer) {
        val user = getUserAnswer.user
        view?.updateModel(myAccountModelBuilder.buildModelWithAccountData(user))
    }

    /**
     * Deal with get user error answer
     */
    @Subscribe
    fun onGetUserErrorAnswer(getUserErrorAnswer: GetUserErrorAnswer) {
        view?.updateModel(myAccountModelBuilder.buildErrorModel(getUserErrorAnswer.statusCodeType))
    }

    /**
     * Deal with ticket temporary validation answer
     */
    @Subscribe
    fun onTemporaryValidationStatusReceived(ticketValidationAnswer: TicketTemporaryValidationAnswer) {
        // Any status that is not valid shows a retry error with this presenter as the callback.
        if (!ticketValidationAnswer.validationStatusType.isValid()) {
            view?.showError(errorElementProvider.retryError(this,
                    ValidationStatusMessage.fromValidationStatus(ticketValidationAnswer.validationStatusType)))
        }
    }

    fun showNetworkSelection(){
        // The network selection list from the current model is what showInvoices receives.
        view?.showInvoices(currentModel().networkListSelection)
    }

    fun selectCurrentFareProfile() {
        val profiles = currentModel().availableProfileForSelection
        if(profiles.isNotEmpty()) {
            // Entries are matched by name. For example, with entries [A, B, C] and current profile
            // B, index is 1, so slot 1 is replaced by the model's fareProfile object and marked
            // selected. With no match, the last entry is marked selected.
            val index = profiles.indexOfFirst { it.name == currentModel().fareProfile.name }
            if(index==-1)
                currentModel().availableProfileForSelection.last().selected  = true
            else {
                (currentModel().availableProfileForSelection as MutableList)[index] = currentModel().fareProfile
                currentModel().availableProfileForSelection[index].selected = true
            }
            view?.showFareProfileList(currentModel().availableProfileForSelection)
        }
    }

    fun start() {
        // Registering is what lets the @Subscribe handlers receive answers, so it must happen
        // before requests whose answers are awaited.
        eventBus.register(this)
        cancellableRequestController.cancelAll()
    }

    fun stop() {
        // After this no bus answers are handled; coroutines already launched keep running until
        // cancel.
        eventBus.unregister(this)
    }

    fun setView(view: MyAccountFragmentView?) {
        this.view = view
    }

    private fun syncProfileWithServer() {
        val model = currentModel()
        // If the translated profile id is blank, the profile name is sent instead.
        val s = FareProfileType.translate(model.fareProfile.id)
        // The model is captured before the launch, and that same instance is pushed to the view on
        // success.
        coroutineContext + launch {
            val useCase = useCaseFactory.setFareProfile(
                s.ifBlank{ model.fareProfile.name },
                model.networkListSelection.filter { it.selected }.map { it.id }.toMutableList())
            useCase.runWithDispatcher().foldSuspend(
                ifLeft = {
                    view?.showError(errorElementProvider.getErrorElement(it.statusCodeType))
                },
                ifRight = {
                    view?.updateModel(model)
                }
            )
        }
    }

    fun removeNetwork(id: Int) {
        // An unknown id changes nothing and sends no sync.
        currentModel().networkListSelection.firstOrNull { it.id == id }?.also {
            it.selected = false
            syncProfileWithServer()
        }
    }

    fun selectNetworks(elements: List<SelectionNetworkEntity>) {
        myAccountModelBuilder.buildModelWithSelectedNetworks(elements)
        syncProfileWithServer()
    }

    fun selectFareProfile(element: SelectionFareProfileEntity) {
        // All selected flags are cleared first, so only the builder's new choice can end up
        // selected.
        currentModel().availableProfileForSelection.forEach {
            it.selected = false
        }
        myAccountModelBuilder.buildModelWithSelectedProfile(element)
        syncProfileWithServer()
    }

    /**
     * The builder is updated only after the save succeeds, and the view is not refreshed here.
     */
    fun updateSeveralNetworksOption(severalNetworks: Boolean) {
        coroutineContext + launch {
            val useCase = useCaseFactory.saveProfile(severalNetworks)
            val answer = useCase.runWithDispatcher()
            answer.foldSuspend(
                ifLeft = {
                    view?.showError(errorElementProvider.getErrorElement(it.statusCodeType))
                },
                ifRight = {
                    myAccountModelBuilder.buildModelWithIsSeveralNetworks(severalNetworks)
                }
            )
    }
    }
}
