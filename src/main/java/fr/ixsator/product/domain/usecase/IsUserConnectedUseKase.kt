/*
 * Reports whether a user is connected by checking that the stored user has a non-empty userId,
 * with a Boolean on both the success and failure sides.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.type.Either
import javax.inject.Inject

class IsUserConnectedUseKase @Inject internal constructor(private val userRepository: UserRepository) :
    UseKase<Boolean, Boolean>() {

    override suspend fun doExecute(): Either<Boolean, Boolean> {
        return if (userRepository.getUser().userId != "")
            Either.Successful(true)
        else
            Either.Failure(false)
    }

    /**
     * An exception gives Failure(false), the same value returned for an empty userId.
     */
    override suspend fun handleFailure(error: Exception): Either<Boolean, Boolean> {
        return Either.Failure(false)
    }

}
