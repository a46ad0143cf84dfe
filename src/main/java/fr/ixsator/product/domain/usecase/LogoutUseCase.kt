/*
 * Logs the user out by handing the product type to the logout controller and returning its result
 * unchanged; handleFailure turns any exception into a Failure carrying a GenericErrorAnswer with
 * UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.answer.GenericAnswer
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.controller.LogoutController
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either

class LogoutUseCase(
    val logoutController: LogoutController,
    val productType: String,
) : UseKase<GenericErrorAnswer, GenericAnswer>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, GenericAnswer> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GenericAnswer> {
        return logoutController.logout(productType)
    }
}
