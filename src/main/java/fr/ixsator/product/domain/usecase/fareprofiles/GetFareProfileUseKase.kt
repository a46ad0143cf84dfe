/*
 * Works out the fare profile key and the web-partner networks that apply to the current user. The
 * default user, guests and users with an empty id are answered locally from the fare-profile
 * preferences. Other users are looked up through the provider with their numeric id and email. A
 * successful remote lookup writes the key and network ids back into the preferences, so the local
 * branch later reads what was last fetched.
 */
package fr.ixsator.product.domain.usecase.fareprofiles

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetFareProfileAnswer
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider
import fr.ixsator.product.domain.repository.NetworksRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class GetFareProfileUseKase(
    val userRepository: UserRepository,
    val fareProfilesProvider: FareProfilesProvider,
    val networksRepository: NetworksRepository,
    val userFareProfilePreferences: UserFareProfilePreferences
) : UseKase<GenericErrorAnswer, GetFareProfileAnswer>() {

    override suspend fun handleFailure(exception: Exception): Either<GenericErrorAnswer, GetFareProfileAnswer> {
        return Either.Failure(
            GenericErrorAnswer(
                StatusCodeType.UNKNOWN_ERROR
            )
        )
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GetFareProfileAnswer> {
        val user = userRepository.getUser()
        // Local branch, with no network call to the fare provider. The answer is built only from
        // what the preferences hold.
        if (user == UserRepository.defaultUser || user.isGuest() || user.userId.isEmpty()) {
            val allWebPartners = networksRepository.getAllWebPartners()
            // Stored ids are strings and are turned into ints before matching operator ids. With
            // stored {"3","7"} and partners 3, 5 and 7, the result holds 3 and 7. If nothing is
            // stored, the list is empty, and a stored id that is not an integer makes toInt throw.
            val operators = allWebPartners.filter { operator ->
                (userFareProfilePreferences.fareProfiles?.map { it.toInt() }
                    ?: listOf()).contains(operator.id)
            }
            return Either.Successful(
                GetFareProfileAnswer(
                    keyName = userFareProfilePreferences.fareProfileId ?: "AllPublic",
                    chosenNetworks = operators,
                )
            )
        }
        // The id is non-empty here, but toInt still throws if it is not numeric.
        with(
            fareProfilesProvider.getFareProfile(user.userId.toInt(), user.email)
        ) {
            if (statusCode.isSuccess()) {
                val allWebPartners = networksRepository.getAllWebPartners()
                val operators = allWebPartners.filter { operatorsIds.contains(it.id) }
                // The stored set comes from the matched operators, not the raw provider ids.
                // Provider ids [3, 9] with partners 3 and 5 store only {"3"}.
                userFareProfilePreferences.fareProfileId = keyName
                userFareProfilePreferences.fareProfiles = operators.map { it.id.toString() }.toSet()
                return Either.Successful(
                    GetFareProfileAnswer(
                        keyName = keyName,
                        chosenNetworks = operators,
                    )
                )
            } else {
                // On failure the preferences are left untouched, so an older local value survives.
                return Either.Failure(
                    GenericErrorAnswer(
                        statusCode
                    )
                )
            }
        }
    }
}
