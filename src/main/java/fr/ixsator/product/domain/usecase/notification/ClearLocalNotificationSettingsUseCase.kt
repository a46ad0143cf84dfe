/*
 * Empties the local notification settings cache without any remote call and returns success once
 * clear returns. Nothing is saved afterwards, so the cache stays empty until another use case
 * writes settings.
 */
package fr.ixsator.product.domain.usecase.notification

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class ClearLocalNotificationSettingsUseCase @Inject constructor(
    private val localNotificationRepository: LocalNotificationSettingsRepository
) : UseKase<GenericErrorAnswer, Unit>() {

    /**
     * Every exception reaching here becomes UNKNOWN_ERROR, so a failing clear cannot be told apart
     * from other errors.
     */
    override suspend fun handleFailure(error: Exception) = Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    override suspend fun doExecute(): Either<GenericErrorAnswer, Unit> {
        localNotificationRepository.clear()
        return Either.Successful(Unit)
    }

}
