/*
 * Drives a sign-in screen. It chooses which form to show, starts login use cases for credential,
 * guest and external-provider sign-in, and reacts to answers posted on the event bus. start()
 * registers the presenter so its @Subscribe methods receive LoginAnswer and
 * GetAccountMobilityDetailsAnswer, and stop() unregisters it. After a successful login,
 * launchInitialization requests account mobility details for CM and MTICKET products, and that
 * answer chooses between the account-created view, the home map or a ticketing preload. Every view
 * call goes through a nullable reference, so calls made before attachView or after
 * attachView(null) do nothing.
 */
package fr.ixsator.product.presentation.presenter

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityDetailsAnswer
import fr.ixsator.product.domain.eventbus.answer.LoginAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.domain.type.ProductType
import fr.ixsator.product.domain.usecase.UseCase
import fr.ixsator.product.presentation.controller.PasswordPoliciesController
import fr.ixsator.product.presentation.view.SignInView
import fr.ixsator.product.presentation.view.callback.ExternalSignInCallback

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SignInPresenter @Inject constructor(
  private val eventBus: EventBus,
  private val useCaseFactory: UseCaseFactory,
  private val useCaseRunner: UseCaseRunner,
  @Named private val productType: String,
  @Named private val loginWorkflow: String,
  @Named private val guestLoginWorkflow: String,
  private val passwordPoliciesController: PasswordPoliciesController,
  @Named private val autoLogin: Boolean,
  @Named private val sendEmail: Boolean,
  @Named private val purchaseHistoryEnabled: Boolean,
  private val accountMobilityInfoRepository: AccountMobilityInfoRepository,
  private val userNotificationPreferences: UserNotificationPreferences)

  : ExternalSignInCallback, CoroutineScope {

  /**
   * The context holds only the main dispatcher, so the bodies of launch blocks can touch the view
   * directly; it carries no Job of its own.
   */
  override val coroutineContext: CoroutineContext get() = Dispatchers.Main

  /**
   * Set by attachView. Bus answers and coroutine results may arrive when no view is attached,
   * which is why every use goes through a safe call.
   */
  private var view: SignInView? = null

  /**
   * Only launchGetMainPartner sets this. For product types other than CM and MTICKET it stays
   * false, so loginAsGuest always falls through to navigateToHomeMap(true).
   */
  private var guestModeAllowed = false
  /**
   * Together with lastToken, holds the values from the latest external sign-in callback so that
   * onLoginAnswer can pass them to fillCredentials.
   */
  private var lastMail = ""
  private var lastToken = ""

  /** start */
  fun start() {
    eventBus.register(this)
    // The password policies controller is registered while this screen runs and the policies are
    // requested; stop() unregisters it.
    passwordPoliciesController.register()
    passwordPoliciesController.requestPolicies()
  }

  /** go to home screen after successful login */
  private fun launchInitialization(){

    // Dispatched before the product check, so favorites are requested for every product type, not
    // only CM and MTICKET.
    runUseCase(useCaseFactory.getUserFavorite(true, false, autoLogin))

    /* retrieve account mobility data */
    if(ProductType.fromValue(productType) == ProductType.CM || ProductType.fromValue(productType) == ProductType.MTICKET) runUseCase(useCaseFactory.getAccountMobilityDetails(true))
    /* else navigate to the home map */
    else view?.navigateToHomeMap()
  }

  private fun launchGetMainPartner() {

    launch {

      // The blocked-account view is shown while the partner lookup runs, and either result
      // replaces it with the sign-in form.
      view?.showAccountBlocked()
      val result = getUseCaseFactory().getMainPartner().runWithDispatcher()
      // guestModeAllowed changes only on success; a failed lookup leaves it as it was and still
      // shows the sign-in form.
      result.foldSuspend(
          ifLeft = { view?.showSignInForm() },
          ifRight = {
            /* guest mode is allowed as soon as one partner allows it */
            guestModeAllowed = it.any { partner  -> partner.allowGuestMode }
            view?.showSignInForm()
          }
      )
    }
  }

  private fun launchNecessaryTicketingUseCase(services : List<AccountMobilityService>) {
    // Only a TC service triggers the ticketing connection. For example, an empty list or a list
    // without TC goes straight to the home map.
    if(services.any { it.type == AccountMobilityServiceType.TC }){
      launch {
        val result = getUseCaseFactory().connectMticket().runWithDispatcher()
        result.foldSuspend(
            ifLeft = {
              view?.showSignInError()
            },
            ifRight = {
              /* load ticketing data in parallel and wait for it before navigating */
              val deferredGetAllOffersAndPeriodUseKase = async { getUseCaseFactory().getAllOffersAndPeriod().runWithDispatcher() }
              val deferredGetValidationHistoryUseKase = async { getUseCaseFactory().getValidationHistory().runWithDispatcher() }
              if (purchaseHistoryEnabled) async { getUseCaseFactory().getPurchaseHistory().runWithDispatcher() }.await()
              deferredGetAllOffersAndPeriodUseKase.await()
              deferredGetValidationHistoryUseKase.await()
              view?.navigateToHomeMap()
            }
        )
      }
    } else view?.navigateToHomeMap()
  }

  fun getUseCaseFactory(): UseCaseFactory {
    return useCaseFactory
  }

  /** stop */
  fun stop() {
    eventBus.unregister(this)
    passwordPoliciesController.unregister()
  }

  fun attachView(view: SignInView?) {
    this.view = view
    // CM and MTICKET first look up partners to decide whether guest mode is allowed. Any other
    // value, including one that maps to neither type, shows the form at once.
    if(ProductType.fromValue(productType) == ProductType.CM || ProductType.fromValue(productType) == ProductType.MTICKET) launchGetMainPartner()
    else view?.showSignInForm()
  }

  /** run a use case */
  fun runUseCase(uc: UseCase) {
    useCaseRunner.dispatch(uc)
  }

  /** check if mail is not empty */
  private fun isMailNotEmpty(mail: String): Boolean {
    return mail.isNotEmpty()
  }

  /** login as guest */
  fun loginAsGuest() {

    // Guest login runs only when the stored account is not already GUEST and a partner allows
    // guest mode. In every other case the screen goes home with the flag true.
    if(accountMobilityInfoRepository.getAccountMobilityInfo().accountType != AccountMobilityInfo.AccountType.GUEST && guestModeAllowed) {
      view?.showSignInSuccess()
      // A guest login is sent with an empty mail and uses the separate guest workflow.
      runUseCase(useCaseFactory.login("", AuthenticationType.GUEST, loginWorkflow = guestLoginWorkflow, productType = productType, autoConnect = sendEmail))
    }
    else view?.navigateToHomeMap(true)
  }

  /** login with credentials */
  fun loginWithCredentials(mail: String, password: String) {
    view?.showSignInSuccess()
    runUseCase(useCaseFactory.login(mail, password = password, loginWorkflow = loginWorkflow, productType = productType, autoConnect = sendEmail))
  }

  /** request password recovery */
  fun requestPasswordRecovery(mail: String) {
    useCaseRunner.dispatch(useCaseFactory.resendActivationMail(mail))
  }

  /** on Login Answer */
  @Subscribe
  fun onLoginAnswer(answer: LoginAnswer) {

    // The order of these checks matters. Because this first branch already catches GUEST, the next
    // branch only sees other successful types, such as FACEBOOK or GOOGLE.
    if(answer.statusCode == StatusCodeType.SUCCESS
        && (answer.authenticationType == AuthenticationType.DEFAULT || answer.authenticationType == AuthenticationType.GUEST)){
      launchInitialization()
    }
    else if(answer.statusCode == StatusCodeType.SUCCESS && answer.authenticationType != AuthenticationType.DEFAULT) {
      // A successful external login that does not stay connected fills the form with the mail and
      // token kept from the last external callback.
      if(answer.stayConnected) view?.navigateToHomeMap()
      else view?.fillCredentials(lastMail, lastToken, answer.authenticationType)
    }
    else if(answer.statusCode == StatusCodeType.UNKNOWN_ERROR) view?.showSocialLogin()
    else if(answer.statusCode == StatusCodeType.REQUEST_ERROR && answer.offline) view?.showSignUpForm()
    else if(answer.statusCode == StatusCodeType.REQUEST_ERROR) view?.showPasswordError()
    else if(answer.statusCode == StatusCodeType.UNAUTHORIZED) view?.showSignInError()
    else if(answer.statusCode == StatusCodeType.ITEM_ALREADY_EXIST) view?.showLoading()
    else view?.showForgotPassword()
  }

  /** on Get My Account Data Answer */
  @Subscribe
  internal fun onGetMyAccountDataAnswer(getAccountMobilityDetailAnswer: GetAccountMobilityDetailsAnswer){

    // When the CGU is not accepted, the account-created view is shown whatever the product type.
    // Only MTICKET then checks its services for ticketing.
    if(getAccountMobilityDetailAnswer.accountMobilityDetails.accountMobilityInfo.isCguAccepted){
      if(ProductType.fromValue(productType) == ProductType.MTICKET) launchNecessaryTicketingUseCase(getAccountMobilityDetailAnswer.accountMobilityDetails.accountMobilityServices)
      else view?.navigateToHomeMap()
    } else view?.showAccountCreated()
  }

  /** external sign in success */
  override fun onExternalSignInSuccess(token: String, mail: String) {

    // The mail and token are stored before the check so that a later LoginAnswer can still prefill
    // them.
    view?.showSignInSuccess()
    lastMail = mail
    lastToken = token

    // An empty mail sends no login. The view is asked for an authentication method for FACEBOOK
    // instead.
    if (isMailNotEmpty(lastMail)) runUseCase(useCaseFactory.login(lastMail, AuthenticationType.FACEBOOK, externalToken = token, loginWorkflow = loginWorkflow, productType = productType, autoConnect = sendEmail))
    else view?.showAuthenticationMethod(AuthenticationType.FACEBOOK)
  }

  /** external sign in error */
  override fun onExternalSignInError(token: String, mail: String) {

    view?.showSignInSuccess()

    lastMail = mail
    lastToken = token

    // Follows the same path as the success callback, except that the login and the fallback both
    // use GOOGLE.
    if (isMailNotEmpty(lastMail)) runUseCase(useCaseFactory.login(lastMail, AuthenticationType.GOOGLE, externalToken = token, loginWorkflow = loginWorkflow, productType = productType, autoConnect = sendEmail))
    else view?.showAuthenticationMethod(AuthenticationType.GOOGLE)
  }

  /** external sign in cancelled */
  override fun onExternalSignInCancelled() {
    // A cancelled external sign-in leads only to the forgot-password view. lastMail and lastToken
    // keep their previous values.
    view?.showForgotPassword()
  }

  companion object
}
