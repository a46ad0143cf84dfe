/*
 * Reads the driver license from the account mobility details and posts it with the locally stored
 * user's token. A non-success status posts an error answer carrying that status, and onError posts
 * one with UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

internal class GetDriverLicenseUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val userRepository: UserRepository,
    private val customersProvider: CustomersProvider
) : UseCase {
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createDriverLicenseErrorAnswer(
                StatusCodeType.UNKNOWN_ERROR
            )
        )
    }

    override fun execute() {
            // Only the license comes from this reply; the token is read from the user repository
            // at posting time.
            val reply = customersProvider.getAccountMobilityDetails()
            if (reply.statusCodeType.isSuccess()) {
                eventBus.post(
                    answerFactory.createDriverLicenseAnswer(
                        reply.accountMobilityDetails.driverLicense,
                        userRepository.getUser().token
                    )
                )
            } else {
                eventBus.post(answerFactory.createDriverLicenseErrorAnswer(reply.statusCodeType))
            }
    }
}
