/*
 * Handles an account's credential form: creation, password change, deactivation and deletion, each
 * of which clears the errors and dispatches one use case. The presenter and the
 * PasswordPoliciesController callback are hooked up in onResume and released in onPause, so
 * answers and policies arrive only between the two. Answers from the event bus hide the keyboard
 * and then navigate, confirm or show an error. The email given to submit is kept so that the
 * activation message can show it.
 */
package fr.ixsator.product.presentation.presenter

import android.content.Context

import com.google.common.eventbus.Subscribe

import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.DeleteAccountAnswer
import fr.ixsator.product.domain.eventbus.answer.LoginAnswer
import fr.ixsator.product.domain.eventbus.answer.UpdatePasswordAnswer
import fr.ixsator.product.domain.eventbus.answer.UpdateUserErrorAnswer
import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.presentation.controller.PasswordPoliciesController
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.entity.UserEntity
import fr.ixsator.product.presentation.view.CredentialFormView
import fr.ixsator.product.presentation.view.callback.PasswordPoliciesCallback

import javax.inject.Inject
import javax.inject.Named

/**
 * Creates an account from an email and a password, changes the password, and deactivates or
 * deletes the account. The password rules come from the PasswordPoliciesController.
 */
class CredentialFormPresenter @Inject constructor(
    private val eventBus: EventBus,
    private val useCaseFactory: UseCaseFactory,
    private val useCaseRunner: UseCaseRunner,
    private val passwordPoliciesController: PasswordPoliciesController,
    @Named private val productType: String,
    @Named private val accountCreationWorkflow: String,
    @Named private val accountCreationWorkflowForSocialNetwork: String
) : PasswordPoliciesCallback {

    private var view: CredentialFormView? = null

    /**
     * Set by submit and read when the login answer asks for activation; it stays empty if no
     * creation was submitted.
     */
    private var email: String = ""

    fun setView(view: CredentialFormView?) {
        this.view = view
    }

    fun onResume() {
        eventBus.register(this)
        // The callback is set before register and requestPolicies, so the policies answer finds
        // this presenter as its receiver.
        passwordPoliciesController.setCallback(this)
        passwordPoliciesController.register()
        passwordPoliciesController.requestPolicies()
    }

    fun onPause() {
        // The controller is unregistered first and its callback is then replaced by EMPTY, so no
        // late policies call reaches this presenter or its view.
        passwordPoliciesController.unregister()
        passwordPoliciesController.setCallback(PasswordPoliciesCallback.EMPTY)
        eventBus.unregister(this)
    }

    override fun onPoliciesLoaded(policies: Map<String, String>) {
        // The form shows the rules text again, now built from the loaded policies.
        view?.showLoading()
    }

    fun getFormError(context: Context): String = passwordPoliciesController.getPoliciesDescription(context)

    fun validatePassword(password: String, email: String, context: Context): Boolean =
        passwordPoliciesController.validatePassword(password, email, context)

    /**
     * Creates the account. An external sign-in (Facebook, Google) uses the social network workflow
     * when the first version of that workflow is enabled.
     */
    fun submit(authenticationType: AuthenticationType, userEntity: UserEntity, withSnV1: Boolean) {
        email = userEntity.email
        view?.clearErrors()
        // The social network workflow is chosen only when both conditions hold; an external
        // sign-in without withSnV1 uses the default creation workflow.
        val workflow =
            if (authenticationType.isExternal && withSnV1) accountCreationWorkflowForSocialNetwork
            else accountCreationWorkflow
        useCaseRunner.dispatch(
            useCaseFactory.processAccountMobilityCreation(
                userEntity.email,
                userEntity.password,
                userEntity.externalToken,
                authenticationType,
                productType,
                workflow,
                true
            )
        )
    }

    fun submitCredentials(oldPassword: String, newPassword: String) {
        view?.clearErrors()
        useCaseRunner.dispatch(useCaseFactory.updatePassword(oldPassword, newPassword))
    }

    fun confirmDeletion() {
        view?.clearErrors()
        useCaseRunner.dispatch(useCaseFactory.processAccountMobilityDeletion())
    }

    fun confirmDeactivation() {
        view?.clearErrors()
        useCaseRunner.dispatch(useCaseFactory.deactivateAccount())
    }

    /**
     * A created account that still needs activation sends the user to the mail application; a
     * created and connected account ends the sign-in.
     */
    @Subscribe
    fun onLoginAnswer(loginAnswer: LoginAnswer) {
        view?.hideKeyboard()
        when {
            // REQUIRE_ACTIVATION is tested before the success branch, so it always shows the
            // activation message, whatever isSuccess says of it.
            loginAnswer.statusCode == StatusCodeType.REQUIRE_ACTIVATION -> view?.showMessage(email)
            loginAnswer.statusCode.isSuccess() -> view?.navigateBack()
            else -> view?.showStatusError(loginAnswer.statusCode)
        }
    }

    @Subscribe
    fun onUpdatePasswordAnswer(updatePasswordAnswer: UpdatePasswordAnswer) {
        view?.hideKeyboard()
        // The password change is reported without reading anything from the answer; its failures
        // arrive as UpdateUserErrorAnswer.
        view?.onPasswordChanged()
    }

    @Subscribe
    fun onUpdateUserErrorAnswer(updateUserErrorAnswer: UpdateUserErrorAnswer) {
        view?.hideKeyboard()
        view?.showStatusError(updateUserErrorAnswer.statusCode)
    }

    @Subscribe
    internal fun onDeleteAccountAnswer(deleteAccountAnswer: DeleteAccountAnswer) {
        view?.hideKeyboard()
        when {
            deleteAccountAnswer.statusCodeType.isSuccess() -> view?.clearForm()
            // An account mobility error is tested only after a failed status, and any other
            // failure shows the status error.
            deleteAccountAnswer.cmErrorType.isError() ->
                view?.showAccountMobilityError(AccountMobilityErrorCodeUi.fromErrorType(deleteAccountAnswer.cmErrorType))
            else -> view?.showStatusError(deleteAccountAnswer.statusCodeType)
        }
    }
}
