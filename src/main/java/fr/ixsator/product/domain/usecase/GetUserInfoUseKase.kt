/*
 * Combines account mobility info and the current user into one factory answer, returned as a
 * success whenever both reads complete; handleFailure turns any exception into a failure with
 * UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.AllUserInfoAnswer
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either

class GetUserInfoUseKase internal constructor(
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    private val userRepository: UserRepository,
    private val answerFactory: AnswerFactory
) :
    UseKase<GenericErrorAnswer, AllUserInfoAnswer>() {

    override suspend fun doExecute(): Either<GenericErrorAnswer, AllUserInfoAnswer> {
        return Either.Successful(
                answerFactory.createAllUserInfoAnswer(
                    accountMobilityInfoRepository.getAccountMobilityInfo(),
                    userRepository.getUser()
                )
        )

    }

    override suspend fun handleFailure(error: Exception): Either<GenericErrorAnswer, AllUserInfoAnswer> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

}
