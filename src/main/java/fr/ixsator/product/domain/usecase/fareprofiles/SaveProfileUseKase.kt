/*
 * Turns the fare-profile option on or off for the current user, using the flag given at
 * construction. The default user, guests and users with an empty id only have the flag written to
 * the preferences and always get SUCCESS. Other users have the flag sent through the provider with
 * their numeric id and email. The preferences change only when that call succeeds, so a failed
 * save leaves the local flag as it was.
 */
package fr.ixsator.product.domain.usecase.fareprofiles

import fr.ixsator.product.domain.eventbus.answer.GenericAnswer
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class SaveProfileUseKase(
    private val fareProfilesProvider: FareProfilesProvider,
    private val userRepository: UserRepository,
    private val fareProfilePreferences: UserFareProfilePreferences,
    private val enabled: Boolean
) : UseKase<GenericErrorAnswer, GenericAnswer>() {

    override suspend fun handleFailure(exception: Exception): Either<GenericErrorAnswer, GenericAnswer> {
        return Either.Failure(
            GenericErrorAnswer(
                StatusCodeType.UNKNOWN_ERROR
            )
        )
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GenericAnswer> {
        val user = userRepository.getUser()
        if (user == UserRepository.defaultUser || user.isGuest() || user.userId.isEmpty()) {
            // Local-only path: nothing is sent to the provider, and the answer is a fixed SUCCESS.
            fareProfilePreferences.fareProfileEnabled = enabled
            return Either.Successful(
                GenericAnswer(StatusCodeType.SUCCESS)
            )
        }
        // toInt throws if the id is non-empty but not numeric, before any request is made.
        with(fareProfilesProvider.saveProfile(user.userId.toInt(), user.email, enabled)) {
            if (statusCode.isSuccess()) {
                // Written only after the remote save succeeds, so the stored flag matches what the
                // provider accepted.
                fareProfilePreferences.fareProfileEnabled = enabled
                return Either.Successful(GenericAnswer(statusCode))
            } else {
                // The provider's status is passed on, and the preference keeps its earlier value.
                return Either.Failure(
                    GenericErrorAnswer(
                        statusCode
                    )
                )
            }
        }
    }
}
