/*
 * Loads and updates the phone number used for notifications, keeping a NotificationsPhoneModel and
 * pushing each non-null change to the bound view. bindView must be called first because it stores
 * the view and starts the first load. Use-case calls run as coroutines on the main dispatcher
 * under one Job, so onDestroy cancels any load or update still running. Failures switch the model
 * to an Error visual state, and also show a mobility error when the error carries a valid type.
 */
package fr.ixsator.product.presentation.presenter.account

import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.account.NotificationsPhoneModel
import fr.ixsator.product.presentation.model.type.VisualState
import fr.ixsator.product.presentation.view.NotificationsPhoneFragmentView
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NotificationsPhonePresenter @Inject constructor(
        private val useCaseFactory: UseCaseFactory,
        private val errorElementProvider: ErrorElementProvider) : CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Null until the first load; every later change goes through model?.copy, so while this is
     * null those calls produce setModel(null) and the view is not refreshed.
     */
    private var model: NotificationsPhoneModel? = null
    /**
     * Any setModel call with a non-null model reads this, so loading or updating before bindView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var view: NotificationsPhoneFragmentView

    private var pendingId: Int? = null

    fun onDestroy() {
        coroutineContext.cancel()
    }

    fun onStart() {

    }

    fun onStop() {

    }

    /**
     * A null model is still stored, but the view only receives non-null ones and keeps showing the
     * last of those.
     */
    fun setModel(newModel: NotificationsPhoneModel?) {
        model = newModel
        if (newModel != null)
            view.updateModel(newModel)
    }

    fun bindView(presenterView: NotificationsPhoneFragmentView) {
        view = presenterView
        loadPhoneNumber()
    }

    fun setPendingId(id: Int?) {
        pendingId = id
    }

    fun loadPhoneNumber() {
        // Resetting to DEFAULT first gives the result callbacks a non-null model to copy.
        setModel(NotificationsPhoneModel.DEFAULT)

        launch {
            useCaseFactory.getNotificationPhone(false).runWithDispatcher()
                    .foldSuspend(
                            { error ->
                                setModel(model?.copy(visualState = VisualState.Error(
                                        errorElementProvider.getErrorElement(error.statusCodeType))))

                                // The type is shown only when isValid() is true; otherwise only
                                // the Error visual state is set.
                                error.cmErrorType.takeIf { it.isValid() }?.also {
                                    view.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(it))
                                }
                            },
                            { phone ->
                                setModel(model?.copy(
                                        phoneNumber = phone,
                                        visualState = VisualState.Result))
                            })
        }
    }

    fun updatePhoneNumber(phone: String) {
        // An unchanged number skips the request and just confirms. For example, with "0601" stored
        // and "0601" entered, showPhoneSent runs and no Loading state is set.
        if (phone == model?.phoneNumber) {
            view.showPhoneSent()
            return
        }

        setModel(model?.copy(visualState = VisualState.Loading))

        launch {
            useCaseFactory.updateUser(phone).runWithDispatcher()
                    .foldSuspend(
                            { error ->
                                setModel(model?.copy(visualState = VisualState.Error(
                                        errorElementProvider.getErrorElement(error.statusCodeType))))

                                error.cmErrorType.takeIf { it.isValid() }?.also {
                                    view.showMobilityError(AccountMobilityErrorCodeUi.fromErrorType(it))
                                }
                            },
                            { result ->
                                if (result) {
                                    setModel(model?.copy(
                                            phoneNumber = phone,
                                            visualState = VisualState.Result))
                                    // The confirmation is shown only after a true result, once the
                                    // model is already in Result state.
                                    view.showPhoneSent()
                                } else
                                    setModel(model?.copy(
                                            phoneNumber = phone,
                                            visualState = VisualState.Error(
                                                    errorElementProvider.getErrorElement(StatusCodeType.UNKNOWN_ERROR))))
                            })
        }
    }
}
