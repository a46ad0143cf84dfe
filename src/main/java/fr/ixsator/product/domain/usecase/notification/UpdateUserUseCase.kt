/*
 * Updates the user's phone number and then stores local notification settings, returning
 * Either.Successful(true) or a Failure that carries a status code. doExecute picks one of two
 * paths. The mobility path patches the remote account mobility info and records the phone number
 * as the account id. The account path checks the login state, sends the user and notification
 * settings through userProvider, and saves the user locally. Both paths end with
 * saveNotificationSettings, so local settings are written only after the remote call reports
 * success.
 */
package fr.ixsator.product.domain.usecase.notification

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.infrastructure.provider.UserProvider
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

import javax.inject.Inject
import javax.inject.Named

/**
 * Runs one of two update paths, picked by usesAccountMobility. Any exception becomes UNKNOWN_ERROR
 * through handleFailure, and the exception itself is dropped.
 */
class UpdateUserUseCase @Inject constructor(
    @Named private val usesAccountMobility: Boolean,
    private val userProvider: UserProvider,
    private val userRepository: UserRepository,
    private val customersProvider: CustomersProvider,
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    private val localNotificationSettingsRepository: LocalNotificationSettingsRepository,
    private val phoneNumber: String,
) : UseKase<GenericErrorAnswer, Boolean>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, Boolean> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, Boolean> {
        return if (usesAccountMobility) {
            patchMobilityInfo()
        } else {
            updateUserAccount()
        }
    }

    /**
     * Takes the user from userRepository and sets phone only when phoneNumber contains
     * non-whitespace text. A blank value such as "  " leaves the stored phone as it was.
     */
    private fun buildUserWithPhone(): User {
        return userRepository.getUser().apply {
            when {
                phoneNumber.isNotBlank() -> {
                    phone = this@UpdateUserUseCase.phoneNumber
                }
            }
        }
    }

    /**
     * The lookup key comes from userRepository.getUser(), not from the userId argument; that
     * argument is only passed as the first argument to copy. When nothing is stored,
     * AccountNotificationSettings.DEFAULT is used as the base.
     */
    private fun buildNotificationSettings(userId: Int): AccountNotificationSettings {
        return (localNotificationSettingsRepository.getSettings(userRepository.getUser().userId)
            ?: AccountNotificationSettings.DEFAULT).copy(userId)
    }

    private fun patchMobilityInfo(): Either<GenericErrorAnswer, Boolean> {
        val user = buildUserWithPhone()

        var accountMobilityInfo: AccountMobilityInfo? = accountMobilityInfoRepository.accountMobilityInfo

        // The repository's empty value means no account info is known, so it is treated as null
        // and the call ends with USER_NOT_CONNECTED.
        accountMobilityInfo = if (accountMobilityInfo == AccountMobilityInfoRepository.COMPANION.empty)
            null
        else
            accountMobilityInfo

        // The copy takes phoneNumber as it is, even when blank, unlike buildUserWithPhone, which
        // skips a blank number.
        if (accountMobilityInfo != null) {
            accountMobilityInfo = accountMobilityInfo.copy(phoneNumber = phoneNumber)

            val reply = customersProvider.patchAccountMobilityInfo(accountMobilityInfo)

            // On success, the phone number becomes the stored account id before the settings are
            // saved. On failure, the reply's own status code is returned and no local state
            // changes.
            return if (reply.statusCodeType.isSuccess()) {
                accountMobilityInfoRepository.setAccountId(phoneNumber)
                saveNotificationSettings(user.userId.toInt())
            } else {
                Either.Failure(GenericErrorAnswer(reply.statusCodeType))
            }

        } else {
            return Either.Failure(GenericErrorAnswer(StatusCodeType.USER_NOT_CONNECTED))
        }
    }

    private fun updateUserAccount(): Either<GenericErrorAnswer, Boolean> {
        val user = buildUserWithPhone()
        // Settings are built before the login check, so the stored-settings lookup runs even when
        // the call ends with USER_NOT_CONNECTED.
        val notificationSettings = buildNotificationSettings(user.userId.toInt())

        return when {
            // A default user, or one whose isLogged is false, is logged out locally and gets
            // USER_NOT_CONNECTED without any remote call.
            user == UserRepository.defaultUser || user.isLogged().not() -> {
                userRepository.logout()
                Either.Failure(GenericErrorAnswer(StatusCodeType.USER_NOT_CONNECTED))
            }
            else -> {
                val answer = userProvider.updateUser(user, notificationSettings)

                // Kotlin's infix and evaluates both sides, and both conditions must hold. A
                // success status with isUpdated false still returns a Failure, and that Failure
                // carries the success status code.
                if (answer.statusCode.isSuccess() and answer.isUpdated) {
                    userRepository.save(user)
                    saveNotificationSettings(user.userId.toInt())
                } else {
                    Either.Failure(GenericErrorAnswer(answer.statusCode))
                }
            }
        }
    }

    /**
     * Rebuilds the settings instead of reusing the ones sent to userProvider, so the local store
     * is read again at save time. Whenever the save step runs to completion, the result is
     * Either.Successful(true).
     */
    private fun saveNotificationSettings(userId: Int): Either<GenericErrorAnswer, Boolean> {
        val notificationSettings = buildNotificationSettings(userId)
        localNotificationSettingsRepository.save(notificationSettings)

        return Either.Successful(true)
    }
}
