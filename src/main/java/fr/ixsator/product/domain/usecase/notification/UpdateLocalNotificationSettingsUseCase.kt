/*
 * Saves the settings injected at construction into the local notification cache and reports
 * success, with no remote call. Unlike the other writers here it does not clear first. The
 * background update use case can later push these cached settings to the provider.
 */
package fr.ixsator.product.domain.usecase.notification

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class UpdateLocalNotificationSettingsUseCase @Inject constructor(
    private val settings: AccountNotificationSettings,
    private val localNotificationRepository: LocalNotificationSettingsRepository
) : UseKase<GenericErrorAnswer, Unit>() {

    override suspend fun handleFailure(error: Exception) = Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    override suspend fun doExecute(): Either<GenericErrorAnswer, Unit> {
        localNotificationRepository.save(settings)
        return Either.Successful(Unit)
    }

}
