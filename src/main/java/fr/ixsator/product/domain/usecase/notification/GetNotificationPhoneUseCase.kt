/*
 * Resolves the phone number used for notifications from one of two sources, chosen by the injected
 * useAccountMobility flag: account mobility info or the user profile. Each path returns the cached
 * value unless refreshUser is set. The account mobility path also refreshes when its cache equals
 * the repository's empty value. A refresh asks a provider, saves a successful result to the
 * matching repository and returns the new phone. A NETWORK_ISSUE status falls back to the cached
 * phone as a success, while other failing statuses are returned as failures.
 */
package fr.ixsator.product.domain.usecase.notification

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.infrastructure.provider.UserProvider
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject
import javax.inject.Named

class GetNotificationPhoneUseCase @Inject constructor(
    @Named private val useAccountMobility: Boolean,
    private val userProvider: UserProvider,
    private val userRepository: UserRepository,
    private val customersProvider: CustomersProvider,
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    private val refreshUser: Boolean
) : UseKase<GenericErrorAnswer, String>() {

    override suspend fun handleFailure(error: Exception): Either<GenericErrorAnswer, String> = Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    override suspend fun doExecute(): Either<GenericErrorAnswer, String> {
        return if (useAccountMobility) {
            getAccountMobilityPhone()
        } else {
            getUserPhone()
        }
    }

    fun getAccountMobilityPhone(): Either<GenericErrorAnswer, String> {
        val cachedAccountMobilityInfo = accountMobilityInfoRepository.accountMobilityInfo

        // or is Kotlin's non-short-circuit infix, but both operands are plain values, so it
        // behaves like ||. For example, refreshUser false with a non-empty cache skips the
        // provider and returns the cached phone.
        return if (refreshUser or (cachedAccountMobilityInfo == AccountMobilityInfoRepository.COMPANION.empty)) {
            val accountMobility = customersProvider.accountMobilityDetails
            if (accountMobility.statusCodeType.isSuccess()) {
                accountMobilityInfoRepository.save(accountMobility.accountMobilityDetails.accountMobilityInfo)
                Either.Successful(accountMobility.accountMobilityDetails.accountMobilityInfo.phoneNumber)
            } else {
                if (accountMobility.statusCodeType == StatusCodeType.NETWORK_ISSUE) {
                    // On NETWORK_ISSUE the cached phone is returned as success. When the fetch was
                    // forced by an empty cache, this is the phone of the empty value.
                    Either.Successful(cachedAccountMobilityInfo.phoneNumber)
                } else {
                    Either.Failure(GenericErrorAnswer(statusCodeType = accountMobility.statusCodeType))
                }
            }
        } else {
            Either.Successful(cachedAccountMobilityInfo.phoneNumber)
        }
    }

    fun getUserPhone(): Either<GenericErrorAnswer, String> {
        val cachedUser = userRepository.user
        // The user must be both different from the default user and logged in; otherwise the else
        // branch logs out and returns USER_NOT_CONNECTED without calling any provider.
        return if (cachedUser != UserRepository.defaultUser && cachedUser.isLogged()) {
            if (refreshUser) {
                // The request reuses the cached credentials and token end validity, and passes
                // whether the cached state has personal infos.
                val user = userProvider.getUser(
                    cachedUser.email,
                    cachedUser.token,
                    cachedUser.refreshToken,
                    cachedUser.state.hasPersonalInfos(),
                    cachedUser.authenticationType,
                    cachedUser.tokenEndValidity
                )
                if (user.statusCode.isSuccess()) {
                    userRepository.save(user.user)
                    // A null phone becomes an empty string, so a success may carry an empty string
                    // rather than a failure.
                    Either.Successful(user.user.phone.orEmpty())
                } else if (user.statusCode == StatusCodeType.NETWORK_ISSUE) {
                    Either.Successful(
                        cachedUser.phone.orEmpty()
                    )
                } else {
                    Either.Failure(GenericErrorAnswer(statusCodeType = user.statusCode))
                }
            } else {
                Either.Successful(
                    cachedUser.phone.orEmpty()
                )
            }
        } else {
            // logout is called before the failure is returned, including when the cached user is
            // the default user.
            userRepository.logout()
            Either.Failure(
                GenericErrorAnswer(
                    statusCodeType = StatusCodeType.USER_NOT_CONNECTED
                )
            )
        }
    }
}
