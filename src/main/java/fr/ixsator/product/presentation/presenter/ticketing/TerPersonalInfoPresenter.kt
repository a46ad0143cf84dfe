/*
 * Drives a personal-info screen for a ticket order through the attached view. attachView stores
 * the view and loads the user's account details and email into a model. postOrder turns the form
 * fields and offer into an order, shows loading, then reports success, a mobility error or a
 * general error. Coroutines run on the main dispatcher under one Job. While registered on the
 * event bus, payment and forward answers store a reference in url, which showUrl hands to the
 * view.
 */
package fr.ixsator.product.presentation.presenter.ticketing

import com.google.common.eventbus.Subscribe
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.CreditCardPaymentAnswer
import fr.ixsator.product.domain.eventbus.answer.ticketing.ForwardUrlAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.ter.TerOfferEntity
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper
import fr.ixsator.product.presentation.model.ter.TerPersonalInfoModel
import fr.ixsator.product.presentation.view.TerPersonalInfoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class TerPersonalInfoPresenter @Inject constructor
    (
    private val useCaseFactory: UseCaseFactory,
    private val errorElementProvider: ErrorElementProvider,
    private val customersMapper: CustomersMapper,
    private val terEntityMapper: TerEntityMapper,
    private val eventBus: EventBus
) : CoroutineScope {

  // Set only by attachView, so any call that reaches the view before it throws an
  // UninitializedPropertyAccessException.
  private lateinit var view: TerPersonalInfoView
  // Empty until an answer arrives; each later accepted answer overwrites it, so the latest one
  // wins.
  private var url: String = ""


  private val job = Job()

  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + job

  // Cancels pending requests but leaves job active, so later launch calls in this scope still run.
  fun cancel() {
    coroutineContext.cancelChildren()
  }

  fun launchGetUserInfoUseCase() {

    launch {
      // A failed lookup is ignored, so the view keeps whatever model it had.
      useCaseFactory.getUserInfo().runWithDispatcher().foldSuspend(
          {},
          { view.updateModel(TerPersonalInfoModel(customersMapper.toAccountMobilityInfoEntity(it.accountMobilityInfo), it.user.email)) }
      )

    }
  }

  fun showUrl() {
    view.showFieldError(url)
  }

  fun register() {
    eventBus.register(this)
  }

  fun postOrder(
      lastName: String,
      firstName: String,
      birthDate: Date,
      email: String,
      terOfferEntity: TerOfferEntity,
      correlationId: String,
      productId: String
  ) {

    // On failure the error branch hides loading; the success branch only calls showSaveSuccess.
    view.showLoading()

    launch {
      useCaseFactory.postTerOrder(terEntityMapper.toTerOffer(lastName, firstName, birthDate, email, terOfferEntity),
          correlationId, productId).runWithDispatcher().foldSuspend(
          {
            view.hideLoading()
            // Mobility errors get their own error code UI; every other failure is mapped from its
            // status code.
            if (it.cmErrorType.isMobilityError()) {
              view.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType((it.cmErrorType)))
            } else {
              view.showError(errorElementProvider.getErrorElement(it.statusCodeType))
            }
          },
          {
            view.showSaveSuccess()
          })
    }
  }

  fun unregister() {
    eventBus.unregister(this)
  }

  fun attachView(view: TerPersonalInfoView) {
    this.view = view
    launchGetUserInfoUseCase()
  }


  @Subscribe
  fun onCreditCardPaymentAnswer(creditCardPaymentAnswer: CreditCardPaymentAnswer) {
    // A failed payment answer leaves the stored url unchanged.
    if (creditCardPaymentAnswer.statusCodeType.isSuccess()) {
      this.url = creditCardPaymentAnswer.transactionReference
    }
  }

  @Subscribe
  fun onURL(forwardUrlAnswer: ForwardUrlAnswer) {
    this.url = forwardUrlAnswer.transactionReference
  }
}
