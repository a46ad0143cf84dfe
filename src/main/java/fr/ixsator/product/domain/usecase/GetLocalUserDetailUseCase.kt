/*
 * Posts the locally stored user with the stored account mobility info, marking the answer SUCCESS
 * or NOT_FOUND. No network call is made, and onError posts nothing.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

class GetLocalUserDetailUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    private val userRepository: UserRepository
) : UseCase {
    override fun onError(e: Exception) {
        // Errors are ignored here
    }

    override fun execute() {
        val user = userRepository.getUser()
        val cmInfo = accountMobilityInfoRepository.getAccountMobilityInfo()
        // A null user or an empty userId gives NOT_FOUND, yet the user and the account mobility
        // info are still passed to the answer.
        if(user != null && user.userId != "") {
            eventBus.post(answerFactory.createUserDetailAnswer(user, cmInfo, StatusCodeType.SUCCESS))
        } else {
            eventBus.post(answerFactory.createUserDetailAnswer(user, cmInfo, StatusCodeType.NOT_FOUND))
        }
    }
}
