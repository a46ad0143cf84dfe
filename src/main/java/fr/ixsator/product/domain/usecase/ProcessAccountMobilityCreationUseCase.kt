/*
 * Creates a mobility account by running a configurable sequence of creation steps and posts the
 * outcome as a login answer. execute clears any guest session first. Then runCreationWorkflow
 * calls each named step in order and stores the final status in lastStatus, which both the normal
 * answer and onError read. How the final result maps to the answer depends on
 * connectAfterCreation. When no connection is wanted, that flag also turns an activation
 * requirement into a successful connection.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.controller.AccountMobilityCreationStateMachine
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController
import fr.ixsator.product.domain.infrastructure.controller.LogoutController
import fr.ixsator.product.domain.infrastructure.controller.MessagingController
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.infrastructure.provider.AccountMobilityServiceProvider
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider
import fr.ixsator.product.domain.infrastructure.provider.UserProvider
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.FavoritesLocalRepository
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityCreationResponseType
import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.domain.type.ProductType

class ProcessAccountMobilityCreationUseCase(
    val eventBus: EventBus,
    val answerFactory: AnswerFactory,
    val email: String,
    val password: String,
    val externalToken: String,
    val authenticationType: AuthenticationType,
    val authenticationProvider: AuthenticationProvider,
    val authenticationController: AuthenticationController,
    val userProvider: UserProvider,
    val userRepository: UserRepository,
    val customersProvider: CustomersProvider,
    val favoritesLocalRepository: FavoritesLocalRepository,
    val favoriteProvider: FavoriteProvider,
    val accountCreationWorkflow: String,
    val accountMobilityServiceProvider: AccountMobilityServiceProvider,
    val accountMobilityServiceRepository: AccountMobilityServiceRepository,
    val productType: String,
    val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    val fareProfilesProvider: FareProfilesProvider,
    val fareProfilePreferences: UserFareProfilePreferences,
    val connectAfterCreation: Boolean,
    val logoutController: LogoutController,
    val localNotificationSettingsRepository: LocalNotificationSettingsRepository,
    val messagingController: MessagingController,
) : UseCase {
    /**
     * Written only at the end of runCreationWorkflow; an exception thrown before that leaves the
     * earlier value, UNKNOWN_ERROR on a fresh instance, for onError to report.
     */
    var lastStatus: StatusCodeType = StatusCodeType.UNKNOWN_ERROR

    /**
     * Reports DEFAULT authentication, not the requested type, with both flags false.
     */
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createLoginAnswer(
                email,
                AuthenticationType.DEFAULT,
                lastStatus,
                false,
                false
            )
        )
    }

    override fun execute() {
        //If we are 'logged' as guest, we clear the session.
        if (accountMobilityInfoRepository.accountMobilityInfo.accountType == AccountMobilityInfo.AccountType.GUEST){
            logoutController.clearSession()
        }

        val workflowResult = runCreationWorkflow()

        // A null result posts lastStatus, which is then UNKNOWN_ERROR, unauthenticated.
        // REQUIRE_ACTIVATION posts that status with the activation flag set. Any other result
        // counts as authenticated with its own status, the last flag following
        // connectAfterCreation.
        val answer = when {
            (workflowResult == null) -> answerFactory.createLoginAnswer(
                email,
                AuthenticationType.DEFAULT,
                lastStatus,
                false,
                false
            )
            (workflowResult == AccountMobilityCreationResponseType.REQUIRE_ACTIVATION) -> answerFactory.createLoginAnswer(
                email,
                AuthenticationType.DEFAULT,
                StatusCodeType.REQUIRE_ACTIVATION,
                false,
                true
            )
            else -> answerFactory.createLoginAnswer(
                email,
                AuthenticationType.DEFAULT,
                lastStatus,
                true,
                connectAfterCreation
            )
        }

        eventBus.post(answer)
    }

    fun runCreationWorkflow() : AccountMobilityCreationResponseType? {
        var workflowResult: AccountMobilityCreationResponseType? = null

        // Steps named in accountCreationWorkflow, split on '|', run in order; each result
        // overwrites the previous one, so the returned value is that of the last step run.
        for (name in accountCreationWorkflow.split("|")) {
            workflowResult = AccountMobilityCreationStateMachine.fromName(name).create(
                email,
                password,
                externalToken,
                authenticationType,
                authenticationProvider,
                authenticationController,
                userProvider,
                userRepository,
                customersProvider,
                favoriteProvider,
                favoritesLocalRepository,
                accountMobilityServiceProvider,
                accountMobilityServiceRepository,
                ProductType.fromValue(productType),
                accountMobilityInfoRepository,
                fareProfilesProvider,
                fareProfilePreferences,
                localNotificationSettingsRepository,
                messagingController
            )

            // Without connection after creation, REQUIRE_ACTIVATION is rewritten as CONNECT_OK
            // before the checks below, so execute never sees it in that mode. The loop then stops
            // on a null or terminal result and otherwise moves to the next step.
            if (!connectAfterCreation && workflowResult == AccountMobilityCreationResponseType.REQUIRE_ACTIVATION) {
                workflowResult = AccountMobilityCreationResponseType.CONNECT_OK
            }

            when {
                (workflowResult == null) -> break
                (workflowResult!!.isTerminal()) -> break
                (connectAfterCreation && (workflowResult == AccountMobilityCreationResponseType.CREATE_USER_TSVC_OK)) -> {
                    // Only when connecting after creation: a CREATE_USER_TSVC_OK result clears the
                    // stored user before the next step runs.
                    userRepository.clear()
                }
            }
        }

        // A null result maps to UNKNOWN_ERROR; otherwise the result's own status code type is
        // kept.
        lastStatus = workflowResult?.toStatusCodeType() ?: StatusCodeType.UNKNOWN_ERROR

        return workflowResult
    }
}
