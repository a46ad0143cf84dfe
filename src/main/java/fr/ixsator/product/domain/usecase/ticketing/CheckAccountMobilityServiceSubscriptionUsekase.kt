/*
 * Works out whether the logged-in user can use a given mobility service and returns the result as
 * an Either, with a failure when the computed status code is not a success. It starts from a
 * missing-user-connection answer. Only for a logged user does it look the service up by type in
 * the stored list and ask the customers provider for that service's activation state. For an
 * mTicket product whose service type requires mTicket auth, it also connects mTicket before
 * answering, and one return at the end converts the answer.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.CheckAccountMobilityServiceSubscriptionAnswer
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.type.AccountMobilityMissingInformationState
import fr.ixsator.product.domain.type.AccountMobilityServiceStatusType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.type.ProductType
import fr.ixsator.product.domain.usecase.UseKase

import javax.inject.Inject

class CheckAccountMobilityServiceSubscriptionUsekase @Inject constructor(
        private val answerFactory: AnswerFactory,
        private val customersProvider: CustomersProvider,
        private val userRepository: UserRepository,
        private val accountMobilityServiceRepository: AccountMobilityServiceRepository,
        private val accountMobilityServiceType: AccountMobilityServiceType,
        private val productType: String
) : UseKase<GenericErrorAnswer, CheckAccountMobilityServiceSubscriptionAnswer>() {

    /**
     * Any exception thrown while checking becomes an unknown-error failure with no error type
     * attached.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, CheckAccountMobilityServiceSubscriptionAnswer> {
        return Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, CheckAccountMobilityServiceSubscriptionAnswer> {
        val user = userRepository.getUser()
        // Default answer kept when there is no user or the user is not logged. Its status is
        // success, so it comes back as Successful with a missing user connection and an
        // unavailable service.
        var answer = answerFactory.createCheckAccountMobilityServiceSubscriptionAnswer(StatusCodeType.SUCCESS, listOf(AccountMobilityMissingInformationState.MISSING_USER_CONNECTION), AccountMobilityErrorCodeType.NO_ERROR, AccountMobilityServiceStatusType.UNAVAILABLE)
        if (user != null && user.isLogged()) {
            // If no stored service has the requested type, the elvis fallback answers success with
            // an account-closed state and an unavailable service.
            answer = accountMobilityServiceRepository.getAllServices()
                    .find { item -> item.type == accountMobilityServiceType }
                    ?.let { it ->
                        val activationReply = customersProvider.getActivationServiceState(it.id)
                        // True only when the call succeeded and the reply says the user is not
                        // already subscribed; only the last branch reads it.
                        val isAlreadySubscribe = activationReply.statusCode.isSuccess() && !activationReply.isAlreadySubscribe
                        // An mTicket connection happens only when all three hold: the activation
                        // call returns NO_CONTENT, productType parses to MTICKET, and the service
                        // type requires mTicket auth. Every other case falls to the else branch.
                        if (activationReply.statusCode == StatusCodeType.NO_CONTENT &&
                                (ProductType.fromValue(productType)) == ProductType.MTICKET &&
                                accountMobilityServiceType.requireMTicketAuth
                        ) {
                            val connectMticketReply = customersProvider.connectMticket()
                            // A connection error yields UNAUTHORIZED with missing mTicket
                            // information and the connection's error type, so the final return
                            // reports a failure.
                            if (connectMticketReply.cmErrorType.isError()) {
                                answerFactory.createCheckAccountMobilityServiceSubscriptionAnswer(
                                        StatusCodeType.UNAUTHORIZED,
                                        listOf(AccountMobilityMissingInformationState.MISSING_MTICKET_INFORMATION),
                                        connectMticketReply.cmErrorType,
                                        AccountMobilityServiceStatusType.UNAVAILABLE
                                )
                            } else {
                                // The connection's own status becomes the answer status, so a
                                // non-success status there still ends as a failure despite the
                                // subscription-OK state.
                                answerFactory.createCheckAccountMobilityServiceSubscriptionAnswer(
                                        connectMticketReply.statusCodeType,
                                        listOf(AccountMobilityMissingInformationState.SERVICE_SUBSCRIPTION_OK),
                                        activationReply.cmErrorType,
                                        AccountMobilityServiceStatusType.AVAILABLE
                                )
                            }
                        } else {
                            // NO_CONTENT outside the mTicket case counts as a usable service:
                            // success, subscription OK, available.
                            if (activationReply.statusCode == StatusCodeType.NO_CONTENT) {
                                answerFactory.createCheckAccountMobilityServiceSubscriptionAnswer(
                                        StatusCodeType.SUCCESS,
                                        listOf(AccountMobilityMissingInformationState.SERVICE_SUBSCRIPTION_OK),
                                        activationReply.cmErrorType,
                                        AccountMobilityServiceStatusType.AVAILABLE
                                )
                            } else {
                                // Any other activation status passes through unchanged, together
                                // with the reply's service status. The states come from a
                                // top-level helper given isAlreadySubscribe and the reply's
                                // activation states.
                                answerFactory.createCheckAccountMobilityServiceSubscriptionAnswer(
                                        activationReply.statusCode,
                                        CheckAccountMobilityServiceSubscriptionUsekaseKt.withMissingServiceSubscription(isAlreadySubscribe, activationReply.serviceActivationStates),
                                        activationReply.cmErrorType,
                                        activationReply.serviceStatusType
                                )
                            }
                        }
                    } ?: answerFactory.createCheckAccountMobilityServiceSubscriptionAnswer(
                        StatusCodeType.SUCCESS,
                        listOf(AccountMobilityMissingInformationState.ACCOUNT_CLOSED),
                        AccountMobilityErrorCodeType.NO_ERROR,
                        AccountMobilityServiceStatusType.UNAVAILABLE
                )
        }

        // For example, an activation status of UNAUTHORIZED ends here as a Failure with that
        // status and its cmErrorType, while a success status returns the whole answer as
        // Successful.
        return if (answer.statusCodeType.isSuccess()) Either.Successful(answer) else Either.Failure(GenericErrorAnswer(answer.statusCodeType, cmErrorType = answer.cmErrorType))
    }
}
