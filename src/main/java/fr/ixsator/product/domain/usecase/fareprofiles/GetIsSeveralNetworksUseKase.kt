/*
 * Tells whether the current user has the several-networks option turned on. The default user,
 * guests and users with an empty id get the value kept in the fare-profile preferences. Other
 * users are asked through the provider by numeric id and email, and a successful reply is copied
 * into the preferences, which the local branch reads later. A failed reply returns the provider's
 * status and leaves the preferences as they were.
 */
package fr.ixsator.product.domain.usecase.fareprofiles

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetIsSeveralNetworksAnswer
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class GetIsSeveralNetworksUseKase(
    val fareProfilesProvider: FareProfilesProvider,
    val userRepository: UserRepository,
    val userFareProfilePreferences: UserFareProfilePreferences
) : UseKase<GenericErrorAnswer, GetIsSeveralNetworksAnswer>() {

    override suspend fun handleFailure(exception: Exception): Either<GenericErrorAnswer, GetIsSeveralNetworksAnswer> {
        return Either.Failure(
            GenericErrorAnswer(
                StatusCodeType.UNKNOWN_ERROR
            )
        )
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GetIsSeveralNetworksAnswer> {
        val user = userRepository.getUser()
        if (user == UserRepository.defaultUser || user.isGuest() || user.userId.isEmpty()) {
            // A flag that was never stored, and so is null, is reported as false.
            return Either.Successful(GetIsSeveralNetworksAnswer(userFareProfilePreferences.fareProfileEnabled ?: false))
        }
        // toInt throws for a non-empty id that is not numeric.
        with(fareProfilesProvider.getProfile(user.userId.toInt(), user.email)) {
            if (statusCode.isSuccess()) {
                // The preference is written before the answer is returned, so the local branch
                // sees the remote value afterwards.
                userFareProfilePreferences.fareProfileEnabled = isSeveralNetwork
                return Either.Successful(GetIsSeveralNetworksAnswer(isSeveralNetwork))
            } else {
                return Either.Failure(
                    GenericErrorAnswer(
                        statusCode
                    )
                )
            }
        }
    }
}
