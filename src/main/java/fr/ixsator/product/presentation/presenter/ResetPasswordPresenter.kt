/*
 * Runs the two steps of a password reset. sendMail asks for the reset mail, and resetPassword
 * sends the email, the token and the new password; both answers arrive on the event bus. Success
 * shows the same view state for either step. Failures are handed to the onError lambda, whose
 * default does nothing, so the caller has to set it. Password policies come from a controller that
 * this presenter listens to between resume and pause.
 */
package fr.ixsator.product.presentation.presenter

import android.content.Context

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.ResetPasswordAnswer
import fr.ixsator.product.domain.eventbus.answer.SendMailResetPasswordAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.presentation.controller.PasswordPoliciesController
import fr.ixsator.product.presentation.view.ResetPasswordView
import fr.ixsator.product.presentation.view.callback.PasswordPoliciesCallback

import javax.inject.Inject

/**
 * Sends the reset mail of a forgotten password, then sets the new password with the token of the
 * mail's link. The new password must follow the password policies.
 */
class ResetPasswordPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val passwordPoliciesController: PasswordPoliciesController,
    private val useCaseRunner: UseCaseRunner,
    private val useCaseFactory: UseCaseFactory
) : PasswordPoliciesCallback {

    private var view: ResetPasswordView? = null

    /**
     * Called with the failed status and the server message, if any.
     */
    var onError: (StatusCodeType, String?) -> Unit = { _, _ -> }

    /**
     * Invoked when policies arrive so the caller can read getPoliciesDescription again; the
     * policies map itself is not kept here.
     */
    var onPoliciesChanged: () -> Unit = {}

    fun attachView(view: ResetPasswordView?) {
        this.view = view
    }

    fun resume() {
        eventBus.register(this)
        // The callback is set before registering and requesting, so the policies answer finds this
        // presenter.
        passwordPoliciesController.setCallback(this)
        passwordPoliciesController.register()
        passwordPoliciesController.requestPolicies()
    }

    fun pause() {
        // Teardown runs in reverse order, and the EMPTY callback replaces this presenter for any
        // answer the controller still delivers.
        passwordPoliciesController.unregister()
        passwordPoliciesController.setCallback(PasswordPoliciesCallback.EMPTY)
        eventBus.unregister(this)
    }

    override fun onPoliciesLoaded(policies: Map<String, String>) {
        onPoliciesChanged()
    }

    fun getPoliciesDescription(context: Context): String = passwordPoliciesController.getPoliciesDescription(context)

    fun validatePassword(password: String, email: String, context: Context): Boolean =
        passwordPoliciesController.validatePassword(password, email, context)

    fun sendMail(email: String) {
        useCaseRunner.dispatch(useCaseFactory.sendMailResetPassword(email))
    }

    fun resetPassword(email: String, token: String, password: String) {
        useCaseRunner.dispatch(useCaseFactory.resetPassword(email, token, password))
    }

    @Subscribe
    fun onSendMailResetPasswordAnswer(answer: SendMailResetPasswordAnswer) {
        if (answer.statusCodeType.isSuccess()) view?.showResetSuccess() else onError(answer.statusCodeType, answer.errorMessage)
    }

    @Subscribe
    fun onResetPasswordAnswer(answer: ResetPasswordAnswer) {
        if (answer.statusCodeType.isSuccess()) view?.showResetSuccess() else onError(answer.statusCodeType, answer.errorMessage)
    }
}
